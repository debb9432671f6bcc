/*
 * Shows month-card gift packs and already bought cards, and lets the user pay for a pack with
 * WeChat or Alipay. initData sets up the status bar, the payment bottom sheet and both lists, then
 * asks the presenter for data, which showMouthCard loads into the adapters. Tapping a pack opens
 * the sheet, and its pay button sends an order through requestPayOrder. showPayOrder then passes
 * the returned data to the WeChat or Alipay path according to the shared payType field. Alipay
 * results come back through payHandler, and WeChat results through the callback set on
 * WXPayEntryActivity while the activity is started.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.i_2;
import com.chad.library.adapter.base.k.d_2;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.h_2;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.app.AppConfig;
import com.melsalia.booknovel.di.component.DaggerMouthCardComponent;
import com.melsalia.booknovel.di.module.MouthCardModule;
import com.melsalia.booknovel.feature.contract.MouthCardView;
import com.melsalia.booknovel.feature.ui.adapter.AlreadyBuyAdapter;
import com.melsalia.booknovel.feature.ui.adapter.MonthCardAdapter;
import com.melsalia.booknovel.util.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.AlreadyBuyListBean;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.MonthCardListBean;
import com.melsalia.booknovel.mvp.model.entity.PayResult;
import com.melsalia.booknovel.mvp.model.entity.PayWxInfoBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseMouthCard;
import com.melsalia.booknovel.mvp.model.entity.ResponsePay;
import com.melsalia.booknovel.mvp.presenter.MouthCardPresenter;
import com.melsalia.booknovel.widget.SpaceItemDecoration;
import com.melsalia.booknovel.wxapi.WXPayEntryActivity;
import com.melsalia.booknovel.wxapi.WXPayEntryActivity.WxPayCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 月卡activity
 */
public class MouthCardActivity extends BaseActivity<MouthCardPresenter> implements MouthCardView, WxPayCallback {

    @BindView(R.id.activity_mouth_card_gztext)
    TextView activity_mouth_card_gztext;
    //title_bar_layout
    @BindView(R.id.tool_bar)
    LinearLayout tool_bar;

    //月卡
    @BindView(R.id.activity_mouth_card_one_empty)
    TextView activity_mouth_card_one_empty;
    //活动一数据
    private List<MonthCardListBean> monthCardList;
    @BindView(R.id.activity_mouth_card_top_bg)
    ImageView activity_mouth_card_top_bg;
    //礼包适配器

    private MonthCardAdapter monthCardAdapter;
    //已领取
    @BindView(R.id.activity_mouth_card_two_empty)
    TextView activity_mouth_card_two_empty;
    //活动二数据
    private List<AlreadyBuyListBean> alreadyBuyList;
    //月卡适配器
    private AlreadyBuyAdapter alreadyBuyAdapter;

    //月卡
    @BindView(R.id.activity_mouth_card_rv_one)
    RecyclerView activity_mouth_card_rv_one;
    //已领取
    @BindView(R.id.activity_mouth_card_rv_two)
    RecyclerView activity_mouth_card_rv_two;
    //选择支付方式的底部弹框
    private BottomSheetDialog payDialog;

    /**
     * These views belong to the payment sheet, not the activity layout, and are filled in
     * initPayDialog.
     */
    private RelativeLayout wechatLayout; // 微信
    private RelativeLayout alipayLayout; // 支付宝

    private ImageView wechatCheckIv; // 微信选中标志
    private ImageView alipayCheckIv; // 支付宝选中标志

    private Button payButton; // 支付按钮

    /**
     * 微信API
     */
    private IWXAPI wxApi;

    // 支付方式（1-微信，2-支付宝）
    private int payType = 1;

    // 2秒钟只能点一次
    private long lastClickTime;


