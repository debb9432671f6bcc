/*
 * Shows the month-card page: a background image, a horizontal list of cards for sale, a vertical
 * list of bought cards and a rules text, all filled from one presenter response. initData sets up
 * the status bar, the payment sheet and both lists, then asks the presenter to load. The result
 * comes back in getMonthCardDataCall, and onResume and a successful claim ask for it again.
 * Tapping a card opens the sheet, and its confirm button sends an order through createPayOrder;
 * getPayParamsCall then starts WeChat or Alipay according to payType. Alipay results return
 * through payHandler, and WeChat results through the WXPayCallback methods, which are registered
 * only between onStart and onStop.
 */
package com.melsalia.booknovel.mvp.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di2.DaggerMouthCardComponent;
import com.melsalia.booknovel.di3.MouthCardModule;
import com.melsalia.booknovel.adapter.AlreadyBuyAdapter;
import com.melsalia.booknovel.adapter.MonthCardListAdapter;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.contract.XxpMouthCardContract;
import com.melsalia.booknovel.mvp.entityone.AlreadyBuyListBean;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.PayResult;
import com.melsalia.booknovel.mvp.entitythree.PayWxInfoBean;
import com.melsalia.booknovel.mvp.entitythree.RespMouthCard;
import com.melsalia.booknovel.mvp.entitythree.ResponsePay;
import com.melsalia.booknovel.mvp.entitytwo.MonthCardListBean;
import com.melsalia.booknovel.mvp.presenter.ApMouthCardPresenter;
import com.melsalia.booknovel.widget.SpacingItemDecoration;
import com.melsalia.booknovel.wxapi.WXPayEntryActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的月卡
 */
public class MouthCardActivity extends BaseActivity<ApMouthCardPresenter> implements XxpMouthCardContract.View, WXPayEntryActivity.WXPayCallback {


    // 已购买的月卡数据
    private List<AlreadyBuyListBean> alreadyBoughtCards;
    // 支付相关
    private BottomSheetDialog payBottomSheet;
    /**
     * These views are set up once in initPayBottomSheet. The card click handler in
     * initRecyclerViews checks payBottomSheet for null and then uses confirmPayButton, so both
     * depend on that setup.
     */
    private RelativeLayout wxPayLayout, aliPayLayout;
    private ImageView wxCheckIcon, aliCheckIcon;
    private Button confirmPayButton;
    /**
     * The value is kept between sheet openings, so the last chosen method stays selected.
     * getPayParamsCall reads it again when the server's pay parameters arrive.
     */
    private int payType = 1; // 1:微信 2:支付宝
    private IWXAPI wxApi;
    /**
     * Time in milliseconds of the last accepted confirm tap. It starts at 0, so the first tap
     * always passes the 2-second check.
     */
    private long lastClickTime;

    @BindView(R.id.activity_mouth_card_top_bg)
    ImageView activity_mouth_card_top_bg;
    @BindView(R.id.activity_mouth_card_one_empty)
    TextView activity_mouth_card_one_empty;
    @BindView(R.id.activity_mouth_card_two_empty)
    TextView activity_mouth_card_two_empty;

    @BindView(R.id.activity_mouth_card_rv_one)
    RecyclerView activity_mouth_card_rv_one;
    @BindView(R.id.activity_mouth_card_rv_two)
    RecyclerView activity_mouth_card_rv_two;
    @BindView(R.id.activity_mouth_card_gztext)
    TextView activity_mouth_card_gztext;
    @BindView(R.id.tool_bar)
    LinearLayout tool_bar;

    // 月卡列表适配器
    private MonthCardListAdapter monthCardAdapter;

    // 已购买列表适配器
    private AlreadyBuyAdapter alreadyBoughtAdapter;

    /**
     * Builds both lists with empty data. getMonthCardDataCall later replaces monthCards and
     * alreadyBoughtCards, which is why the click handlers read the fields at tap time instead of
     * keeping the first lists.
     */
    private void initRecyclerViews() {
        // 月卡列表
        monthCards = new ArrayList<>();
        monthCardAdapter = new MonthCardListAdapter(monthCards);

        // 创建水平滑动的布局管理器
        LinearLayoutManager monthCardLayoutManager = new LinearLayoutManager(this);
        monthCardLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);

