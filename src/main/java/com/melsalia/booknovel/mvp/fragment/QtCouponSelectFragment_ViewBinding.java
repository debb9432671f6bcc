/*
 * Connects a QtCouponSelectFragment to its inflated layout. The constructor finds the coupon
 * RecyclerView and the save TextView in the source view and stores them in the fragment's fields.
 * Debounced clicks on the save view are sent to the fragment's saveBack. unbind undoes all of this
 * and may run only once.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class QtCouponSelectFragment_ViewBinding implements Unbinder {
  private QtCouponSelectFragment target;

  /**
   * The save view is kept here so that unbind can remove the click listener from the same view it
   * was set on.
   */
  private View viewSave;

  @UiThread
  public QtCouponSelectFragment_ViewBinding(final QtCouponSelectFragment target, View source) {
    this.target = target;

    View view;
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_coupon_select_recyclerview, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.fragment_coupon_select_save, "field 'fragment_coupon_select_save' and method 'saveBack'");
    target.fragment_coupon_select_save = Utils.castView(view, R.id.fragment_coupon_select_save, "field 'fragment_coupon_select_save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.saveBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QtCouponSelectFragment target = this.target;
    // Once unbind has nulled target, any later call fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fragment_coupon_select_save = null;

    // The anonymous listener holds the final target, so removing it stops the view from keeping
    // the fragment reachable.
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