    /**
     * The adapters are created before the first request so that showMouthCard always has adapters
     * to hand the lists to. onResume repeats the same request.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

        initStatusBar();
        initPayDialog();

        //初始化适配器
        initRecyclerViews();
        mPresenter.getMouthCard();
    }

    // 初始化支付方式弹框
    private void initPayDialog() {
        // wxApi is created and registered here, before any payment, because both payWithWechat and
        // isWechatPayAvailable use it.
        wxApi = WXAPIFactory.createWXAPI(this, "WECHAT_APP_ID_PLACEHOLDER", false);
        wxApi.registerApp("WECHAT_APP_ID_PLACEHOLDER");

        payDialog = new BottomSheetDialog(this, R.style.BaseDialog);
        payDialog.setContentView(R.layout.dialog_select_pay);

        wechatLayout = payDialog.findViewById(R.id.wechatLayout);
        alipayLayout = payDialog.findViewById(R.id.alipayLayout);

        wechatCheckIv = payDialog.findViewById(R.id.wechatCheckIv);
        alipayCheckIv = payDialog.findViewById(R.id.alipayCheckIv);
        LinearLayout bootll = findViewById(R.id.bootll);
        payButton = payDialog.findViewById(R.id.payButton);



        initListeners();
    }

    // 初始化点击事件
    private void initListeners() {
        // Each row only records its choice in payType and redraws the check marks. No order is
        // sent until the pay button is tapped, and payType is read again when the order response
        // arrives.
        wechatLayout.setOnClickListener(v -> {
            payType = 1;
            updatePayTypeSelection();
        });

        alipayLayout.setOnClickListener(v -> {
            payType = 2;
            updatePayTypeSelection();
        });

    }

    private void updatePayTypeSelection() {
        if (payType == 1) {
            wechatCheckIv.setImageResource(R.mipmap.icon_hook_selected);
            alipayCheckIv.setImageResource(R.mipmap.icon_hook_normal);
        } else {
            wechatCheckIv.setImageResource(R.mipmap.icon_hook_normal);
            alipayCheckIv.setImageResource(R.mipmap.icon_hook_selected);
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        // Builds the injection component with a module tied to this view and injects this
        // activity's fields, including the presenter used here as mPresenter.
        DaggerMouthCardComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .mouthCardModule(new MouthCardModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_mouthcard;
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);

    }

    /**
     * 显示月卡信息
     *
     * @param responseMouthCard
     */
    @Override
    public void showMouthCard(ResponseMouthCard responseMouthCard) {

        // A null response leaves the screen as it was.
        if (responseMouthCard != null) {
            // The image path is appended to AppConfig.imageBaseUrl, and skipMemoryCache(true)
            // makes Glide bypass its in-memory cache for this load.
            String month_card_background_image = responseMouthCard.getMonth_card_background_image();
            //设置顶部背景图片
            Glide.with(this).load(AppConfig.imageBaseUrl+month_card_background_image).skipMemoryCache(true)
                    .centerCrop()
                    .into(activity_mouth_card_top_bg);

            List<MonthCardListBean> month_card_list = responseMouthCard.getMonth_card_list();
            // A null or empty list is replaced by a new empty list, so the adapter gets a list
            // rather than null, and the empty label is shown. A non-empty list is kept as the
            // field the item click reads from, and the label is hidden.
            if (month_card_list != null && month_card_list.size() > 0) {
                monthCardList = month_card_list;
                monthCardAdapter.c0(monthCardList);
                activity_mouth_card_one_empty.setVisibility(View.GONE);
            }else {
                monthCardList = new ArrayList<>();
                monthCardAdapter.c0(monthCardList);
                activity_mouth_card_one_empty.setVisibility(View.VISIBLE);
            }
            List<AlreadyBuyListBean> already_buy_list = responseMouthCard.getAlready_buy_list();
            if (already_buy_list != null && already_buy_list.size() > 0) {
                alreadyBuyList = already_buy_list;
                alreadyBuyAdapter.c0(alreadyBuyList);
                activity_mouth_card_two_empty.setVisibility(View.GONE);
            }else {
                alreadyBuyList = new ArrayList<>();
                alreadyBuyAdapter.c0(alreadyBuyList);
                activity_mouth_card_two_empty.setVisibility(View.VISIBLE);
            }
            // The third rule embeds arch_expire_date as a count of days; for example, a value of 7
            // reads as a seven-day validity.
            activity_mouth_card_gztext.setText("1.购买礼包后，在活动时间内每日可在活动页内领取书券\n" +
                    "2.每日奖励限当天领取，当日未领过期作废，请及时领取。\n" +
                    "3.书券有效期为" + responseMouthCard.getArch_expire_date() + "天，请在有效期内尽快使用。\n" +
                    "'4.虚拟商品购买后不可退换，青少年请在家长陪同下充值。\n");
        }

    }

