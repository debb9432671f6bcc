/*
 * Hooks the six wallet rows to WalletActivity.clickEvent. The constructor finds each required view
 * by id, stores it in its own field and installs a debouncing click listener that forwards the
 * tapped view. No fields on the activity are bound, so unbind only clears the target reference and
 * removes and forgets each listener. unbind works once; calling it again throws
 * IllegalStateException.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  private View rechargeView;

  private View homeView;

  private View allRecordsView;

  private View incomeRecordsView;

  private View spendingRecordsView;

  private View couponView;

  public WalletActivity_ViewBinding(final WalletActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the layout lacks the id, so binding fails unless the layout
    // contains all six row ids.
    view = Utils.findRequiredView(source, R.id.relativeLayout6, "method 'clickEvent'");
    // Each row view is kept in its own field so unbind can remove its listener.
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so clickEvent tells the six rows apart by v.getId().
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_home, "method 'clickEvent'");
    homeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_all_records, "method 'clickEvent'");
    allRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_income_records, "method 'clickEvent'");
    incomeRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_spending_records, "method 'clickEvent'");
    spendingRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout5, "method 'clickEvent'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    WalletActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes the check above reject a second call.
    this.target = null;


    // Removing each listener drops its hold on the activity through the captured target.
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    homeView.setOnClickListener(null);
    homeView = null;
    allRecordsView.setOnClickListener(null);
    allRecordsView = null;
    incomeRecordsView.setOnClickListener(null);
    incomeRecordsView = null;
    spendingRecordsView.setOnClickListener(null);
    spendingRecordsView = null;
    couponView.setOnClickListener(null);
    couponView = null;
  }
}