        // 设置RecyclerView
        activity_mouth_card_rv_one.setLayoutManager(monthCardLayoutManager);
        activity_mouth_card_rv_one.addItemDecoration(new SpacingItemDecoration(30, 0, 30, 0));
        activity_mouth_card_rv_one.setHasFixedSize(true);
        activity_mouth_card_rv_one.setAdapter(monthCardAdapter);
        // 设置底部弹窗
        monthCardAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // The bounds check drops a tap whose position no longer fits the current list
                // after a reload.
                if (payBottomSheet != null && position < monthCards.size()) {
                    payBottomSheet.show();
                    // A new listener replaces the old one on every card tap, so confirm always
                    // pays for the card tapped last, using the position captured from that tap.
                    confirmPayButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            long currentTimeMillis = System.currentTimeMillis();
                            // With the last accepted tap at 1000 ms, a tap at 2500 ms is dropped
                            // (1500 < 2000) and one at 3100 ms passes. Dropped taps do not move
                            // lastClickTime.
                            if ((currentTimeMillis - lastClickTime < 2000L)) return;
                            lastClickTime = currentTimeMillis;
                            // The order type is fixed at 6 here. file_id goes through
                            // Integer.parseInt, which throws NumberFormatException for a
                            // non-numeric id. The card is read from monthCards when confirm is
                            // tapped, not when the sheet opened.
                            createPayOrder(6, Integer.parseInt(monthCards.get(position).getFile_id()), payType, monthCards.get(position).getId());
                        }
                    });
                }
            }
        });
        // 已购买列表
        alreadyBoughtCards = new ArrayList<>();
        // A claim sends the card id and its adapter position as text to the presenter.
        // getReceiveMonthCardCall then reloads the whole page instead of updating this row.
        alreadyBoughtAdapter = new AlreadyBuyAdapter(alreadyBoughtCards, new AlreadyBuyAdapter.OnItemClickListener() {
            @Override
            public void onReceiveClick(AlreadyBuyListBean cardBean, int adapterPosition) {
                // 处理领取按钮点击事件
                presenter.receiveMonthCard(cardBean.getId(), String.valueOf(adapterPosition));
            }
        });

        // 创建垂直滑动的布局管理器
        LinearLayoutManager alreadyBoughtLayoutManager = new LinearLayoutManager(this);
        alreadyBoughtLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);

        // 设置RecyclerView
        activity_mouth_card_rv_two.setLayoutManager(alreadyBoughtLayoutManager);
        activity_mouth_card_rv_two.addItemDecoration(new SpacingItemDecoration(0, 58, 0, 0));
        activity_mouth_card_rv_two.setHasFixedSize(true);
        activity_mouth_card_rv_two.setAdapter(alreadyBoughtAdapter);
    }

    /**
     * Must run before the first card tap and before checkWxAvailable or wxPay, since they use
     * wxApi, payBottomSheet and confirmPayButton set here. The views are looked up in the sheet's
     * own content view, so they exist before the sheet is first shown.
     */
    private void initPayBottomSheet() {
        // 初始化微信支付的appid
        wxApi = WXAPIFactory.createWXAPI(MouthCardActivity.this, "YOUR_WECHAT_APP_ID", false);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        // 创建底部弹窗
        payBottomSheet = new BottomSheetDialog(this, R.style.PayBottomSheetStyle);
        payBottomSheet.setContentView(R.layout.dialog_pay_type);

        // 获取弹窗中的布局和导航栏
        wxPayLayout = payBottomSheet.findViewById(R.id.dialog_pay_type_wxPayLayout);
        aliPayLayout = payBottomSheet.findViewById(R.id.dialog_pay_type_aliPayLayout);
        wxCheckIcon = payBottomSheet.findViewById(R.id.dialog_pay_type_wxCheckIcon);
        aliCheckIcon = payBottomSheet.findViewById(R.id.dialog_pay_type_aliCheckIcon);
        LinearLayout navigationWrapper = findViewById(2131231349);
        confirmPayButton = payBottomSheet.findViewById(R.id.dialog_pay_type_confirmPayButton);

        // 切换支付方式
        wxPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 1;
                updatePayTypeIcons();
            }
        });

        aliPayLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                payType = 2;
                updatePayTypeIcons();
            }
        });
    }

    /**
     * PayTask.payV2 blocks until Alipay finishes, so it runs on a new thread. The result map is
     * posted to payHandler with what = 1 so that the outcome is handled on the main thread.
     */
    private void aliPay(String PayParams) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(MouthCardActivity.this);
                Map<String, String> result = alipay.payV2(PayParams, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 1;
                msg.obj = result;
                payHandler.sendMessage(msg);
            }
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Copies the server's WeChat order fields into a PayReq, turning the numeric timestamp into
     * text, and hands it to the WeChat app through sendReq. The outcome arrives later through the
     * WXPayCallback methods. Any exception is only printed, so the user sees no message.
     */
    private void wxPay(PayWxInfoBean wxInfoBean) {
        Runnable aliPayRunnable = new Runnable(){
            @Override
            public void run() {
                try {
                    PayReq payReq = new PayReq();
                    payReq.appId = wxInfoBean.getAppid();
                    payReq.partnerId = wxInfoBean.getPartnerid();
                    payReq.prepayId = wxInfoBean.getPrepayid();
                    payReq.nonceStr = wxInfoBean.getNoncestr();
                    payReq.timeStamp = String.valueOf(wxInfoBean.getTimestamp());
                    payReq.packageValue = wxInfoBean.getPackageValue();
                    payReq.sign = wxInfoBean.getSign();
                    wxApi.sendReq(payReq);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        new Thread(aliPayRunnable).start();
    }

    // 更新支付方式图标
    private void updatePayTypeIcons() {
        if (payType == 1) {
            wxCheckIcon.setImageResource(R.mipmap.pay_check_on);
            aliCheckIcon.setImageResource(R.mipmap.pay_check_off);
        } else {
            wxCheckIcon.setImageResource(R.mipmap.pay_check_off);
            aliCheckIcon.setImageResource(R.mipmap.pay_check_on);
        }
    }

    /**
     * Errors are printed and ignored, so a status-bar failure does not stop the page from opening.
     * tool_bar is passed as the title bar view.
     */
    private void initImmersionBar() {
        try {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.statusBarColor(R.color.status_bar_clear);
            immersionBar.fitsSystemWindows(false);
            immersionBar.statusBarDarkFont(true);
            immersionBar.titleBar(tool_bar);
            immersionBar.init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Created on the main thread with the no-argument constructor, so it handles messages on that
     * thread's looper. It handles only what = 1, which aliPay sends.
     */
    @SuppressLint("HandlerLeak")
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        onPaySuccess();
                    } else {
                        // Every status other than 9000, including an empty or missing one, goes to
                        // onPayFailed. onPayCancelled is never reached on this Alipay path.
                        onPayFailed();
                    }
                    break;
                default:
                    break;
            }
        }
    };
    /**
     * Returns false with a toast when WeChat is not installed or the check throws.
     * getPayParamsCall then returns without starting the payment.
     */
    private boolean checkWxAvailable() {
        try {
            boolean isWXInstalled =  wxApi.isWXAppInstalled();
            if (!isWXInstalled) {
                ToastUtils.show("请安装微信客户端");
                return false;
            }
            boolean isWXSupportApi =  wxApi.isWXAppInstalled();
            if (!isWXSupportApi) {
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


    /**
     * Bound to the back button by the generated binding.
     */
    @OnClick(R.id.activity_mouth_card_back)
    void back(){
        finish();
    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_mouth_card;
    }

    /**
     * The order matters: initRecyclerViews must create the adapters before the result of
     * loadMonthCardData reaches getMonthCardDataCall, which uses them directly.
     */
    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        initImmersionBar();
        // 初始化弹窗
        initPayBottomSheet();
        // 初始化两个 RecyclerView 列表
        initRecyclerViews();
        presenter.loadMonthCardData();

    }

    /**
     * A null response leaves the page unchanged. The image URL is AppKeys.imageNetUrlKey followed
     * by the returned path. skipMemoryCache makes Glide bypass its memory cache, so a reload does
     * not reuse the in-memory bitmap.
     */
    @Override
    public void getMonthCardDataCall(RespMouthCard data) {
        if (data != null) {
            String imgStr = data.getMonth_card_background_image();
            Glide.with(this).load(AppKeys.imageNetUrlKey+imgStr).skipMemoryCache(true).centerCrop().into(activity_mouth_card_top_bg);
            // A null or empty list empties the adapter and shows the empty label.
            if (data.getMonth_card_list() != null && data.getMonth_card_list().size() > 0) {
                // 月卡列表
                monthCards = data.getMonth_card_list();
                monthCardAdapter.setList(monthCards);
                activity_mouth_card_one_empty.setVisibility(View.GONE);
            } else {
                monthCards = new ArrayList<>();
                monthCardAdapter.setList(monthCards);
                activity_mouth_card_one_empty.setVisibility(View.VISIBLE);
            }
            if (data.getAlready_buy_list() != null && data.getAlready_buy_list().size() > 0) {
                // 已购买列表
                alreadyBoughtCards = data.getAlready_buy_list();
                alreadyBoughtAdapter.setList(alreadyBoughtCards);
                activity_mouth_card_two_empty.setVisibility(View.GONE);
            } else {
                alreadyBoughtCards = new ArrayList<>();
                alreadyBoughtAdapter.setList(alreadyBoughtCards);
                activity_mouth_card_two_empty.setVisibility(View.VISIBLE);
            }
            // The expire value is inserted as a day count; for example, 7 gives 书券有效期为7天.
            activity_mouth_card_gztext.setText("1.购买礼包后，在活动时间内每日可在活动页内领取书券\n" +
                    "2.每日奖励限当天领取，当日未领过期作废，请及时领取。\n" +
                    "3.书券有效期为"+ data.getArch_expire_date() +"天，请在有效期内尽快使用。\n" +
                    "'4.虚拟商品购买后不可退换，青少年请在家长陪同下充值。\n");

        }
    }

    // 根据支付方式发起支付
    @Override
    public void getPayParamsCall(ResponsePay data) {
        // payType is read when the response arrives, so it reflects the sheet's selection at that
        // moment. If WeChat is unavailable, the method returns after the toast from
        // checkWxAvailable.
        if (data != null) {
            if (payType == 1) {
                if (!checkWxAvailable()) return;
                wxPay(data.getData().getWx_info());
            } else {
                aliPay(data.getData().getAli_info());
            }
        }
    }

    @Override
    public void getReceiveMonthCardCall(BaseResponse data) {
        // Shows the server's message and reloads everything, so claimed rows are refreshed.
        if (data != null) {
            ToastUtils.show(data.getMsg());
            presenter.loadMonthCardData();
        }
    }

    /**
     * Builds the Dagger component from the app component and a MouthCardModule bound to this view,
     * then injects this activity.
     */
    @Override
    public void j(@NonNull com.jess.arms.a.a.a appComponent) {
        DaggerMouthCardComponent
                .builder()
                .setAppComponent(appComponent)
                .setModule(new MouthCardModule(this))
                .build()
                .inject(this);
    }

    /**
     * No loading indicator is shown for presenter requests.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showError(@NonNull String message) {
        ToastUtils.show(message);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    /**
     * WXPayEntryActivity calls this while the activity is registered, between onStart and onStop.
     * payHandler also calls onPaySuccess and onPayFailed for Alipay.
     */
    @Override
    public void onPayCancelled() {
        ToastUtils.show("支付已取消");
    }

    @Override
    public void onPayFailed() {
        ToastUtils.show("支付失败");
    }

    /**
     * Shows only a toast. The bought list is refreshed by the load in onResume when the page comes
     * back to the front.
     */
    @Override
    public void onPaySuccess() {
        ToastUtils.show("支付成功");
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);

    }
    /**
     * Every value is sent as text, and the payType parameter shadows the field. For example, type
     * 6, fileId 12, payType 2 and month_card_id "34" give type=6, file_id=12, pay_type=2,
     * month_card_id=34. A null month_card_id becomes the text null through String.valueOf.
     */
    public void createPayOrder(int type, int fileId, int payType,String month_card_id ) {
        Map<String, String> map = new HashMap<>();
        map.put("type", String.valueOf(type));
        map.put("file_id", String.valueOf(fileId));
        map.put("pay_type", String.valueOf(payType));
        map.put("month_card_id", String.valueOf(month_card_id));
        presenter.loadPayParams(map);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops a queued Alipay result so it is not handled after destroy.
        if (payHandler != null) {
            payHandler.removeCallbacksAndMessages(null);
        }

        // 清理MonthCardAdapter中的数据
        if (monthCards != null) {
            monthCards.clear();
            monthCards = null;
        }

        // 清理AlreadyBuyAdapter中的数据
        if (alreadyBoughtCards != null) {
            alreadyBoughtCards.clear();
            alreadyBoughtCards = null;
        }
    }


    /**
     * Runs on every return to the foreground, for example after the WeChat or Alipay app closes,
     * so the page shows fresh card data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        presenter.loadMonthCardData();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The callback is held through a static setter on WXPayEntryActivity. It is set only while
        // this page is visible and cleared in onStop, so no reference to a stopped activity is
        // kept, and results that arrive while the page is stopped are not delivered here.
        WXPayEntryActivity.setWXPayCallback(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        WXPayEntryActivity.setWXPayCallback(null);
    }
    // 用于存储月卡列表数据

    private List<MonthCardListBean> monthCards;
}
