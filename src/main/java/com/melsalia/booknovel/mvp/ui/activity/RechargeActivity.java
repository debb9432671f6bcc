/*
 * Runs the recharge screen. It loads purchase tiers through the presenter into a two-column grid
 * and lets the user pick a tier, a coupon and WeChat or Alipay, showing the resulting total.
 * Submitting first asks the presenter for a login check: handleLoginCheck either opens
 * LoginActivity or builds the order parameters in createOrder. handlePayResponse then passes the
 * returned data to the chosen payment SDK on a background thread. Alipay results return through
 * payHandler, and WeChat results through the WXPayEntryActivity callback held between onStart and
 * onStop. selectedRecharge, selectedId, useWxPay and the coupon fields carry the user's choices
 * between these steps.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.chad.library.adapter.base.i_2;
import com.chad.library.adapter.base.k.d_2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.component.DaggerRechargeComponent;
import com.melsalia.booknovel.di.module.RechargeModule;
import com.melsalia.booknovel.view.contract.RechargeView;
import com.melsalia.booknovel.view.list.adapter.RechargeAmountAdapter;
import com.melsalia.booknovel.utils.ClipboardUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.utils.NumberFormatUtils;
import com.melsalia.booknovel.mvp.model.entity.BeanConfig;
import com.melsalia.booknovel.mvp.model.entity.MessageCouponSelect;
import com.melsalia.booknovel.mvp.model.entity.PayResult;
import com.melsalia.booknovel.mvp.model.entity.PayWxInfoBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseCouponBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseCouponSelect;
import com.melsalia.booknovel.mvp.model.entity.ResponsePay;
import com.melsalia.booknovel.mvp.model.entity.ResponsePayShow;
import com.melsalia.booknovel.mvp.model.entity.ResponsePayShowList;
import com.melsalia.booknovel.mvp.model.entity.ResponseRechargeLogin;
import com.melsalia.booknovel.mvp.presenter.RechargePresenter;
import com.melsalia.booknovel.mvp.ui.dialog.CouponSelectDialog;
import com.melsalia.booknovel.wxapi.WXPayEntryActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as both the view the presenter reports to (showPayShow, showCouponSelect, handleLoginCheck,
 * handlePayResponse, onComplete) and the receiver of WeChat payment outcomes.
 */
public class RechargeActivity extends BaseActivity<RechargePresenter> implements RechargeView, WXPayEntryActivity.WxPayCallback {

    @BindView(2131230940)
    RecyclerView mRecyclerView;
    @BindView(2131230932)
    LinearLayout activity_recharge_phone_ll;
    @BindView(2131230933)
    TextView activity_recharge_phone_tv;
    @BindView(2131230944)
    LinearLayout activity_recharge_wxt_ll;
    @BindView(2131230945)
    TextView activity_recharge_wxt_tv;
    @BindView(2131230938)
    LinearLayout activity_recharge_qqt_ll;
    @BindView(2131230939)
    TextView activity_recharge_qqt_tv;
    @BindView(2131230935)
    LinearLayout activity_recharge_qq_ll;
    @BindView(2131230936)
    TextView activity_recharge_qq_tv;
    @BindView(2131230928)
    TextView activity_recharge_id_tv;
    @BindView(2131230925)
    LinearLayout activity_recharge_ali_ll;
    @BindView(2131230942)
    LinearLayout activity_recharge_wx_ll;
    @BindView(2131231004)
    TextView activity_wallet_recharge_pay_all;
    @BindView(2131230930)
    ProgressBar activity_recharge_pb;
    @BindView(2131230927)
    TextView activity_recharge_coupon_tv;

    @BindView(2131230941)
    ImageView activity_recharge_wx_iv;
    @BindView(2131230924)
    ImageView activity_recharge_ali_iv;

    /**
     * Holds "-1" until showPayShow finds a default tier or the user taps one; the coupon button
     * parses it with Integer.parseInt, so it must stay numeric.
     */
    private String selectedId = "-1";
    private String userId;
    private List<BeanConfig> configList;
    private List<ResponsePayShowList> rechargeList;
    /**
     * Read from the "bid" intent extra, defaulting to 0, and sent unchanged as the "bid" order
     * parameter.
     */
    private int bookId;
    /**
     * Read from the "last_num" intent extra, defaulting to 0, and sent as the "num" order
     * parameter.
     */
    private int lastNum;
    /**
     * When non-null, createOrder sends its id as package_coupon_id; otherwise it sends 0.
     */
    private ResponseCouponBean couponBean;

    private RechargeAmountAdapter rechargeAdapter;
    private ResponsePayShowList selectedRecharge;

