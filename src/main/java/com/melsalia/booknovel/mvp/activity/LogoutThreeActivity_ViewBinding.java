/*
 * Binds only the restart button of LogoutThreeActivity; its debouncing click listener calls
 * restart. The view is kept so unbind can remove the listener, and unbind throws if it runs twice.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class LogoutThreeActivity_ViewBinding implements Unbinder {
    private LogoutThreeActivity target;

    private View view2131230893;

    @UiThread
    public LogoutThreeActivity_ViewBinding(final LogoutThreeActivity target, View source) {
        this.target = target;

        View view;
        // restart takes no View, so the listener ignores the clicked view it receives.
        view = Utils.findRequiredView(source, R.id.activity_logout_three_restart, "method 'restart'");
        view2131230893 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.restart();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutThreeActivity target = this.target;
        // Nulling target before detaching the listener is what makes a second call fail here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        view2131230893.setOnClickListener(null);
        view2131230893 = null;
    }
}
