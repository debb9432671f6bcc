/*
 * Fills BottomMoreDialog's two view fields from its inflated layout and clears them again on
 * unbind.
 */
package com.melsalia.booknovel.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class BottomMoreDialog_ViewBinding implements Unbinder {
    private BottomMoreDialog target;

    public BottomMoreDialog_ViewBinding(BottomMoreDialog target, View source) {
        this.target = target;

        target.dialog_bottoms_ll = Utils.findRequiredViewAsType(source, R.id.dialog_bottoms_ll, "field 'dialog_bottoms_ll'", LinearLayout.class);
        target.user_bookcoupon = Utils.findRequiredViewAsType(source, R.id.user_bookcoupon, "field 'user_bookcoupon'", TextView.class);
    }

    @Override
    public void unbind() {
        BottomMoreDialog target = this.target;
        // The target is cleared first, so a second unbind call fails with "Bindings already
        // cleared." instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.dialog_bottoms_ll = null;
        target.user_bookcoupon = null;
    }
}
