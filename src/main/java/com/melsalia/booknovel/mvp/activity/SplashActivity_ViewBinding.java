/*
 * Wires the SplashActivity layout to the activity. The constructor finds four required views by
 * id, assigns them to the activity's fields, and attaches listeners that call skip and adsClick.
 * unbind reverses this by clearing those fields and listeners. It must be called only once,
 * because a second call finds target null and throws.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.melsalia.booknovel.R;

public class SplashActivity_ViewBinding implements Unbinder {
    private SplashActivity target;
    /**
     * The clicked views are kept only so that unbind can detach their listeners.
     */
    private View skipTvView;
    private View adsImgView;

    public SplashActivity_ViewBinding(SplashActivity target, View view) {
        this.target = target;
        // findRequiredViewAsType throws if the id is missing or the view has another type, and
        // names the quoted field in the message.
        target.activity_splash_bg = Utils.findRequiredViewAsType(view, R.id.activity_splash_bg, "field 'activity_splash_bg'", ImageView.class);
        View findRequiredView = Utils.findRequiredView(view, R.id.skip_tv, "field 'skipTv' and method 'skip'");
        target.skipTv = Utils.castView(findRequiredView, R.id.skip_tv, "field 'skipTv'", TextView.class);
        skipTvView = findRequiredView;
        // ButterKnife's debouncing listener ignores rapid repeat clicks, on top of the 2000 ms
        // check inside skip.
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.skip();
            }
        });
        target.activity_splash_ad_rl = Utils.findRequiredViewAsType(view, R.id.activity_splash_ad_rl, "field 'activity_splash_ad_rl'", RelativeLayout.class);
        View findRequiredView2 = Utils.findRequiredView(view, R.id.activity_splash_ad_img, "field 'activity_splash_ad_img' and method 'adsClick'");
        target.activity_splash_ad_img = Utils.castView(findRequiredView2, R.id.activity_splash_ad_img, "field 'activity_splash_ad_img'", ImageView.class);
        adsImgView = findRequiredView2;
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View view) {
                target.adsClick();
            }
        });
    }

    public void unbind() {
        SplashActivity target = this.target;
        if (target != null) {
            this.target = null;
            target.activity_splash_bg = null;
            target.skipTv = null;
            target.activity_splash_ad_rl = null;
            target.activity_splash_ad_img = null;
            // Detaching the listeners stops the views from holding the activity through the
            // anonymous listeners.
            skipTvView.setOnClickListener(null);
            skipTvView = null;
            adsImgView.setOnClickListener(null);
            adsImgView = null;
            return;
        }
        throw new IllegalStateException("Bindings already cleared.");
    }
}
