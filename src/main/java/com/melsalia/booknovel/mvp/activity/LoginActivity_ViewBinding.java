/*
 * Wires LoginActivity's views for Butter Knife. The constructor finds each view in source by id
 * and assigns the phone, code, countdown, consent and login views to the activity's fields. It
 * gives the countdown, login, agreement-text, agreement and privacy views a debouncing click
 * listener that forwards to clickEvent. Those five clicked views are kept in private fields so
 * that unbind can remove their listeners. unbind also clears the activity's fields and may run
 * only once.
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
import com.melsalia.booknovel.widget.CountdownView;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and nulled first in unbind; null marks the bindings as already
     * cleared.
     */
    private LoginActivity target;

    /**
     * The clicked views are held only so unbind can detach their listeners. The agreement-text,
     * agreement and privacy views have no field on the activity.
     */
    private View view2131230883;

    private View view2131230884;

    private View view2131230881;

    private View view2131230887;

    private View view2131230886;

    @UiThread
    public LoginActivity_ViewBinding(final LoginActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredViewAsType fails with the quoted description when the id is
        // absent or the view has another type, so the layout must provide every id used here.
        target.activity_login_phone = Utils.findRequiredViewAsType(source, R.id.activity_login_phone, "field 'activity_login_phone'", AppCompatEditText.class);
        target.activity_login_code_et = Utils.findRequiredViewAsType(source, R.id.activity_login_code_et, "field 'activity_login_code_et'", AppCompatEditText.class);
        // A view that is both a field and a click target is found once, cast for the field, then
        // reused for the listener.
        view = Utils.findRequiredView(source, R.id.activity_login_code_tv, "field 'activity_login_code_tv' and method 'clickEvent'");
        target.activity_login_code_tv = Utils.castView(view, R.id.activity_login_code_tv, "field 'activity_login_code_tv'", CountdownView.class);
        view2131230883 = view;
        // DebouncingOnClickListener drops a click that arrives right after another, so a fast
        // double tap reaches clickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_login_login, "field 'activity_login_login' and method 'clickEvent'");
        target.activity_login_login = Utils.castView(view, R.id.activity_login_login, "field 'activity_login_login'", TextView.class);
        view2131230884 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        // The consent checkbox is bound only as a field; its clicks are not routed to clickEvent.
        target.activity_login_cb = Utils.findRequiredViewAsType(source, R.id.activity_login_cb, "field 'activity_login_cb'", CheckBox.class);
        // Click-only views are found but never stored on the activity.
        view = Utils.findRequiredView(source, R.id.activity_login_agreement_tv, "method 'clickEvent'");
        view2131230881 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_login_agreement, "method 'clickEvent'");
        view2131230887 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickEvent(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.activity_login_privacy, "method 'clickEvent'");
        view2131230886 = view;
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
        LoginActivity target = this.target;
        // A second unbind throws instead of touching views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activity_login_phone = null;
        target.activity_login_code_et = null;
        target.activity_login_code_tv = null;
        target.activity_login_login = null;
        target.activity_login_cb = null;

        // Removing each listener releases the anonymous listener's captured reference to the
        // activity.
        view2131230883.setOnClickListener(null);
        view2131230883 = null;
        view2131230884.setOnClickListener(null);
        view2131230884 = null;
        view2131230881.setOnClickListener(null);
        view2131230881 = null;
        view2131230887.setOnClickListener(null);
        view2131230887 = null;
        view2131230886.setOnClickListener(null);
        view2131230886 = null;
    }
}
