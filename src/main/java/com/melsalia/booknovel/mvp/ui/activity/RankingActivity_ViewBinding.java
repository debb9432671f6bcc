/*
 * Binds RankingActivity's views from a source view with ButterKnife. The constructor looks up the
 * toolbar image, tab layout and view pager by id, assigns them to the activity's fields and routes
 * the image's clicks to toSearch. unbind reverses all of that, and it can run only once per
 * binding because the cleared target makes a second call throw.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;

public class RankingActivity_ViewBinding implements Unbinder {
  private RankingActivity target;

  /**
   * Kept here so unbind can still detach the click listener after it has nulled the activity's own
   * field.
   */
  private View viewToolbarRightIv;

  public RankingActivity_ViewBinding(final RankingActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, 2131231823, "field 'toolbar_right_iv' and method 'toSearch'");
    target.toolbar_right_iv = Utils.castView(view, 2131231823, "field 'toolbar_right_iv'", AppCompatImageView.class);
    viewToolbarRightIv = view;
    // ButterKnife's debouncing listener drops a click that follows too closely on an earlier one,
    // so a quick double tap does not call toSearch twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toSearch();
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, 2131230907, "field 'tabLayout'", SlidingTabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, 2131230908, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    RankingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar_right_iv = null;
    target.tabLayout = null;
    target.mViewPager = null;

    viewToolbarRightIv.setOnClickListener(null);
    viewToolbarRightIv = null;
  }
}