    /**
     * Starts true, so WeChat is preselected and updatePayIcons in initData draws that state before
     * any tap.
     */
    private boolean useWxPay = true;
    private int selectedPosition;
    private IWXAPI wxApi;
    /**
     * Shared by the coupon and submit buttons, so a tap on either within 2000 ms of a tap on the
     * other is also ignored.
     */
    private long lastClickTime;
    private ResponseCouponSelect selectedCoupon;
    private CouponSelectDialog couponDialog;


    /**
     * Created as a field initialiser on the main thread, so handleMessage runs there even though
     * startAliPay posts from a worker thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // msg.obj is the Map returned by PayTask.payV2 in startAliPay, which tags its
                    // message with what == 1.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the exact status "9000" leads to onPaySuccess; any other status,
                    // including null, goes to onPayFail.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        onPayFail();
                    }
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerRechargeComponent
                .builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131427376;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("充值中心");
        // A missing extra yields 0 for both bookId and lastNum rather than failing.
        bookId = getIntent().getIntExtra("bid", 0);
        lastNum = getIntent().getIntExtra("last_num", 0);
        initContactInfo();
        initRecyclerView();
        updatePayIcons();
        // The tier list arrives later in showPayShow; until then rechargeList is the empty list
        // made in initRecyclerView.
        mPresenter.loadPayShow();
    }

    private void initContactInfo() {
        // The API object is created and registered with the app id here, before isWxAvailable or
        // startWxPay use wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        userId = SpUtils.getString("user_id");
        activity_recharge_id_tv.setText("用户ID：" + userId);

        String configData = SpUtils.getString("config_data");
        // Malformed or missing JSON leaves configList null, so the loop below is skipped and every
        // contact row keeps its layout visibility.
        try {
            Type type = new TypeToken<List<BeanConfig>>() {}.getType();
            configList = new Gson().fromJson(configData, type);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each config entry is matched by id, and a row is revealed only when its content is
        // non-empty; if an id repeats, the later entry's text wins.
        if (configList != null && configList.size() > 0) {
            for (BeanConfig bean : configList) {
                if ("kf_qq".equals(bean.getId()) && !StringUtils.isEmpty(bean.getContent())) {
                    activity_recharge_qq_ll.setVisibility(View.VISIBLE);
                    activity_recharge_qq_tv.setText(bean.getContent());
                }
                if ("kf_qq_01".equals(bean.getId()) && !StringUtils.isEmpty(bean.getContent())) {
                    activity_recharge_qqt_ll.setVisibility(View.VISIBLE);
                    activity_recharge_qqt_tv.setText(bean.getContent());
                }
                if ("kf_wx".equals(bean.getId()) && !StringUtils.isEmpty(bean.getContent())) {
                    activity_recharge_wxt_ll.setVisibility(View.VISIBLE);
                    activity_recharge_wxt_tv.setText(bean.getContent());
                }
                if ("contact_phone".equals(bean.getId()) && !StringUtils.isEmpty(bean.getContent())) {
                    activity_recharge_phone_ll.setVisibility(View.VISIBLE);
                    activity_recharge_phone_tv.setText(bean.getContent());
                }
            }
        }
    }

    private void initRecyclerView() {
        // The adapter starts with this empty list; showPayShow later replaces both the field and
        // the adapter data through c0.
        rechargeList = new ArrayList<>();
        rechargeAdapter = new RechargeAmountAdapter(rechargeList);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(rechargeAdapter);

        // Tapping a tier records it in the shared selection fields, marks it in the adapter and
        // recomputes the total.
        rechargeAdapter.h0(new d_2() {
            @Override
            public void R(i_2<?, ?> adapter, View view, int position) {
                // Guards against a tap position beyond the current list.
                if (position < rechargeList.size()) {
                    selectedId = rechargeList.get(position).getId();
                    selectedRecharge = rechargeList.get(position);
                    selectedPosition = position;
                    rechargeAdapter.setSelectedPosition(position);
                    // Passing null resets the coupon label to its prompt, and
                    // updateTotalPrice(null) drops any discount, so changing tier clears the shown
                    // coupon.
                    onGetMessage(null);
                    updateTotalPrice(null);
                }
            }
        });
    }

    @OnClick({2131230942, 2131230925, 2131230926, 2131231003,
            2131231001, 2131230934, 2131230937, 2131230932,
            2131230931, 2131230943})
    void clickEvent(View view) {
        switch (view.getId()) {
            case 2131230942:
                //微信支付
                useWxPay = true;
                updatePayIcons();
                break;

            case 2131230925:
                //支付宝支付
                useWxPay = false;
                updatePayIcons();
                break;

            case 2131230926:
                //优惠券
                long curTime = System.currentTimeMillis();
                // Ignores repeat taps within 2000 ms so two coupon requests and dialogs are not
                // started.
                if (curTime - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = curTime;
                this.getLoadingDialog(null).show();
                // Sends the tier id; with no tier chosen this is -1. The loading dialog shown just
                // above is closed in onComplete.
                mPresenter.loadCouponSelect(Integer.parseInt(selectedId));
                break;

            case 2131231003:
                //提交
                long current = System.currentTimeMillis();
                if (current - lastClickTime < 2000) {
                    return;
                }
                lastClickTime = current;
                // Refuses to submit while no tier list has loaded, because createOrder reads
                // selectedRecharge.
                if (rechargeList == null || rechargeList.size() == 0) {
                    ToastUtils.show("暂无可充值档位");
                    return;
                }
                this.getLoadingDialog(null).show();
                // The answer comes back in handleLoginCheck, which decides between login and
                // createOrder.
                mPresenter.loadRechargeLogin();
                break;

            case 2131231001:
                //打开网页
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://api.reader.example/note/change?package=xy");
                ArmsUtils.startActivity(intent);
                break;

            case 2131230934:
                //复制QQ
                ClipboardUtils.copy(activity_recharge_qq_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;

            case 2131230937:
                //复制QQ
                ClipboardUtils.copy(activity_recharge_qqt_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;

            case 2131230932:
                //拨打电话
                Intent intent2 = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity_recharge_phone_tv.getText().toString()));
                // Dials the number shown in the phone row, which initContactInfo filled from
                // "contact_phone".
                intent2.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent2);
                break;

            case 2131230931:
                //复制电话
                ClipboardUtils.copy(activity_recharge_phone_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;

            case 2131230943:
                //复制微信
                ClipboardUtils.copy(activity_recharge_wxt_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;

            default:
                break;
        }
    }

    @Override
    public void showPayShow(ResponsePayShow data) {
        // Only a non-empty list replaces the current one; a null or empty response leaves the
        // previous tiers and selection in place.
        if (data != null && data.getRecharge_list() != null && data.getRecharge_list().size() > 0) {
            rechargeList = data.getRecharge_list();
            rechargeAdapter.c0(rechargeList);
            // Every tier whose is_default is "1" is selected in turn, so if several are marked the
            // last one ends up selected.
            for (int i = 0; i < rechargeList.size(); i++) {
                if ("1".equals(rechargeList.get(i).getIs_default())) {
                    selectedId = rechargeList.get(i).getId();
                    selectedRecharge = rechargeList.get(i);
                    selectedPosition = i;
                    rechargeAdapter.setSelectedPosition(i);
                    updateTotalPrice(null);
                }
            }
        }
    }

    @Override
    public void showCouponSelect(ResponseCouponSelect data) {
        // A null response shows no dialog; the dialog is kept in couponDialog so onGetMessage can
        // dismiss it after a choice.
        if (data != null) {
            selectedCoupon = data;
            try {
                couponDialog = new CouponSelectDialog();
                couponDialog.setCouponSelect(selectedCoupon);
                couponDialog.show(getSupportFragmentManager(), couponDialog.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void handleLoginCheck(ResponseRechargeLogin data) {
        if (data != null) {
            // A value of 1 sends the user to LoginActivity and no order is created; any other
            // value proceeds to createOrder.
            if (1 == data.getIs_recharge_login()) {
                ArmsUtils.startActivity(LoginActivity.class);
            } else {
                createOrder();
            }
        }
    }

    @Override
    public void createOrder() {
        // Assumes selectedRecharge is set, which the submit guard and showPayShow ensure only when
        // some tier was marked default or tapped.
        String type = selectedRecharge.getType();
        String fileId = selectedRecharge.getId();
        // pay_type is 1 for WeChat and 2 for Alipay.
        int payType = useWxPay ? 1 : 2;
        int packageCouponId = couponBean != null ? Integer.valueOf(couponBean.getId()) : 0;
        // A stored channel id that is not numeric makes Integer.valueOf throw
        // NumberFormatException.
        int curChannelId = Integer.valueOf(SpUtils.getStringOrDefault("cur_channel_id", "0"));

        // All parameters go to the presenter as strings; active_id is always "0".
        Map<String, String> paramsMap = new HashMap<>();
        paramsMap.put("active_id", "0");
        paramsMap.put("type", type);
        paramsMap.put("file_id", fileId);
        paramsMap.put("pay_type", String.valueOf(payType));
        paramsMap.put("bid", String.valueOf(bookId));
        paramsMap.put("num", String.valueOf(lastNum));
        paramsMap.put("package_coupon_id", String.valueOf(packageCouponId));
        paramsMap.put("cur_channel_id", String.valueOf(curChannelId));
        mPresenter.submitPay(paramsMap);
    }

    @Override
    public void handlePayResponse(ResponsePay data) {
        if (data != null) {
            // The branch follows useWxPay at response time, so switching method while the request
            // is in flight changes which SDK is used.
            if (useWxPay) {
                // If WeChat is unavailable, isWxAvailable has already shown a toast and no payment
                // starts.
                if (isWxAvailable())
                    startWxPay(data.getData().getWx_info());
            } else {
                startAliPay(data.getData().getAli_info());
            }
        }
    }

    @Override
    public void onPayCancel() {
        ToastUtils.show("支付已取消");
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.show("支付成功");
        // Reloads the tier list after success; showPayShow then reapplies the default selection.
        mPresenter.loadPayShow();
    }

    @Override
    public void onPayFail() {
        ToastUtils.show("支付失败");
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
        activity_recharge_pb.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops Alipay result messages still queued when the activity is destroyed.
        if (payHandler != null) payHandler.removeCallbacksAndMessages(null);
        if (configList != null) {
            configList.clear();
            configList = null;
        }
        if (rechargeList != null) {
            rechargeList.clear();
            rechargeList = null;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * Receives the coupon chosen in CouponSelectDialog on the main thread; the tier tap listener
     * also calls it directly with null.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageCouponSelect msg) {
        if (msg != null && msg.getBean() != null) {
            if (couponDialog != null) {
                couponDialog.dismiss();
            }
            // Shows the coupon amount with a minus sign and recomputes the total with that
            // discount.
            activity_recharge_coupon_tv.setText("-￥" + msg.getBean().getAmount());
            activity_recharge_coupon_tv.setTextColor(getResources().getColor(2131034216));

            updateTotalPrice(msg);
        } else {
            activity_recharge_coupon_tv.setText("请选择优惠券");
            activity_recharge_coupon_tv.setTextColor(getResources().getColor(2131034164));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The callback is registered only while the activity is visible, so WeChat outcomes
        // delivered while it is stopped do not reach it.
        WXPayEntryActivity.setCallback(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WXPayEntryActivity.setCallback(null);
    }

    private void updatePayIcons() {
        // The same two drawables swap between the WeChat and Alipay icons according to useWxPay.
        if (useWxPay) {
            activity_recharge_wx_iv.setImageDrawable(getDrawable(2131165466));
            activity_recharge_ali_iv.setImageDrawable(getDrawable(2131165465));
        } else {
            activity_recharge_wx_iv.setImageDrawable(getDrawable(2131165465));
            activity_recharge_ali_iv.setImageDrawable(getDrawable(2131165466));
        }
    }

    private void startAliPay(final String payInfo) {
        Runnable rn = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, so it runs on this worker thread and
                // hands the result to payHandler with what = 1.
                PayTask alipay = new PayTask(RechargeActivity.this);
                Map<String, String> result = alipay.payV2(payInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread t = new Thread(rn);
        t.start();
    }

    /**
     * Any exception from the SDK check counts as WeChat unavailable.
     */
    private boolean isWxAvailable() {
        try {
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.show("请安装微信客户端");
                return false;
            }

            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.show("当前微信版本不支持支付");
                return false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请安装最新微信客户端");
            return false;
        }
        return true;
    }

    private void startWxPay(PayWxInfoBean wxInfo) {
        Runnable rn = new Runnable() {
            @Override
            public void run() {
                try {
                    // Copies each field of the server's wx_info into the request, converting the
                    // timestamp to a string; exceptions are only printed.
                    PayReq req = new PayReq();
                    req.appId = wxInfo.getAppid();
                    req.partnerId = wxInfo.getPartnerid();
                    req.prepayId = wxInfo.getPrepayid();
                    req.nonceStr = wxInfo.getNoncestr();
                    req.timeStamp = String.valueOf(wxInfo.getTimestamp());
                    req.packageValue = wxInfo.getPackageValue();
                    req.sign = wxInfo.getSign();
                    wxApi.sendReq(req);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };

        Thread t = new Thread(rn);
        t.start();
    }

    private void updateTotalPrice(MessageCouponSelect msg) {
        if (selectedRecharge != null) {
            // An empty tier amount becomes "0" so the fallback display value is never empty.
            String payAmount = StringUtils.isEmpty(selectedRecharge.getAmount()) ? "0" : selectedRecharge.getAmount();
            String showAmount = payAmount;
            try {
                // Divides the tier amount by "100" to 2 places, so an amount of "1000" with a
                // coupon of "3" would give 10.00 − 3 = "7.00".
                String showAmountCoin = NumberFormatUtils.divide(selectedRecharge.getAmount(), "100", 2);
                showAmount = showAmountCoin;
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            // Without a coupon message, bean or amount, the coupon counts as "0" and the total
            // equals the converted tier amount.
            String couponAmount = msg == null || msg.getBean() == null || StringUtils.isEmpty(msg.getBean().getAmount()) ? "0" : msg.getBean().getAmount();
            String totalAmount = NumberFormatUtils.subtract(showAmount, couponAmount, 2);
            activity_wallet_recharge_pay_all.setText("合计：￥" + totalAmount);
        }
    }
}
