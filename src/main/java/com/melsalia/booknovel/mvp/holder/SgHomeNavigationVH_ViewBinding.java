/*
 * Assigns the four navigation fields of an SgHomeNavigationVH from a root view and clears them on
 * unbind. The container, icon and label are cast to RelativeLayout, AppCompatImageView and
 * AppCompatTextView, while the red dot is fetched without a cast. unbind succeeds once.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class SgHomeNavigationVH_ViewBinding implements Unbinder {
  private SgHomeNavigationVH target;

  public SgHomeNavigationVH_ViewBinding(SgHomeNavigationVH target, View source) {
    this.target = target;

    target.item_home_navigation_rl = Utils.findRequiredViewAsType(source, R.id.item_home_navigation_rl, "field 'item_home_navigation_rl'", RelativeLayout.class);
    target.item_home_navigation_iv = Utils.findRequiredViewAsType(source, R.id.item_home_navigation_iv, "field 'item_home_navigation_iv'", AppCompatImageView.class);
    target.item_home_navigation_tv = Utils.findRequiredViewAsType(source, R.id.item_home_navigation_tv, "field 'item_home_navigation_tv'", AppCompatTextView.class);
    // The field is a plain View, so findRequiredView is used without a type check; it still throws
    // if the id is missing.
    target.item_home_navigation_red_dot = Utils.findRequiredView(source, R.id.item_home_navigation_red_dot, "field 'item_home_navigation_red_dot'");
  }

  @Override
  public void unbind() {
    SgHomeNavigationVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_home_navigation_rl = null;
    target.item_home_navigation_iv = null;
    target.item_home_navigation_tv = null;
    target.item_home_navigation_red_dot = null;
  }
}
