/*
 * Binds the back image, the tab strip and the ViewPager of a ChannelsActivity and wires taps on
 * the back image to the activity's back method, then undoes both in unbind. The back view is also
 * kept in this class so unbind can remove its listener after the activity's fields are cleared.
 * unbind may run once; it nulls target first, so a second call throws.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melsalia.booknovel.R;

public class ChannelsActivity_ViewBinding implements Unbinder {
    private ChannelsActivity target;
    private View backView;

    public ChannelsActivity_ViewBinding(final ChannelsActivity target, View source) {
        this.target = target;
        View view = Utils.findRequiredView(source, R.id.activity_channels_backIv, "field 'backIv' and method 'back'");
        target.backIv = Utils.castView(view, R.id.activity_channels_backIv, "field 'backIv'", ImageView.class);
        this.backView = view;
        // The debounced listener forwards only to back(), which finishes the activity; a quick
        // second tap is dropped.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_channels_tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_channels_mViewPager, "field 'mViewPager'", ViewPager.class);
    }

    @Override
    public void unbind() {
        ChannelsActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.backIv = null;
        target.tabLayout = null;
        target.mViewPager = null;
        this.backView.setOnClickListener(null);
        this.backView = null;
    }
}