    /**
     * 处理响应
     *
     * @param responseMouthCard
     */
    @Override
    public void handleResponse(BaseResponse responseMouthCard) {
        // Shows the server message, then reloads both lists so the screen reflects whatever the
        // action changed. A null response does neither.
        if (responseMouthCard != null) {

            ToastUtils.show(responseMouthCard.getMsg());
            mPresenter.getMouthCard();

        }
    }



    /**
     * 返回键的监听
     */
    @OnClick(R.id.left_back)
    void back() {
        finish();
    }

    private void initRecyclerViews() {

        //设置活动一列表
        monthCardList = new ArrayList<>();
        monthCardAdapter = new MonthCardAdapter(monthCardList);

        LinearLayoutManager gridLayoutManager = new LinearLayoutManager(MouthCardActivity.this);
        gridLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        activity_mouth_card_rv_one.setLayoutManager(gridLayoutManager);
        activity_mouth_card_rv_one.addItemDecoration(new SpaceItemDecoration(30, 0, 30, 0));
        activity_mouth_card_rv_one.setHasFixedSize(true);
        activity_mouth_card_rv_one.setAdapter(monthCardAdapter);
        // The tapped position is captured on each tap, and the pay button's listener is replaced
        // every time, so paying always uses the pack tapped last.
        monthCardAdapter.h0(new d_2() {
            @Override
            public void R(i_2<?, ?> adapter, View
                    view, final int position) {
                // The bounds check stops a position that no longer exists in monthCardList from
                // opening the sheet, for example after a refresh has shortened the list.
                if (payDialog != null && position < monthCardList.size()) {
                    payDialog.show();

                    // 防重复点击
                    payButton.setOnClickListener(v -> {
                        long currentTime = System.currentTimeMillis();
                        // lastClickTime is shared by all packs and starts at 0, so the first tap
                        // always passes. With taps at 10,000, 11,500 and 12,100 ms, only the first
                        // and third send an order, since the 1,500 ms gap is under the 2,000 ms
                        // window.
                        if (currentTime - lastClickTime < 2000) {
                            return; // 2秒内重复点击，不执行
                        }
                        // Order type 6 is sent with the pack's file id parsed as an int, which
                        // throws NumberFormatException for a non-numeric id. payType is taken as
                        // it is at the moment of the tap.
                        lastClickTime = currentTime;

                        // 获取当前点击的月卡信息并请求支付
                        requestPayOrder(6, Integer.parseInt(monthCardList.get(position).getFile_id()),
                                payType, monthCardList.get(position).getId());
                    });
                }
            }
        });

        //设置活动二列表
        alreadyBuyList = new ArrayList<>();
        alreadyBuyAdapter = new AlreadyBuyAdapter(alreadyBuyList, new AlreadyBuyAdapter.OnUseClickListener() {
            @Override
            public void onUseClick(AlreadyBuyListBean item, int position) {
                mPresenter.useCard(item.getId(), String.valueOf(position));
            }
        });
        LinearLayoutManager gridLayoutManager1 = new LinearLayoutManager(MouthCardActivity.this);
        gridLayoutManager1.setOrientation(RecyclerView.VERTICAL);
        activity_mouth_card_rv_two.setLayoutManager(gridLayoutManager1);
        activity_mouth_card_rv_two.addItemDecoration(new SpaceItemDecoration(0, 58, 0, 0));
        activity_mouth_card_rv_two.setHasFixedSize(true);
        activity_mouth_card_rv_two.setAdapter(alreadyBuyAdapter);


    }

