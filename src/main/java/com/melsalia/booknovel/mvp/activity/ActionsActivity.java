/*
 * Loads one promotion by the id extra through the presenter and fills the image, title, price,
 * dates and rules from getActiveDataCall. The buy button opens a bottom sheet that is built once
 * in initData. It lets the user pick WeChat or Alipay among those the response enables, then sends
 * active_id, optional file_id, pay_type and cur_channel_id to the presenter. getPayParamsCall
 * starts the chosen SDK. Alipay results return through payHandler on the main thread. WeChat
 * results reach the WXPayCallback methods only while the activity is started. A success reloads
 * the promotion.
 */
package com.melsalia.booknovel.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di3.ActionsModule;
import com.melsalia.booknovel.inject.DaggerActionsComponent;
import com.melsalia.booknovel.mvp.contract.XxbActionsContract;
import com.melsalia.booknovel.mvp.entitythree.PayResult;
import com.melsalia.booknovel.mvp.entitythree.PayWxInfoBean;
import com.melsalia.booknovel.mvp.entitythree.RespActiveData;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;
import com.melsalia.booknovel.mvp.presenter.AaActionsPresenter;
import com.melsalia.booknovel.utils.NumberUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.wxapi.WXPayEntryActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * 活动礼包: shows the activity named by the "id" extra and buys its package through WeChat Pay or
 * Alipay, with the same pay sheet as MouthCardActivity.
 */
public class ActionsActivity extends BaseActivity<AaActionsPresenter> implements XxbActionsContract.View, WXPayEntryActivity.WXPayCallback {

    @BindView(R.id.activity_actions_spic)
    ImageView activity_actions_spic;
    @BindView(R.id.activity_actions_title)
    TextView activity_actions_title;
    @BindView(R.id.activity_actions_price)
    TextView activity_actions_price;
    @BindView(R.id.activity_actions_date)
    TextView activity_actions_date;
    @BindView(R.id.activity_actions_rules)
    TextView activity_actions_rules;

