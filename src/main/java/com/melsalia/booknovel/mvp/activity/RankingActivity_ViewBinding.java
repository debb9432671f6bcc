/*
 * Binds the views of RankingActivity and the toolbar icon click in the constructor, and clears
 * them in unbind, which throws if called twice. toolbar_right_iv is both a field and a click
 * target, so it is looked up once, cast to its type and kept in viewToolbarRightIv so that unbind
 * can detach the listener.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.melsalia.booknovel.R;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  private View viewToolbarRightIv;

  @UiThread
  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing from source, and the message names both the field and toSearch.
    view = Utils.findRequiredView(source, R.id.toolbar_right_iv, "field 'toolbar_right_iv' and method 'toSearch'");
    target.toolbar_right_iv = Utils.castView(view, R.id.toolbar_right_iv, "field 'toolbar_right_iv'", AppCompatImageView.class);
    viewToolbarRightIv = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.toSearch();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.activity_ranking_tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.activity_ranking_mViewPager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RankingActivity target = this.target;
    // A null target means the bindings were already cleared, so a second unbind fails instead of
    // nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right_iv = null;
    target.tabLayout = null;
    target.mViewPager = null;

    viewToolbarRightIv.setOnClickListener(null);
    viewToolbarRightIv = null;
  }
}