    /**
     * The handler is created without a Looper on the thread that builds the activity, so its
     * messages are handled there. It carries the Alipay result from the worker thread in
     * payWithAlipay back to onPaySuccess or onPayFail.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Only what 1, the value payWithAlipay sets, is handled; other messages are
                // ignored.
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        // Any other status, whatever its cause, is reported as a failure.
                        onPayFail();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    private void payWithAlipay(String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 blocks until the Alipay flow ends, which is why it runs on its own thread
                // rather than the UI thread.
                PayTask alipay = new PayTask(MouthCardActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                // The result map goes to payHandler so that it is handled on the activity's
                // thread, not on this worker thread.
                payHandler.sendMessage(msg);
            }
        };
        // 开启线程调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server's prepay fields into a PayReq and sends it through wxApi on a new thread.
     * No result is read here; this activity hears about the outcome only through the WxPayCallback
     * methods it implements.
     */
    private void payWithWechat(PayWxInfoBean wxInfo) {
        Runnable wechatRunnable = new Runnable() {
            @Override
            public void run() {
                try {
                    PayReq req = new PayReq();
                    req.appId = wxInfo.getAppid();
                    req.partnerId = wxInfo.getPartnerid();
                    req.prepayId = wxInfo.getPrepayid();
                    req.nonceStr = wxInfo.getNoncestr();
                    // The timestamp is converted to text because PayReq holds it as a string.
                    req.timeStamp = String.valueOf(wxInfo.getTimestamp());
                    req.packageValue = wxInfo.getPackageValue();
                    req.sign = wxInfo.getSign();
                    
                    wxApi.sendReq(req);
                } catch (Exception e) {
                    // Any failure while building or sending the request is only logged, and the
                    // user sees no message.
                    e.printStackTrace();
                }
            }
        };
        // 开启线程调用
        Thread wechatThread = new Thread(wechatRunnable);
        wechatThread.start();
    }





    /**
     * Status-bar setup errors are caught and logged so that they cannot stop the screen from
     * opening.
     */
    private void initStatusBar() {
        try {
            h_2 immersionBar = h_2.o0(this);
            immersionBar.e0(R.color.color_4EBED7);
            immersionBar.j(false);
            immersionBar.g0(true);
            immersionBar.i0(tool_bar);
            immersionBar.E();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears messages already queued on payHandler, such as an Alipay result not yet handled.
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }
        if (monthCardList != null) {
            monthCardList.clear();
            monthCardList = null;
        }
        if (alreadyBuyList != null) {
            alreadyBuyList.clear();
            alreadyBuyList = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads both lists each time the activity comes to the foreground, including its first
        // start right after initData.
        mPresenter.getMouthCard();
    }

    @Override
    public void onPayCancel() {
        ToastUtils.show("支付已取消");
    }

    @Override
    public void onPayFail() {
        ToastUtils.show("支付失败");
    }

    @Override
    public void onPaySuccess() {
        ToastUtils.show("支付成功");
    }

    /**
     * Returns false with a message when WeChat is not installed or the check throws, so
     * showPayOrder sends no WeChat request in those cases.
     */
    private boolean isWechatPayAvailable() {
        try {
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.show("请安装微信客户端");
                return false;
            }
            if (!wxApi.isWXAppInstalled()) {
                ToastUtils.show("当前微信版本不支持支付");
                return false;
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show("请安装最新微信客户端");
            return false;
        }
    }
    
    @Override
    protected void onStart() {
        super.onStart();
        // The activity receives WeChat pay results only while it is started: it registers itself
        // here and clears the callback in onStop.
        WXPayEntryActivity.setCallback(this);
    }
    
    @Override
    protected void onStop() {
        super.onStop();
        WXPayEntryActivity.setCallback(null);
    }


    /**
     * 添加一个下单的接口方法 *
     *
     * @param order_type
     */
    public void requestPayOrder(int order_type, int file_id, int payType, String MonthCardId) {
        // All values go to the presenter as strings. A null MonthCardId becomes the text "null"
        // through String.valueOf.
        Map<String, String> map = new HashMap<>();

        map.put("type", String.valueOf(order_type));
        map.put("file_id", String.valueOf(file_id));
        map.put("pay_type", String.valueOf(payType));
        map.put("month_card_id", String.valueOf(MonthCardId));
        mPresenter.createPayOrder(map);

    }


    @Override
    public void showPayOrder(ResponsePay responsePay) {
        // The branch uses payType as it is when the response arrives. A null response does
        // nothing.
        if (responsePay != null) {
            if (payType == 1) {
                // 微信支付
                if (isWechatPayAvailable()) {
                    PayWxInfoBean wxInfo = responsePay.getData().getWx_info();
                    payWithWechat(wxInfo);
                }
            } else {
                // 支付宝支付
                payWithAlipay(responsePay.getData().getAli_info());
            }
        }
    }


    @Override
    public void onComplete() {


    }


}
