/*
 * Runs the recharge screen: it loads the recharge tiers from the presenter, lets the user pick a
 * tier, an optional coupon and WeChat or Alipay, then asks the presenter whether login is needed
 * and, if not, requests signed order data and hands it to the chosen payment SDK. Presenter
 * answers arrive through the *Call view methods, which update the shared selection fields
 * (selectedPayShow, selectedId, selectedCoupon, payByWx) that toPay later reads to build the order
 * request. Alipay results return through payHandler on the main thread, and WeChat results return
 * through the WXPayEntryActivity callback, which is registered only between onStart and onStop. A
 * successful payment reloads the tier list. Customer-service contacts come from a config JSON
 * string kept in SpUtils.
 */
package com.melsalia.booknovel.mvp.activity;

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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.ComponentFactory;
import com.melsalia.booknovel.di4.RechargeModule;
import com.melsalia.booknovel.mvp.contract.XxwRechargeContract;
import com.melsalia.booknovel.mvp.dialog.CouponSelectDialog;
import com.melsalia.booknovel.mvp.entityone.BeanConfig;
import com.melsalia.booknovel.mvp.entitythree.PayResult;
import com.melsalia.booknovel.mvp.entitythree.PayWxInfoBean;
import com.melsalia.booknovel.mvp.entitythree.RespCouponBean;
import com.melsalia.booknovel.mvp.entitythree.RespCouponSelect;
import com.melsalia.booknovel.mvp.entitythree.RespPayShow;
import com.melsalia.booknovel.mvp.entitythree.RespPayShowList;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeLogin;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;
import com.melsalia.booknovel.mvp.entitytwo.MessageCouponSelect;
import com.melsalia.booknovel.mvp.presenter.AwRechargePresenter;
import com.melsalia.booknovel.adapter.PayChannelAdapter;
import com.melsalia.booknovel.utils.ClipboardUtils;
import com.melsalia.booknovel.utils.NumberUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.wxapi.WXPayEntryActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RechargeActivity extends BaseActivity<AwRechargePresenter> implements XxwRechargeContract.View,
        WXPayEntryActivity.WXPayCallback {

    @BindView(R.id.activity_recharge_coupon_tv)
    TextView activity_recharge_coupon_tv;
    @BindView(R.id.activity_recharge_pb)
    ProgressBar activity_recharge_pb;

    @BindView(R.id.activity_recharge_id_tv)
    TextView activity_recharge_id_tv;

    @BindView(R.id.activity_recharge_qq_ll)
    LinearLayout activity_recharge_qq_ll;
    @BindView(R.id.activity_recharge_qq_tv)
    TextView activity_recharge_qq_tv;
    @BindView(R.id.activity_recharge_qqt_ll)
    LinearLayout activity_recharge_qqt_ll;
    @BindView(R.id.activity_recharge_qqt_tv)
    TextView activity_recharge_qqt_tv;

    @BindView(R.id.activity_recharge_wxt_ll)
    LinearLayout activity_recharge_wxt_ll;
    @BindView(R.id.activity_recharge_wxt_tv)
    TextView activity_recharge_wxt_tv;
    @BindView(R.id.activity_recharge_phone_ll)
    LinearLayout activity_recharge_phone_ll;
    @BindView(R.id.activity_recharge_phone_tv)
    TextView activity_recharge_phone_tv;

    @BindView(R.id.activity_recharge_wx_ll)
    LinearLayout activity_recharge_wx_ll;
    @BindView(R.id.activity_recharge_wx_iv)
    ImageView activity_recharge_wx_iv;
    @BindView(R.id.activity_recharge_ali_ll)
    LinearLayout activity_recharge_ali_ll;
    @BindView(R.id.activity_recharge_ali_iv)
    ImageView activity_recharge_ali_iv;

    @BindView(R.id.activity_recharge_mRecyclerView)
    RecyclerView mRecyclerView;

    @BindView(R.id.activity_wallet_recharge_pay_all)
    TextView activity_wallet_recharge_pay_all;

    /**
     * Read from the "bid" and "last_num" intent extras (0 when absent) and sent unchanged as the
     * "bid" and "num" order parameters.
     */
    private int bookId;
    private int lastNum;

    private String userId;  //用户id
    private List<BeanConfig> beanConfigs;
    private List<RespPayShowList> payShowList;
    private PayChannelAdapter adapter;

    /**
     * "-1" means no tier has been picked yet; this string is parsed to an int for the coupon
     * query, so tapping the coupon row before any selection asks for coupons with id -1.
     */
    private String selectedId = "-1";  //后台套餐id
    private RespPayShowList selectedPayShow;  //选中的后台套餐
    private int selectedPosition;

    private RespCouponSelect couponSelect;
    private CouponSelectDialog couponDialog;
    private RespCouponBean selectedCoupon; //选中的优惠券

    private IWXAPI wxApi;  //微信api
    /**
     * Starts on WeChat; toPay maps true to pay_type 1 and false to 2.
     */
    private boolean payByWx = true;

    /**
     * Shared by the pay and coupon buttons, so a tap on either within 2000 ms of a tap on the
     * other is ignored too.
     */
    private long lastClickTime;

    @OnClick({R.id.activity_recharge_wx_ll,
            R.id.activity_recharge_ali_ll,
            R.id.activity_wallet_recharge_pay,
            R.id.activity_recharge_coupon_ll,
            R.id.activity_wallet_recharge_help,
            R.id.activity_recharge_wxt_copy,
            R.id.activity_recharge_phone_copy,
            R.id.activity_recharge_qq_copy,
            R.id.activity_recharge_qqt_copy,
            R.id.activity_recharge_phone_ll,})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_wallet_recharge_help: //打开说明网页
                Intent intent = new Intent(this, WebViewActivity.class);
                intent.putExtra("url", "https://api.novel.example/note/change?package=xy");
                ArmsUtils.startActivity(intent);
                break;

            case R.id.activity_wallet_recharge_pay:  //点击充值
                long curTime = System.currentTimeMillis();
                // Debounce: a second tap within 2 s returns before the await dialog is shown, so
                // only one login check and order request start.
                if ((curTime - lastClickTime) < 2000L) {
                    return;
                }
                lastClickTime = curTime;
                if (null == payShowList || payShowList.size() == 0) {
                    ToastUtils.show("暂无可充值档位");
                    return;
                }

                // toPay dereferences selectedPayShow without a check, so this guard is what keeps
                // it non-null on the pay path.
                if (null == selectedPayShow) {
                    ToastUtils.show("请选择充值档位");
                    return;
                }
                // The wait dialog stays up until something calls dismissAwaitDialog; onComplete is
                // the only place in this class that does.
                awaitDialog(null).show();
                mPresenter.getPayNeedLogin();
                break;

            case R.id.activity_recharge_wx_ll:  //微信支付
                payByWx = true;
                updatePayIcons();
                break;

            case R.id.activity_recharge_ali_ll:  //阿里支付
                payByWx = false;
                updatePayIcons();
                break;
            case R.id.activity_recharge_coupon_ll:  //优惠券选择
                long curTime3 = System.currentTimeMillis();
                if ((curTime3 - lastClickTime) < 2000L) {
                    return;
                }
                lastClickTime = curTime3;
                awaitDialog(null).show();
                mPresenter.getCouponSelect(Integer.parseInt(selectedId));
                break;

            case R.id.activity_recharge_wxt_copy:  //微信复制点击
                ClipboardUtils.copy(activity_recharge_wxt_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;

            case R.id.activity_recharge_phone_copy:  //电话复制点击
                ClipboardUtils.copy(activity_recharge_phone_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;

            case R.id.activity_recharge_phone_ll:  //电话拨打点击
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call.
                Intent dialIntent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + activity_recharge_phone_tv.getText().toString()));
                dialIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(dialIntent);
                break;
            case R.id.activity_recharge_qq_copy: //qq1复制点击
                ClipboardUtils.copy(activity_recharge_qq_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;
            case R.id.activity_recharge_qqt_copy: //qq2复制点击
                ClipboardUtils.copy(activity_recharge_qqt_tv.getText().toString());
                ToastUtils.show("复制成功");
                break;

        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("充值中心");
        // Setup order matters: the contact rows and the RecyclerView adapter must exist before
        // getPayList, because its answer writes into the adapter.
        bookId = getIntent().getIntExtra("bid", 0);
        lastNum = getIntent().getIntExtra("last_num", 0);
        initUserAndContacts();  //初始化用户和客服数据
        initPayList();  //初始化充值列表
        updatePayIcons();

        mPresenter.getPayList();  //获取列表
    }

    private void initUserAndContacts() {
        // Registers this app with the WeChat SDK once per activity instance; wxPay and
        // checkWxAvailable both use this wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        userId = SpUtils.getString("user_id");
        activity_recharge_id_tv.setText("用户ID：" + userId);
        String temp = SpUtils.getString("config_data");
        try {
            Type type = new TypeToken<List<BeanConfig>>() {
            }.getType();
            // If the stored JSON is missing or malformed, beanConfigs stays null (or Gson returns
            // null), and no contact row is made visible.
            beanConfigs = new Gson().fromJson(temp, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (null != beanConfigs && beanConfigs.size() > 0) {
            // Each of the four config ids shows its row only when its content is non-empty; rows
            // for ids not found keep the visibility set in the layout. If an id appears more than
            // once, the last entry's text wins.
            for (BeanConfig bean : beanConfigs) {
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

    private void initPayList() {
        payShowList = new ArrayList<>();
        adapter = new PayChannelAdapter(payShowList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            // The bounds check guards against a click on a stale position after setList has
            // replaced payShowList with a shorter list.
            if (position < payShowList.size()) {
                selectedId = payShowList.get(position).getId();
                selectedPayShow = payShowList.get(position);
                selectedPosition = position;
                // A coupon chosen for one tier is dropped when the tier changes, because the
                // coupon list is fetched per tier id.
                selectedCoupon = null;

                adapter.setSelectedPosition(position);
                // Passing null takes the else branch of onGetMessage, which only resets the coupon
                // label to the grey hint text.
                onGetMessage(null);

                updateTotalPrice();
            }
        });
    }

    private void updatePayIcons() {
        if (payByWx) {
            activity_recharge_wx_iv.setImageDrawable(getDrawable(R.drawable.pay_select_on));
            activity_recharge_ali_iv.setImageDrawable(getDrawable(R.drawable.pay_select_off));
        } else {
            activity_recharge_wx_iv.setImageDrawable(getDrawable(R.drawable.pay_select_off));
            activity_recharge_ali_iv.setImageDrawable(getDrawable(R.drawable.pay_select_on));
        }
    }

    //处理支付宝支付结果
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                String resultInfo = payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only resultStatus "9000" counts as success; every other status, including a user
                // cancel, is reported as a failure here.
                if (TextUtils.equals(resultStatus, "9000")) {
                    onPaySuccess();
                } else {
                    onPayFailed();
                }
            }
        }
    };

    private void aliPay(final String orderInfo) {
        // PayTask.payV2 blocks until the Alipay flow ends, so it runs on its own thread, and the
        // result map is posted back to payHandler instead of touching the UI directly.
        Runnable payRunnable = () -> {
            PayTask alipay = new PayTask(RechargeActivity.this);
            Map<String, String> result = alipay.payV2(orderInfo, true);
            Log.i("msp", result.toString());

            Message msg = new Message();
            msg.what = 1;
            msg.obj = result;
            payHandler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    private void wxPay(PayWxInfoBean info) {
        // Copies each field of the server's prepay answer into a PayReq; the timestamp is turned
        // into a string. Any exception, such as a null info, is only printed, and no result
        // callback follows.
        Runnable wxRunnable = () -> {
            try {
                PayReq req = new PayReq();
                req.appId = info.getAppid();
                req.partnerId = info.getPartnerid();
                req.prepayId = info.getPrepayid();
                req.nonceStr = info.getNoncestr();
                req.timeStamp = String.valueOf(info.getTimestamp());
                req.packageValue = info.getPackageValue();
                req.sign = info.getSign();
                wxApi.sendReq(req);
            } catch (Exception e) {
                e.printStackTrace();
            }
        };

        Thread wxThread = new Thread(wxRunnable);
        wxThread.start();
    }

    /**
     * The tier amount is divided by 100 to two decimals, as the field comment says, and the coupon
     * amount is then subtracted. For example, tier "3000" with coupon "5" gives 30.00 − 5 = 25.00,
     * shown as "合计：￥25.00". If the division throws, the undivided amount is used instead.
     */
    private void updateTotalPrice() {
        if (null != selectedPayShow) {
            String dotAmount = "0";  //套餐金额
            if (!StringUtils.isEmpty(selectedPayShow.getAmount())) {
                dotAmount = selectedPayShow.getAmount();
            }
            boolean couponNotEmpty = false;  //优惠券金额是否不为空
            if (null != selectedCoupon && !StringUtils.isEmpty(selectedCoupon.getAmount())) {
                couponNotEmpty = true;
            }
            String original = dotAmount; //金额除以100后的值
            try {
                original = NumberUtils.divide(selectedPayShow.getAmount(), "100", 2);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }

            String paySum = NumberUtils.subtract(original, couponNotEmpty ? selectedCoupon.getAmount() : "0", 2);
            activity_wallet_recharge_pay_all.setText("合计：￥" + paySum);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws here, before anything is logged.
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_recharge;
    }

    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        ComponentFactory.builder()
                .appComponent(appComponent)
                .rechargeModule(new RechargeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showError(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void getPayListCall(RespPayShow bean) {
        // A null bean or an empty recharge_list leaves the current list and selection unchanged.
        if (null != bean) {
            if (null != bean.getRecharge_list() && bean.getRecharge_list().size() > 0) {
                payShowList = bean.getRecharge_list();
                adapter.setList(payShowList);
                selectedCoupon = null;
                // The loop does not break, so if several tiers have is_default "1", the last one
                // ends up selected. If none do, the earlier selection fields are kept.
                for (int i = 0; i < payShowList.size(); i++) {
                    if ("1".equals(payShowList.get(i).getIs_default())) { //默认选中
                        selectedId = payShowList.get(i).getId();
                        selectedPayShow = payShowList.get(i);
                        selectedPosition = i;
                        adapter.setSelectedPosition(i);
                        updateTotalPrice();
                    }
                }
            }
        }
    }

    @Override
    public void getCouponSelectCall(RespCouponSelect bean) {
        if (null != bean) {
            couponSelect = bean;
            try {
                couponDialog = new CouponSelectDialog();
                couponDialog.setCoupon(couponSelect);
                couponDialog.show(getSupportFragmentManager(),
                        couponDialog.getTag());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void getPayNeedLoginCall(RespRechargeLogin bean) {
        if (null != bean) {
            // is_recharge_login 1 sends the user to LoginActivity and no order is created; the
            // user has to tap pay again after logging in.
            if (1 == bean.getIs_recharge_login()) {
                ArmsUtils.startActivity(LoginActivity.class);
            } else { //充值
                toPay();
            }
        }
    }

    @Override
    public void toPay() {
        String pay_type = selectedPayShow.getType();
        String pay_id = selectedPayShow.getId();
        // Order parameters: file_id is the tier id, user_coupon_id is "0" when no coupon is
        // chosen, and cur_channel_id comes from SpUtils (default "0"). It is parsed with
        // Integer.valueOf, so a stored value that is not a number would throw a
        // NumberFormatException here.
        int payChannel = payByWx ? 1 : 2;  //支付渠道
        String couponId = "0";  //优惠券id
        if (null != selectedCoupon) {
            couponId = selectedCoupon.getId();
        }
        //渠道id
        int channelId = Integer.valueOf(SpUtils.getStringOrDefault("cur_channel_id", "0"));
        Map<String, String> params = new HashMap<>();
        params.put("active_id", "0");
        params.put("type", pay_type);
        params.put("file_id", pay_id);
        params.put("pay_type", String.valueOf(payChannel));
        params.put("bid", String.valueOf(bookId));
        params.put("num", String.valueOf(lastNum));
        params.put("user_coupon_id", couponId);
        params.put("cur_channel_id", String.valueOf(channelId));
        mPresenter.getPayParams(params);  //获取参数
    }

    @Override
    public void getPayParamsCall(ResponsePay bean) {
        if (null != bean) {
            // Reads payByWx at the moment the answer arrives, so switching the method between
            // tapping pay and this callback changes which SDK receives the order. getData() is
            // used without a null check.
            if (payByWx) {  //微信支付
                if (checkWxAvailable()) {
                    wxPay(bean.getData().getWx_info());
                }
            } else { //阿里支付
                aliPay(bean.getData().getAli_info());
            }
        }
    }

    /**
     * Returns false and shows a toast when the WeChat client is not installed or when the SDK call
     * throws; in that case wxPay is skipped entirely.
     */
    private boolean checkWxAvailable() {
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

    @Override
    public void onPaySuccess() {
        ToastUtils.show("支付成功");
        // Reloading the list re-applies the default tier and clears selectedCoupon, so a coupon
        // used in this payment is not offered again from stale state.
        mPresenter.getPayList();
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
    public void onComplete() {
        // Ends both loading indicators that the pay and coupon taps start.
        dismissAwaitDialog();
        activity_recharge_pb.setVisibility(View.GONE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending Alipay result message, so a payment that finishes after the activity
        // is gone does not reach the dismissed UI.
        if (null != payHandler) {
            payHandler.removeCallbacksAndMessages(null);
        }
        if (null != beanConfigs) {
            beanConfigs.clear();
            beanConfigs = null;
        }
        if (null != payShowList) {
            payShowList.clear();
            payShowList = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(MessageCouponSelect messageEvent) {
        if (null != messageEvent && null != messageEvent.getBean()) {
            if (null != couponDialog) {
                couponDialog.dismiss();
            }

            selectedCoupon = messageEvent.getBean();
            activity_recharge_coupon_tv.setText("-￥" + selectedCoupon.getAmount());
            activity_recharge_coupon_tv.setTextColor(getResources().getColor(R.color.coupon_used_red));
            updateTotalPrice();
        } else {
            activity_recharge_coupon_tv.setText("请选择优惠券");
            activity_recharge_coupon_tv.setTextColor(getResources().getColor(R.color.coupon_hint_grey));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // WeChat results are delivered only while this screen is started; onStop clears the
        // callback, so a result that arrives after that is not handled by this activity.
        WXPayEntryActivity.setWXPayCallback(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WXPayEntryActivity.setWXPayCallback(null);
    }

}
