/*
 * Connects RechargeActivity to its layout. Seventeen views under source fill the activity's
 * fields. The ten ids in CLICK_IDS each get a debouncing listener that forwards the tapped view to
 * target.clickEvent, where the id decides the action. unbind clears the seventeen fields, then
 * detaches and drops the ten listened views, and can run only once.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

/**
 * Binds the 17 fields of RechargeActivity and sends the ten clickable views to clickEvent, as its
 * {@code @BindView}/{@code @OnClick} annotations say (no annotation processor runs in this build).
 */
public class RechargeActivity_ViewBinding implements Unbinder {
  /**
   * Order matters only for pairing with clickViews. Three of these ids, wx_ll, ali_ll and
   * phone_ll, are also bound to fields below, so the activity holds the same views that receive
   * the taps.
   */
  private static final int[] CLICK_IDS = {R.id.activity_recharge_wx_ll, R.id.activity_recharge_ali_ll, R.id.activity_wallet_recharge_pay,
      R.id.activity_recharge_coupon_ll, R.id.activity_wallet_recharge_help, R.id.activity_recharge_wxt_copy, R.id.activity_recharge_phone_copy, R.id.activity_recharge_qq_copy, R.id.activity_recharge_qqt_copy, R.id.activity_recharge_phone_ll};

  private RechargeActivity target;

  /**
   * Filled slot by slot in the constructor; unbind relies on every slot being non-null.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    // Any missing id or wrong view class throws IllegalStateException naming the quoted field, and
    // binding stops there.
    target.activity_recharge_coupon_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_coupon_tv, "field 'activity_recharge_coupon_tv'", TextView.class);
    target.activity_recharge_pb = Utils.findRequiredViewAsType(source, R.id.activity_recharge_pb, "field 'activity_recharge_pb'", ProgressBar.class);
    target.activity_recharge_id_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_id_tv, "field 'activity_recharge_id_tv'", TextView.class);
    target.activity_recharge_qq_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_qq_ll, "field 'activity_recharge_qq_ll'", LinearLayout.class);
    // The qq, qqt, wxt and phone entries each bind a container and a text; their copy buttons are
    // separate ids in CLICK_IDS.
    target.activity_recharge_qq_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_qq_tv, "field 'activity_recharge_qq_tv'", TextView.class);
    target.activity_recharge_qqt_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_qqt_ll, "field 'activity_recharge_qqt_ll'", LinearLayout.class);
    target.activity_recharge_qqt_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_qqt_tv, "field 'activity_recharge_qqt_tv'", TextView.class);
    target.activity_recharge_wxt_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_wxt_ll, "field 'activity_recharge_wxt_ll'", LinearLayout.class);
    target.activity_recharge_wxt_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_wxt_tv, "field 'activity_recharge_wxt_tv'", TextView.class);
    target.activity_recharge_phone_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_phone_ll, "field 'activity_recharge_phone_ll'", LinearLayout.class);
    target.activity_recharge_phone_tv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_phone_tv, "field 'activity_recharge_phone_tv'", TextView.class);
    target.activity_recharge_wx_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_wx_ll, "field 'activity_recharge_wx_ll'", LinearLayout.class);
    target.activity_recharge_wx_iv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_wx_iv, "field 'activity_recharge_wx_iv'", ImageView.class);
    target.activity_recharge_ali_ll = Utils.findRequiredViewAsType(source, R.id.activity_recharge_ali_ll, "field 'activity_recharge_ali_ll'", LinearLayout.class);
    target.activity_recharge_ali_iv = Utils.findRequiredViewAsType(source, R.id.activity_recharge_ali_iv, "field 'activity_recharge_ali_iv'", ImageView.class);
    // Field and id names agree for every entry here except mRecyclerView, whose id is
    // activity_recharge_mRecyclerView.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.activity_recharge_mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    // activity_wallet_recharge_pay_all shares the wallet prefix with the pay and help click ids,
    // not the recharge prefix of the other fields.
    target.activity_wallet_recharge_pay_all = Utils.findRequiredViewAsType(source, R.id.activity_wallet_recharge_pay_all, "field 'activity_wallet_recharge_pay_all'", TextView.class);
    // A fresh listener per view, each capturing target; clickEvent receives v, so one method
    // serves all ten ids.
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'clickEvent'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.clickEvent(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    // target was cleared by the first call, so a second one fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_recharge_coupon_tv = null;
    target.activity_recharge_pb = null;
    target.activity_recharge_id_tv = null;
    target.activity_recharge_qq_ll = null;
    target.activity_recharge_qq_tv = null;
    target.activity_recharge_qqt_ll = null;
    target.activity_recharge_qqt_tv = null;
    target.activity_recharge_wxt_ll = null;
    target.activity_recharge_wxt_tv = null;
    target.activity_recharge_phone_ll = null;
    target.activity_recharge_phone_tv = null;
    target.activity_recharge_wx_ll = null;
    target.activity_recharge_wx_iv = null;
    target.activity_recharge_ali_ll = null;
    target.activity_recharge_ali_iv = null;
    target.mRecyclerView = null;
    target.activity_wallet_recharge_pay_all = null;
    // Each listener is detached before its slot is dropped, so the views stop holding listeners
    // that reference the activity.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
