/*
 * Attaches QuMineFragment to its inflated layout. Eight display views are found and written into
 * the fragment's fields. Each of 13 tappable views gets its own debounced listener, and every
 * listener forwards the tapped view to clickEvent, which switches on its id. The tappable views
 * are kept only in this class, so that unbind can detach their listeners. unbind may run once; it
 * nulls the eight fragment fields, clears every listener and drops every stored view.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;
import com.melsalia.booknovel.widget.CircleImageView;

public class QuMineFragment_ViewBinding implements Unbinder {
  /**
   * target is set to null by unbind, and that null is what rejects a second unbind.
   */
  private QuMineFragment target;

  /**
   * These views are never stored in the fragment; they are held here only so unbind can remove
   * their listeners.
   */
  private View viewSetting;

  private View viewInfo;

  private View viewRecommend;

  private View viewTransHistory;

  private View viewCoinRecords;

  private View viewReadHistory;

  private View viewWallet;

  private View viewRecharge;

  private View viewOnUs;

  private View viewFeedback;

  private View viewAgreement;

  private View viewClearCache;

  private View viewAbout;

  @UiThread
  public QuMineFragment_ViewBinding(final QuMineFragment target, View source) {
    this.target = target;

    View view;
    // The red dot needs only View methods, so it is looked up without a type cast. A missing id
    // makes findRequiredView fail at bind time.
    target.fragment_mine_setting_red_dot = Utils.findRequiredView(source, R.id.fragment_mine_setting_red_dot, "field 'fragment_mine_setting_red_dot'");
    target.fragment_mine_avatar = Utils.findRequiredViewAsType(source, R.id.fragment_mine_avatar, "field 'fragment_mine_avatar'", CircleImageView.class);
    target.fragment_mine_name = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name, "field 'fragment_mine_name'", TextView.class);
    target.fragment_mine_id = Utils.findRequiredViewAsType(source, R.id.fragment_mine_id, "field 'fragment_mine_id'", TextView.class);
    target.fragment_mine_super_ll = Utils.findRequiredViewAsType(source, R.id.fragment_mine_super_ll, "field 'fragment_mine_super_ll'", LinearLayout.class);
    target.fragment_mine_vip_time = Utils.findRequiredViewAsType(source, R.id.fragment_mine_vip_time, "field 'fragment_mine_vip_time'", TextView.class);
    target.fragment_mine_coin = Utils.findRequiredViewAsType(source, R.id.fragment_mine_coin, "field 'fragment_mine_coin'", TextView.class);
    target.fragment_mine_coupon = Utils.findRequiredViewAsType(source, R.id.fragment_mine_coupon, "field 'fragment_mine_coupon'", TextView.class);
    // The same local variable is reused for each tappable view, and each one is copied into its
    // own field before the next lookup overwrites it.
    view = Utils.findRequiredView(source, R.id.fragment_mine_setting, "method 'clickEvent'");
    viewSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing v rather than a fixed id lets the single clickEvent tell the 13 views apart by
        // getId.
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_info, "method 'clickEvent'");
    viewInfo = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_recommend, "method 'clickEvent'");
    viewRecommend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_trans_history, "method 'clickEvent'");
    viewTransHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_coin_records, "method 'clickEvent'");
    viewCoinRecords = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_read_history, "method 'clickEvent'");
    viewReadHistory = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_wallet, "method 'clickEvent'");
    viewWallet = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_recharge, "method 'clickEvent'");
    viewRecharge = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_on_us, "method 'clickEvent'");
    viewOnUs = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_feedback, "method 'clickEvent'");
    viewFeedback = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_agreement, "method 'clickEvent'");
    viewAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_clear_cache, "method 'clickEvent'");
    viewClearCache = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // The about view is wired like the others. clickEvent sends it to the same screen as the on-us
    // view.
    view = Utils.findRequiredView(source, R.id.fragment_mine_about, "method 'clickEvent'");
    viewAbout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    QuMineFragment target = this.target;
    // A second call throws IllegalStateException instead of silently nulling fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the fragment from keeping references to views of a destroyed
    // layout.
    target.fragment_mine_setting_red_dot = null;
    target.fragment_mine_avatar = null;
    target.fragment_mine_name = null;
    target.fragment_mine_id = null;
    target.fragment_mine_super_ll = null;
    target.fragment_mine_vip_time = null;
    target.fragment_mine_coin = null;
    target.fragment_mine_coupon = null;

    // The listeners are anonymous classes holding the final target. Clearing them releases the
    // fragment from every tappable view.
    viewSetting.setOnClickListener(null);
    viewSetting = null;
    viewInfo.setOnClickListener(null);
    viewInfo = null;
    viewRecommend.setOnClickListener(null);
    viewRecommend = null;
    viewTransHistory.setOnClickListener(null);
    viewTransHistory = null;
    viewCoinRecords.setOnClickListener(null);
    viewCoinRecords = null;
    viewReadHistory.setOnClickListener(null);
    viewReadHistory = null;
    viewWallet.setOnClickListener(null);
    viewWallet = null;
    viewRecharge.setOnClickListener(null);
    viewRecharge = null;
    viewOnUs.setOnClickListener(null);
    viewOnUs = null;
    viewFeedback.setOnClickListener(null);
    viewFeedback = null;
    viewAgreement.setOnClickListener(null);
    viewAgreement = null;
    viewClearCache.setOnClickListener(null);
    viewClearCache = null;
    viewAbout.setOnClickListener(null);
    viewAbout = null;
  }
}
