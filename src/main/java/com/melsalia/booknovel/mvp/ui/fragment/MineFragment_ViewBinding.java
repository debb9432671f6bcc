/*
 * Connects MineFragment to its inflated layout. The constructor looks up each annotated view by id
 * and stores it in the fragment's fields. It also gives each of the thirteen clickable ids a
 * listener that forwards to clickEvent. The clickable views are kept in private fields so that
 * unbind can reach them later. unbind reverses all of this by nulling the fragment fields and
 * removing every listener, and it may run only once per binding.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;
import com.melsalia.booknovel.widget.CircleImageView;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind, which sets it to null and uses that null to detect a second call.
   */
  private MineFragment target;

  /**
   * source must be a view that contains every id below. The required lookups throw, naming the
   * field or method from the description string, if an id is missing or the view has the wrong
   * type.
   */
  public MineFragment_ViewBinding(MineFragment target, View source) {
    this.target = target;

    // Reused for each click target in turn; right after each lookup the value is copied into a
    // dedicated field.
    View view;
    // The red dot is looked up as a plain View with no type check, while the other fields are
    // checked against their declared classes.
    target.fragment_mine_setting_red_dot = Utils.findRequiredView(source, R.id.fragment_mine_setting_red_dot, "field 'fragment_mine_setting_red_dot'");
    target.fragment_mine_avatar = Utils.findRequiredViewAsType(source, R.id.fragment_mine_avatar, "field 'fragment_mine_avatar'", CircleImageView.class);
    target.fragment_mine_name = Utils.findRequiredViewAsType(source, R.id.fragment_mine_name, "field 'fragment_mine_name'", TextView.class);
    target.fragment_mine_id = Utils.findRequiredViewAsType(source, R.id.fragment_mine_id, "field 'fragment_mine_id'", TextView.class);
    target.fragment_mine_super_ll = Utils.findRequiredViewAsType(source, R.id.fragment_mine_super_ll, "field 'fragment_mine_super_ll'", LinearLayout.class);
    target.fragment_mine_vip_time = Utils.findRequiredViewAsType(source, R.id.fragment_mine_vip_time, "field 'fragment_mine_vip_time'", TextView.class);
    target.fragment_mine_coin = Utils.findRequiredViewAsType(source, R.id.fragment_mine_coin, "field 'fragment_mine_coin'", TextView.class);
    target.fragment_mine_coupon = Utils.findRequiredViewAsType(source, R.id.fragment_mine_coupon, "field 'fragment_mine_coupon'", TextView.class);
    // Each clickable id gets its own listener that passes the clicked view to clickEvent, which
    // then switches on the view's id.
    view = Utils.findRequiredView(source, R.id.fragment_mine_setting, "method 'clickEvent'");
    settingView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // dispatched and the listener re-enables itself on the main thread, so a fast double tap does
    // not run clickEvent twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_user_info, "method 'clickEvent'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_bookshelf_tab, "method 'clickEvent'");
    bookshelfTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_trans_records_item, "method 'clickEvent'");
    transRecordsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_coin_record_item, "method 'clickEvent'");
    coinRecordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_read_history_item, "method 'clickEvent'");
    readHistoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_wallet, "method 'clickEvent'");
    walletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_recharge, "method 'clickEvent'");
    rechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    // This id and fragment_mine_about_alt below both call the same handler, and clickEvent sends
    // them to the same activity.
    view = Utils.findRequiredView(source, R.id.fragment_mine_about, "method 'clickEvent'");
    aboutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_feedback_item, "method 'clickEvent'");
    feedbackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_agreement_item, "method 'clickEvent'");
    agreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_clear_cache_item, "method 'clickEvent'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.fragment_mine_about_alt, "method 'clickEvent'");
    aboutAltView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields drops the fragment's references to the old layout. After this, any
    // code in MineFragment that touches these fields gets null.
    target.fragment_mine_setting_red_dot = null;
    target.fragment_mine_avatar = null;
    target.fragment_mine_name = null;
    target.fragment_mine_id = null;
    target.fragment_mine_super_ll = null;
    target.fragment_mine_vip_time = null;
    target.fragment_mine_coin = null;
    target.fragment_mine_coupon = null;

    // Each listener holds the fragment as its target, so every one is detached here before its
    // view field is cleared.
    settingView.setOnClickListener(null);
    settingView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
    bookshelfTabView.setOnClickListener(null);
    bookshelfTabView = null;
    transRecordsView.setOnClickListener(null);
    transRecordsView = null;
    coinRecordView.setOnClickListener(null);
    coinRecordView = null;
    readHistoryView.setOnClickListener(null);
    readHistoryView = null;
    walletView.setOnClickListener(null);
    walletView = null;
    rechargeView.setOnClickListener(null);
    rechargeView = null;
    aboutView.setOnClickListener(null);
    aboutView = null;
    feedbackView.setOnClickListener(null);
    feedbackView = null;
    agreementView.setOnClickListener(null);
    agreementView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    aboutAltView.setOnClickListener(null);
    aboutAltView = null;
  }

  /**
   * The click targets are stored only so that unbind can detach their listeners.
   */
  private View settingView;

  private View userInfoView;

  private View bookshelfTabView;

  private View transRecordsView;

  private View coinRecordView;

  private View readHistoryView;

  private View walletView;

  private View rechargeView;

  private View aboutView;

  private View feedbackView;

  private View agreementView;

  private View clearCacheView;

  private View aboutAltView;
}
