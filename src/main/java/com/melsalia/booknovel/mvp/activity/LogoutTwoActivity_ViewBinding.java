/*
 * Wires LogoutTwoActivity's checkbox and submit button to its fields. It attaches debouncing
 * listeners that forward clicks on the submit button and on the checkbox label to clickEvent. The
 * two clicked views are kept so unbind can remove their listeners after clearing the fields, and a
 * second unbind throws.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class LogoutTwoActivity_ViewBinding implements Unbinder {
    private LogoutTwoActivity target;

    private View view2131230896;

    private View view2131230895;

    @UiThread
    public LogoutTwoActivity_ViewBinding(final LogoutTwoActivity target, View source) {
        this.target = target;

        View view;
        // The checkbox is a field only. A direct tap is handled by the checkbox itself and by the
        // change listener set in initData.
        target.activity_logout_two_cb = Utils.findRequiredViewAsType(source, R.id.activity_logout_two_cb, "field 'activity_logout_two_cb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.activity_logout_two_post, "field 'activity_logout_two_post' and method 'clickEvent'");
        target.activity_logout_two_post = Utils.castView(view, R.id.activity_logout_two_post, "field 'activity_logout_two_post'", TextView.class);
        view2131230896 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The label has no activity field; it is found only to route its clicks.
        view = Utils.findRequiredView(source, R.id.activity_logout_two_cb_label, "method 'clickEvent'");
        view2131230895 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        LogoutTwoActivity target = this.target;
        // target doubles as the bound flag, so a second unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_logout_two_cb = null;
        target.activity_logout_two_post = null;

        view2131230896.setOnClickListener(null);
        view2131230896 = null;
        view2131230895.setOnClickListener(null);
        view2131230895 = null;
    }
}