    /**
     * Read from the intent once. It is used for the first load and for the reload in onPaySuccess.
     */
    private String activeId;
    /**
     * Stays null until the first non-null getActiveDataCall. buy() checks it, which ensures the
     * confirm handler never runs before it is set.
     */
    private RespActiveData activeData;
    private BottomSheetDialog payBottomSheet;
    private View wxPayLayout, aliPayLayout;
    private ImageView wxCheckIcon, aliCheckIcon;
    /**
     * Also picks wxPay or aliPay in getPayParamsCall. It is reset from default_type on each load
     * and changed by taps in the sheet.
     */
    private int payType = 1; // 1:微信 2:支付宝
    private IWXAPI wxApi;
    /**
     * Time of the last accepted confirm-pay click; clicks within 2000 ms of it are dropped.
     */
    private long lastClickTime;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_actions;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("活动");
        activeId = getIntent().getStringExtra("id");
        // Must run before the first load. getActiveDataCall sets the visibility of wxPayLayout and
        // aliPayLayout, which exist only after this.
        initPayBottomSheet();
        presenter.loadActiveData(activeId);
    }

    private void initPayBottomSheet() {
        // Created and registered with the same app id string, so the PayReq sent later goes
        // through a registered API instance.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        payBottomSheet = new BottomSheetDialog(this, R.style.PayBottomSheetStyle);
        payBottomSheet.setContentView(R.layout.dialog_pay_type);
        wxPayLayout = payBottomSheet.findViewById(R.id.dialog_pay_type_wxPayLayout);
        aliPayLayout = payBottomSheet.findViewById(R.id.dialog_pay_type_aliPayLayout);
        wxCheckIcon = payBottomSheet.findViewById(R.id.dialog_pay_type_wxCheckIcon);
        aliCheckIcon = payBottomSheet.findViewById(R.id.dialog_pay_type_aliCheckIcon);
        wxPayLayout.setOnClickListener(v -> {
            payType = 1;
            updatePayTypeIcons();
        });
        aliPayLayout.setOnClickListener(v -> {
            payType = 2;
            updatePayTypeIcons();
        });
        payBottomSheet.findViewById(R.id.dialog_pay_type_confirmPayButton).setOnClickListener(v -> {
            long currentTimeMillis = System.currentTimeMillis();
            // Debounce against lastClickTime, which starts at 0, so the first click always passes.
            // For example, clicks at 10000, 11500 and 12100 ms: the second is dropped (1500 <
            // 2000), and the third is accepted (2100 since 10000).
            if (currentTimeMillis - lastClickTime < 2000L) return;
            lastClickTime = currentTimeMillis;
            Map<String, String> map = new HashMap<>();
            // activeData is non-null here, since the sheet can only be shown by buy() after a
            // load.
            map.put("active_id", activeData.getId());
            // file_id is omitted entirely when the promotion has no package id, rather than sent
            // empty.
            if (activeData.getPackage_id() != null) map.put("file_id", activeData.getPackage_id());
            map.put("pay_type", String.valueOf(payType));
            // Falls back to "0" when no channel id has been saved.
            map.put("cur_channel_id", SpUtils.getStringOrDefault("cur_channel_id", "0"));
            presenter.loadPayParams(map);
        });
    }

    private void updatePayTypeIcons() {
        // The two icons always take opposite states: payType 1 checks WeChat, and any other value
        // checks Alipay.
        wxCheckIcon.setImageResource(payType == 1 ? R.mipmap.pay_check_on : R.mipmap.pay_check_off);
        aliCheckIcon.setImageResource(payType == 1 ? R.mipmap.pay_check_off : R.mipmap.pay_check_on);
    }

    @OnClick(R.id.activity_actions_buy)
    void buy() {
        // Nothing to buy until the activity has loaded.
        if (activeData != null) {
            payBottomSheet.show();
        }
    }

    @Override
    public void getActiveDataCall(RespActiveData data) {
        // A null response is ignored; the previous data and screen stay as they were.
        if (data == null) return;
        activeData = data;
        Glide.with(this).load(AppKeys.imageNetUrlKey + data.getSpic()).centerCrop().into(activity_actions_spic);
        activity_actions_title.setText(data.getTitle());
        // amount is in fen, like the recharge packages.
        String price = data.getAmount();
        try {
            // Divides the amount by 100 at scale 2, for example 1990 to 19.90. If divide throws,
            // price keeps the raw amount string.
            price = NumberUtils.divide(data.getAmount(), "100", 2);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity_actions_price.setText(data.getName() + "  ￥" + price);
        activity_actions_date.setText("活动时间：" + data.getStart_date() + " 至 " + data.getEnd_date());
        activity_actions_rules.setText(data.getActivity_rules());
        // Each method is shown only when its status is 1, so both can be hidden. payType is still
        // set below either way.
        wxPayLayout.setVisibility(data.getWx_pay_status() == 1 ? View.VISIBLE : View.GONE);
        aliPayLayout.setVisibility(data.getAli_pay_status() == 1 ? View.VISIBLE : View.GONE);
        // Any default_type other than 2 selects WeChat.
        payType = data.getDefault_type() == 2 ? 2 : 1;
        updatePayTypeIcons();
    }

    @Override
    public void getPayParamsCall(ResponsePay data) {
        // On a null response the sheet stays open, so the user can try again after the 2000 ms
        // gap.
        if (data != null) {
            payBottomSheet.dismiss();
            if (payType == 1) {
                // The sheet is already dismissed. If WeChat is missing or the check throws, a
                // toast is shown and no payment starts.
                if (!checkWxAvailable()) return;
                wxPay(data.getData().getWx_info());
            } else {
                aliPay(data.getData().getAli_info());
            }
        }
    }

    private boolean checkWxAvailable() {
        try {
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.show("请安装微信客户端");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请安装最新微信客户端");
            return false;
        }
        return true;
    }

    private void wxPay(PayWxInfoBean wxInfoBean) {
        // Built and sent off the main thread. Any exception is only printed, so the user sees no
        // message for it.
        new Thread(() -> {
            try {
                PayReq payReq = new PayReq();
                payReq.appId = wxInfoBean.getAppid();
                payReq.partnerId = wxInfoBean.getPartnerid();
                payReq.prepayId = wxInfoBean.getPrepayid();
                payReq.nonceStr = wxInfoBean.getNoncestr();
                // The SDK field is a String, so the numeric timestamp is converted here.
                payReq.timeStamp = String.valueOf(wxInfoBean.getTimestamp());
                payReq.packageValue = wxInfoBean.getPackageValue();
                payReq.sign = wxInfoBean.getSign();
                wxApi.sendReq(payReq);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }).start();
    }

    /**
     * PayTask.payV2 blocks, so it runs on a new thread; the result comes back through payHandler.
     */
    private void aliPay(String payParams) {
        new Thread(() -> {
            // payV2 returns only when the Alipay flow finishes, so this thread waits that long
            // before posting the result.
            Map<String, String> result = new PayTask(ActionsActivity.this).payV2(payParams, true);
            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            // Hands the result map to payHandler. Its no-argument Handler is bound to the looper
            // of the thread that built the activity.
            payHandler.sendMessage(msg);
        }).start();
    }

    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // 1 is the only code aliPay sends, and the map in obj is always the payV2 result.
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(payResult.getResultStatus(), "9000")) {
                    onPaySuccess();
                } else {
                    onPayFailed();
                }
            }
        }
    };

    @Override
    public void onPaySuccess() {
        ToastUtils.show("支付成功");
        // Reloads the promotion so the screen reflects the purchase. This also resets payType from
        // default_type.
        presenter.loadActiveData(activeId);
    }

    @Override
    public void onPayFailed() {
        ToastUtils.show("支付失败");
    }

    @Override
    public void onPayCancelled() {
        ToastUtils.show("支付已取消");
    }

    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        // Supplies this activity to ActionsModule and injects the presenter before initData uses
        // it.
        DaggerActionsComponent.builder()
                .appComponent(appComponent)
                .actionsModule(new ActionsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before reaching ArmsUtils.e.
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    public void showError(String error) {
        ToastUtils.show(error);
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered only between onStart and onStop, so a WeChat result that arrives while the
        // activity is stopped is not delivered here.
        WXPayEntryActivity.setWXPayCallback(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Cleared on stop so the static setter does not keep pointing at this activity.
        WXPayEntryActivity.setWXPayCallback(null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any Alipay result still queued, so handleMessage does not run after destroy. A
        // running payV2 thread is not stopped.
        payHandler.removeCallbacksAndMessages(null);
    }
}
