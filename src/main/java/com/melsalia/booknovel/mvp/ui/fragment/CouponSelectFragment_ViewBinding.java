/*
 * Binds CouponSelectFragment's list and save button to their views, and routes save clicks to
 * saveBack through a debouncing listener. unbind may run only once: it nulls the fragment's view
 * fields and removes the click listener.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class CouponSelectFragment_ViewBinding implements Unbinder {
  private CouponSelectFragment target;

  /**
   * Kept so that unbind can remove the click listener set on it.
   */
  private View saveView;

  public CouponSelectFragment_ViewBinding(final CouponSelectFragment target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_coupon_select_recycler, "field 'recyclerView'", RecyclerView.class);
    // Both lookups throw if the view is missing from source, naming the field and the method in
    // the message.
    View view = Utils.findRequiredView(source, R.id.fragment_coupon_select_save, "field 'fragment_coupon_select_save' and method 'saveBack'");
    target.fragment_coupon_select_save = Utils.castView(view, R.id.fragment_coupon_select_save, "field 'fragment_coupon_select_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveBack();
      }
    });
  }

  @Override
  public void unbind() {
    CouponSelectFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.fragment_coupon_select_save = null;

    // Removing the listener stops later clicks from reaching the unbound fragment.
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
