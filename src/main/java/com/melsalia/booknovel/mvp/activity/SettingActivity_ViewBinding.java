/*
 * Connects the settings layout to SettingActivity: the constructor finds each required view,
 * stores it in the activity's fields, and gives every clickable one a debounced listener that
 * forwards to clickEvent. unbind undoes this in one pass by nulling the activity fields and
 * detaching every listener it attached. It may run only once per binding; a second call throws
 * IllegalStateException because the target has already been cleared.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;
import com.melsalia.booknovel.widget.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  /**
   * Each of these fields keeps a view that got a click listener, so unbind can detach it later.
   */
  private View cacheLlClickView;

  private View buyLlClickView;

  private View notiLlClickView;

  private View notiSbClickView;

  private View changePhoneClickView;

  /**
   * Holds the notification text view, which is wired for clicks only and has no field in the
   * activity.
   */
  private View extraClickView;

  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the id is missing from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.activity_setting_cache_ll, "field 'activity_setting_cache_ll' and method 'clickEvent'");
    target.activity_setting_cache_ll = Utils.castView(view, R.id.activity_setting_cache_ll, "field 'activity_setting_cache_ll'", LinearLayout.class);
    cacheLlClickView = view;
    // ButterKnife's debouncing listener drops repeated clicks that arrive before the previous one
    // has been handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Views with no click handling are found and cast in one call, with no listener to keep track
    // of.
    target.activity_setting_cache_tv = Utils.findRequiredViewAsType(source, R.id.activity_setting_cache_tv, "field 'activity_setting_cache_tv'", TextView.class);
    target.activity_setting_version = Utils.findRequiredViewAsType(source, R.id.activity_setting_version, "field 'activity_setting_version'", TextView.class);
    target.activity_setting_update_tips = Utils.findRequiredViewAsType(source, R.id.activity_setting_update_tips, "field 'activity_setting_update_tips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_setting_buy_ll, "field 'activity_setting_buy_ll' and method 'clickEvent'");
    target.activity_setting_buy_ll = Utils.castView(view, R.id.activity_setting_buy_ll, "field 'activity_setting_buy_ll'", LinearLayout.class);
    buyLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    target.activity_setting_buy_sb = Utils.findRequiredViewAsType(source, R.id.activity_setting_buy_sb, "field 'activity_setting_buy_sb'", SwitchButton.class);
    view = Utils.findRequiredView(source, R.id.activity_setting_noti_ll, "field 'activity_setting_noti_ll' and method 'clickEvent'");
    target.activity_setting_noti_ll = Utils.castView(view, R.id.activity_setting_noti_ll, "field 'activity_setting_noti_ll'", LinearLayout.class);
    notiLlClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // The switch gets a click listener here as well as the checked-change listener set in
    // initData; clickEvent has no case for its id.
    view = Utils.findRequiredView(source, R.id.activity_setting_noti_sb, "field 'activity_setting_noti_sb' and method 'clickEvent'");
    target.activity_setting_noti_sb = Utils.castView(view, R.id.activity_setting_noti_sb, "field 'activity_setting_noti_sb'", SwitchButton.class);
    notiSbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_setting_change_phone, "field 'activity_setting_change_phone' and method 'clickEvent'");
    target.activity_setting_change_phone = Utils.castView(view, R.id.activity_setting_change_phone, "field 'activity_setting_change_phone'", TextView.class);
    changePhoneClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    // Only the listener is bound for this view; nothing is assigned to the activity.
    view = Utils.findRequiredView(source, R.id.activity_setting_noti_tv, "method 'clickEvent'");
    extraClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Clearing target before any other work makes a repeated unbind fail at once instead of
    // nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_setting_cache_ll = null;
    target.activity_setting_cache_tv = null;
    target.activity_setting_version = null;
    target.activity_setting_update_tips = null;
    target.activity_setting_buy_ll = null;
    target.activity_setting_buy_sb = null;
    target.activity_setting_noti_ll = null;
    target.activity_setting_noti_sb = null;
    target.activity_setting_change_phone = null;

    // The anonymous listeners capture the activity, so detaching them stops the views from keeping
    // it reachable.
    cacheLlClickView.setOnClickListener(null);
    cacheLlClickView = null;
    buyLlClickView.setOnClickListener(null);
    buyLlClickView = null;
    notiLlClickView.setOnClickListener(null);
    notiLlClickView = null;
    notiSbClickView.setOnClickListener(null);
    notiSbClickView = null;
    changePhoneClickView.setOnClickListener(null);
    changePhoneClickView = null;
    extraClickView.setOnClickListener(null);
    extraClickView = null;
  }
}
