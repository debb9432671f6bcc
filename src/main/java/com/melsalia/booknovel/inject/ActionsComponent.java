/*
 * Declares one inject method for an ActionsActivity, implemented by DaggerActionsComponent.
 */
package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.activity.ActionsActivity;

public interface ActionsComponent {
    void inject(ActionsActivity activity);
}
