/*
 * Wires LogoutActivity's views. The constructor assigns the phone field, the logout button and the
 * consent checkbox. It attaches a debouncing listener that forwards to clickEvent on the logout
 * button, the agreement text, the agreement entry and the privacy entry. The four clicked views
 * are kept so unbind can detach them. unbind nulls the activity's three fields and the target, and
 * throws if called again.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatEditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class LogoutActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null check in unbind depends on this.
     */
    private LogoutActivity target;

    /**
     * Stored only so unbind can remove the listener. The last three of these views are not fields
     * of the activity.
     */
    private View view2131230890;

    private View view2131230889;

    private View view2131230897;

    private View view2131230892;

    @UiThread
    public LogoutActivity_ViewBinding(final LogoutActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type makes these lookups fail with the quoted description.
        target.activity_logout_phone = Utils.findRequiredViewAsType(source, R.id.activity_logout_phone, "field 'activity_logout_phone'", AppCompatEditText.class);
        // The logout button is looked up once and serves both as the field and as the click
        // source.
        view = Utils.findRequiredView(source, R.id.activity_logout_logout, "field 'activity_logout_logout' and method 'clickEvent'");
        target.activity_logout_logout = Utils.castView(view, R.id.activity_logout_logout, "field 'activity_logout_logout'", TextView.class);
        view2131230890 = view;
        // Debouncing ignores a tap that closely follows another, so a double tap does not run
        // clickEvent twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The checkbox gets no click listener here; clickEvent toggles its state through the
        // agreement text.
        target.activity_logout_cb = Utils.findRequiredViewAsType(source, R.id.activity_logout_cb, "field 'activity_logout_cb'", CheckBox.class);
        view = Utils.findRequiredView(source, R.id.activity_logout_agreement_tv, "method 'clickEvent'");
        view2131230889 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_logout_agreement, "method 'clickEvent'");
        view2131230897 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_logout_privacy, "method 'clickEvent'");
        view2131230892 = view;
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
        LogoutActivity target = this.target;
        // Guards against a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_logout_phone = null;
        target.activity_logout_logout = null;
        target.activity_logout_cb = null;

        // Detaching the listeners drops each anonymous listener's hold on the activity.
        view2131230890.setOnClickListener(null);
        view2131230890 = null;
        view2131230889.setOnClickListener(null);
        view2131230889 = null;
        view2131230897.setOnClickListener(null);
        view2131230897 = null;
        view2131230892.setOnClickListener(null);
        view2131230892 = null;
    }
}
