/*
 * Runs the launch flow. Once the user has accepted the agreement, either from the stored flag or
 * in the dialog, it registers a guest when no token is stored, or goes straight to loading the
 * system config. The presenter answers through the Call and Failed callbacks. So control runs from
 * initData to guestReg, then loadSystemConfig, then getSystemConfigCall, which caches the config,
 * checks the launch intent for a notification payload, and otherwise shows the splash ad with a
 * countdown or skips. Fields set by earlier callbacks (guestRegistered, book data, systemConfig,
 * isPush) steer the later ones, and the exits start MainActivity with an "index" extra.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.google.gson.Gson;
import com.gyf.immersionbar.ImmersionBar;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.app.AppConfig;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.contract.XxwwSplashContract;
import com.melsalia.booknovel.di.component.SplashComponent;
import com.melsalia.booknovel.di.module.SplashModule;
import com.melsalia.booknovel.utils.ChannelUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.TokenUtils;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespContinueRead;
import com.melsalia.booknovel.mvp.entitythree.RespGuestReg;
import com.melsalia.booknovel.mvp.entitythree.RespJPushRoute;
import com.melsalia.booknovel.mvp.entitythree.RespSystemConfig;
import com.melsalia.booknovel.mvp.presenter.AbbSplashPresenter;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialogListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements IIdentifierListener so that MdidSdkHelper can report the device OAID back through
 * OnSupport.
 */
public class SplashActivity extends BaseActivity<AbbSplashPresenter> implements XxwwSplashContract.View, IIdentifierListener {
    /**
     * SplashActivity_ViewBinding assigns these four views; skipTv also shows the countdown, and
     * taps on the ad image reach adsClick.
     */
    @BindView(R.id.activity_splash_bg)
    ImageView activity_splash_bg;
    @BindView(R.id.skip_tv)
    TextView skipTv;
    @BindView(R.id.activity_splash_ad_rl)
    RelativeLayout activity_splash_ad_rl;
    @BindView(R.id.activity_splash_ad_img)
    ImageView activity_splash_ad_img;


    /**
     * Set by getSystemConfigCall; showAdOrSkip, showSplashAd and adsClick read it without a null
     * check, so they must run only after that callback. skip passes it to MainActivity.
     */
    private RespSystemConfig systemConfig;
    /**
     * Shared debounce clock for skip and adsClick: a call to either within 2000 ms of the last
     * accepted call to either is ignored.
     */
    private long lastClickTime;  //最后点击时间
    /**
     * Created in showSplashAd and cancelled in onDestroy, so onFinish cannot call skip after the
     * activity is gone.
     */
    private CountDownTimer countDownTimer;

    /**
     * Filled asynchronously by OnSupport; requestGuestLogin sends whatever value it holds at that
     * moment.
     */
    String oaid = "";

    //是否已注册
    private boolean guestRegistered;
    /**
     * Set only by getGuestRegCall. skip() forwards it to MainActivity only when it is non-zero.
     */
    private int bookId;
    /**
     * Book data from the guest registration response; skip forwards it together with bookId and
     * openBook.
     */
    private String bookName;
    private int bookNum;

    //开屏广告倒计时
    private long splashDuration = 5000;      //开屏广告时长，单位毫秒

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void initData(Bundle savedInstanceState) {

        // Status bar setup and the OAID SDK start share one try block, so an exception in the bar
        // setup also skips InitSdk. Either failure is only printed, and the launch flow below
        // still runs.
        try {
            ImmersionBar immersionBar = ImmersionBar.with(this);
            immersionBar.transparentStatusBar();
            immersionBar.fitsSystemWindows(false);
            immersionBar.statusBarDarkFont(true);
            immersionBar.titleBar(skipTv);
            immersionBar.init();

            // Registers this activity as the listener; the result arrives in OnSupport.
            MdidSdkHelper.InitSdk(getApplicationContext(), true, this);
        } catch (Exception e) {
            e.printStackTrace();
        }


        // The stored flag is the only record of acceptance; without it the dialog must be
        // confirmed before enterAfterAgreement starts guest registration or the config load.
        if ("agree_ment".equals(SpUtils.getString("agree_ment", ""))) {
            enterAfterAgreement();
        } else {
            // Marks a launch on which the agreement was shown; showAdOrSkip then skips the ad
            // whenever guest registration has succeeded.
            needAgreement = true;
            showAgreementDialog();
        }

    }

    @Override
    public void OnSupport(boolean isSupport, IdSupplier _supplier) {
        // A null supplier leaves oaid at its previous value.
        if (_supplier == null) {
            return;
        }
        String oaid = _supplier.getOAID();
        if (oaid.equals("00000000-0000-0000-0000-000000000000")) {
            oaid = "";
        }
        // The local variable shadows the field, so only this assignment changes what
        // requestGuestLogin sends.
        this.oaid = oaid;
    }

    private boolean needAgreement = false;


    /**
     * Set by handlePushIntent; it stays true only when the notification path has taken over
     * navigation, which stops getSystemConfigCall from showing the ad.
     */
    private boolean isPush = false;  //是否是通知

    /**
     * Stays empty unless the guest registration response has a non-empty open_book; skip forwards
     * it as the "open" extra.
     */
    private String openBook = "";

    @Override
    public void getSystemConfigCall(RespSystemConfig responseSystemConfig) {
        // A null response runs none of the steps below: nothing is cached, and there is no ad,
        // skip or navigation.
        if (responseSystemConfig != null) {      //获取配置成功
            systemConfig = responseSystemConfig;
            // Each part of the config is cached in SpUtils under a fixed key, with lists and
            // objects stored as Gson JSON strings.
            SpUtils.putString("home_cdn_man", responseSystemConfig.getHome_cdn_man());
            SpUtils.putString("home_cdn_woman", systemConfig.getHome_cdn_woman());
            SpUtils.putString("shelf_recommend", new Gson().toJson(systemConfig.getShelf_recommend()));
            SpUtils.putString("shelf_top_slide", new Gson().toJson(systemConfig.getShelf_top_slide()));
            SpUtils.putString("category_man", new Gson().toJson(systemConfig.getCategory_man()));
            SpUtils.putString("category_woman", new Gson().toJson(systemConfig.getCategory_woman()));
            SpUtils.putString("config_data", new Gson().toJson(systemConfig.getConfig()));
            SpUtils.putString("ad_popup", new Gson().toJson(systemConfig.getAd_popup()));
            SpUtils.putInt("chapter_font_size_android", systemConfig.getChapter_font_size_android());
            SpUtils.putString("page_slide_type", systemConfig.getPage_slide_type());
            // Image paths (ads, covers) are appended to this value, so the trailing slash is added here once.
            AppKeys.imageNetUrlKey = AppConfig.staticDomain = systemConfig.getStatic_domain() + "/";

            // Must run before showAdOrSkip, because it decides through isPush whether the ad flow
            // is needed at all.
            handlePushIntent();
            if (!isPush) {   //没有通知跳转，展示广告页
                Log.e(TAG, "ccccccccc c");
                showAdOrSkip();
            }
        }
    }

    //处理通知
    private void handlePushIntent() {
        if (getIntent() != null) {
            Bundle bundle = getIntent().getExtras();
            Log.e(TAG, "huaweimsgcontentis " + bundle);
            if (bundle != null) {
                // A missing is_push extra counts as false.
                isPush = bundle.getBoolean("is_push", false);
                String msgContentJson = bundle.getString("cn.jpush.android.EXTRA", "");

                Log.e(TAG, "huaweimsgcontentis " + isPush);
                Log.e(TAG, "huaweimsgcontentis " + msgContentJson);

                // Both the flag and a non-empty payload are required; otherwise isPush is reset
                // further down.
                if (isPush && (!TextUtils.isEmpty(msgContentJson))) {
                    Log.e(TAG, "aaaaaaaaaa a");
                    try {
                        Intent intent = new Intent(SplashActivity.this, MainActivity.class);
                        JSONObject jsonObject = new JSONObject(msgContentJson);
                        Log.e(TAG, "huaweimsg-----jsonObject " + jsonObject.toString());
                        String type = jsonObject.optString("type");

                        // Type to tab index: activity 4, user_shelf and vip_recharge 0, task 2,
                        // recharge 8, link 7. For example {"type":"task"} starts MainActivity with
                        // index 2 and finishes. A type matching no branch starts MainActivity with
                        // no index extra.
                        if ("channel_in".equals(type)) {
                            String cur_channel_id = jsonObject.optString("cur_channel_id");
                            // Returning here keeps isPush true, so getSystemConfigCall neither
                            // shows the ad nor skips.
                            mPresenter.loadJPushNeiTui(cur_channel_id);
                            // The result comes back through a later callback such as
                            // getJPushNeiTuiCall, so no intent is started here.
                            return;
                        } else if ("activity".equals(type)) {
                            String actions_id = jsonObject.optString("active_id");
                            intent.putExtra("index", 4);
                            intent.putExtra("actions_id", actions_id);
                        } else if ("user_shelf".equals(type)) {
                            intent.putExtra("index", 0);
                        } else if ("recharge".equals(type)) {
                            intent.putExtra("index", 8);
                        } else if ("vip_recharge".equals(type)) {
                            intent.putExtra("index", 0);
                        } else if ("task".equals(type)) {
                            intent.putExtra("index", 2);
                        } else if ("continue".equals(type)) {
                            // getContinueDataCall or getNeiTuiDataFailed finishes the activity later.
                            mPresenter.loadContinueData();
                            return;
                        } else if ("link".equals(type)) {
                            String link = jsonObject.optString("link");
                            intent.putExtra("index", 7);
                            intent.putExtra("url", link);
                        }
                        // Shared exit for the tab types: launch, finish, and return before isPush
                        // would be cleared.
                        com.jess.arms.utils.ArmsUtils.f(intent);
                        finish();
                        return;

                    } catch (JSONException e) {
                        // A malformed payload falls through to clear isPush, so the normal ad or
                        // skip path runs instead.
                        Log.w(TAG, "parse notification error");
                    }
                } else {
                    Log.e(TAG, "bbbbbbb b");
                }
                // Reached for launches that are not pushes and for parse failures; a null extras
                // bundle skips this reset.
                isPush = false;
            }
        }
    }

    /**
     * The dialog cannot be dismissed by back press or an outside touch, so one of its two buttons
     * must be chosen.
     */
    private void showAgreementDialog() {
        ConfirmDialog dialog = new ConfirmDialog(SplashActivity.this);
        dialog.setTitle("用户协议及隐私政策提示");
        dialog.setConfirm("同意");
        dialog.setCancel("不同意");
        dialog.setCancelable(false);
        dialog.setAnimStyle(R.style.Widget_MaterialComponents_Button_OutlinedButton_Icon);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setListener(new ConfirmDialogListener() {
            @Override
            public void onCancel(BaseDialog dialog) {
                com.jess.arms.utils.ArmsUtils.b();
            }

            @Override
            public void onConfirm(BaseDialog dialog) {
                // Saving the flag first means that later launches go from initData straight to
                // enterAfterAgreement.
                SpUtils.putString("agree_ment", "agree_ment");
                enterAfterAgreement();
            }
        });
        dialog.show();
    }

    /**
     * Shown when guest registration reports status "1". The first button clears user data. The
     * second calls revokeCancelAccount, and revokeCancelAccountCall continues to the config load
     * only on code 10000.
     */
    private void showExitDialog2() {

        BaseDialog.DialogBuilder<BaseDialog.DialogBuilder> builder = new BaseDialog.DialogBuilder<BaseDialog.DialogBuilder>(SplashActivity.this);
        builder.setContentView(R.layout.dialog_exit2);
        builder.setAnimStyle(R.style.Widget_MaterialComponents_Button_OutlinedButton_Icon);
        builder.setOnClickListener(R.id.activity_book_read_set_cache_btn, new BaseDialog.OnDialogButtonListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView textView) {
                ChannelUtils.clearUserData();
                dialog.dismiss();
                com.jess.arms.utils.ArmsUtils.b();
            }
        });
        builder.setOnClickListener(R.id.activity_book_read_preference_btn, new BaseDialog.OnDialogButtonListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView textView) {
                mPresenter.revokeCancelAccount();
                dialog.dismiss();
            }
        });
        builder.show();
    }

    /**
     * Example: on a launch where the user has just agreed and guest registration succeeded,
     * needAgreement and guestRegistered are both true, so skip runs even if an open ad is
     * configured. On launches with a stored agreement, only a missing ad_open skips.
     */
    private void showAdOrSkip() {
        if (needAgreement) {
            if (systemConfig.getAd_open() == null || guestRegistered
            ) {     //广告弹窗为空，跳转到主界面
                skip();
            } else {
                showSplashAd();
            }
        } else {
            if (systemConfig.getAd_open() == null
            ) {     //广告弹窗为空，跳转到主界面
                skip();
            } else {
                showSplashAd();
            }
        }
    }

    private void showSplashAd() {

        // Without a non-empty spic the background stays and the ad layout is not shown, but the
        // countdown below still runs and ends in skip.
        if (systemConfig.getAd_open() != null && !systemConfig.getAd_open().getSpic().equals("")) {
            activity_splash_bg.setVisibility(View.GONE);
            activity_splash_ad_rl.setVisibility(View.VISIBLE);
            // The image URL is the static domain, which already ends in a slash, plus the ad's
            // path.
            Glide.with(this)
                    .load(AppConfig.staticDomain + systemConfig.getAd_open().getSpic())
                    .into(activity_splash_ad_img);
        }
        // Ticks every 1000 ms over splashDuration, and the label shows whole seconds left; for
        // example 3999 ms remaining gives "3".
        countDownTimer = new CountDownTimer(splashDuration, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Skips label updates while finishing; the null check covers skipTv after the
                // binding has been cleared.
                if (!isFinishing()) {
                    long time = millisUntilFinished / 1000;
                    if (skipTv != null) {
                        skipTv.setText("跳过 " + time + "S");
                    }
                }
            }

            @Override
            public void onFinish() {
                // The end of the countdown goes through the same debounced skip as the button.
                skip();
            }
        };
        countDownTimer.start();
    }

    private void enterAfterAgreement() {
        if (TextUtils.isEmpty(TokenUtils.getToken())) { //没有登录，去游客登录
            requestGuestLogin();
        } else { //已经登录了，直接去主页
            goToMain();
        }
    }

    /**
     * Takes the channel from the first lookup, and from the second only when the first result is
     * empty.
     */
    private void requestGuestLogin() {
        String channel = com.bytedance.hume.readapk.a.e(this);
        if (StringUtils.isEmpty(channel) || "".equals(channel)) {
            channel = com.meituan.android.walle.f_2.b(getApplicationContext());
        }
        // The guest parameters use the oaid held at this moment, even if OnSupport has not
        // reported yet.
        mPresenter.guestReg(ChannelUtils.buildGuestParams(oaid, channel));
    }

    @Override
    public void getGuestRegCall(RespGuestReg responseGuestReg) {
        // A null response still proceeds to the config load, only without guest book data.
        if (responseGuestReg != null) {
            guestRegistered = true;
            // These values take effect only when skip runs, and a bookId of 0 there means no book
            // extras are added.
            bookId = responseGuestReg.getBid();
            bookName = responseGuestReg.getName();
            bookNum = responseGuestReg.getNum();
            if (!StringUtils.isEmpty(responseGuestReg.getOpen_book())) {
                openBook = responseGuestReg.getOpen_book();
            }
            // skip checks the token saved here before it starts MainActivity.
            SpUtils.putString("token", responseGuestReg.getToken());
            SpUtils.putString("user_id", responseGuestReg.getId());
            // An empty status ends the flow here, and loadSystemConfig is not called.
            if (StringUtils.isEmpty(responseGuestReg.getStatus())) {
                return;
            }
            // Status "1" waits on the exit dialog; any other non-empty status continues to the
            // config load.
            if ("1".equals(responseGuestReg.getStatus())) {
                showExitDialog2();
            } else {
                goToMain();
            }
        } else {
            goToMain();
        }
    }

    /**
     * Despite its name, this only starts the config request. Navigation happens in getSystemConfigCall.
     */
    private void goToMain() {
        mPresenter.loadSystemConfig();
    }

    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds SplashComponent from the given app component and a SplashModule holding this
        // view, then injects this activity.
        SplashComponent.builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void getGuestRegFailed(String s) {
        // Only shows the message; the config load is not started from here.
        ToastUtils.show(s);
    }

    @Override
    public void showLoading() {
        com.jess.arms.mvp.c.d(this);
    }

    @Override
    public void hideLoading() {
        com.jess.arms.mvp.c.a(this);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.mvp.c.c(this, intent);
    }

    @Override
    public void killMyself() {
        com.jess.arms.mvp.c.b(this);
    }


    @OnClick(value = {R.id.skip_tv})
    void skip() {
        long curTime = System.currentTimeMillis();
        // Example: a call at 10 000 ms after one accepted at 9 000 ms gives 1 000 < 2 000 and is
        // ignored. Because the clock is shared, a call right after an accepted ad tap is blocked
        // too, including the one from the timer's onFinish.
        if (curTime - lastClickTime < 2000) {  //2秒内重复点击无效
            return;
        }
        lastClickTime = curTime;
        // Without a stored token the activity finishes without starting MainActivity.
        if (!StringUtils.isEmpty(SpUtils.getString("token"))) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("systemConfig", systemConfig);

            // Index 9 and the book extras are added only when this launch registered a guest whose
            // response named a book.
            if (guestRegistered && bookId != 0) {
                intent.putExtra("index", 9);
                intent.putExtra("bid", bookId);
                intent.putExtra("name", bookName);
                intent.putExtra("num", bookNum);
                intent.putExtra("open", openBook);
            }
            com.jess.arms.utils.ArmsUtils.f(intent);
        }
        finish();
    }

    @OnClick(value = {R.id.activity_splash_ad_img})
    void adsClick() {
        long curTime = System.currentTimeMillis();
        if (curTime - lastClickTime < 2000) {  //2秒内重复点击无效
            return;
        }
        lastClickTime = curTime;
        // Type "1" asks the server for a route, answered in getNeiTuiDataCall. Type "2" opens an activity
        // page directly. Any other type does nothing except use up the 2 s debounce.
        if ("1".equals(systemConfig.getAd_open().getType())) {
            // Falls back to "0" when the ad has no relate_id.
            String id = "0";
            if (!StringUtils.isEmpty(systemConfig.getAd_open().getRelate_id())) {
                id = systemConfig.getAd_open().getRelate_id();
            }

            mPresenter.loadNeiTuiData(id);
        } else if ("2".equals(systemConfig.getAd_open().getType())) {
            Intent intent = new Intent(SplashActivity.this, MainActivity.class);
            intent.putExtra("index", 4);
            intent.putExtra("actions_id", systemConfig.getAd_open().getRelate_id());
            com.jess.arms.utils.ArmsUtils.f(intent);
            finish();
        }
    }

    @Override
    public void getJPushNeiTuiFailed() {
        // Fallback for a failed channel_in lookup; getJPushNeiTuiCall also comes here when the bid
        // is empty.
        com.jess.arms.utils.ArmsUtils.g(MainActivity.class);
        finish();
    }

    @Override
    public void getNeiTuiDataFailed() {
        // Shared fallback for the ad route and the continue-reading lookups, including null or
        // partial responses.
        com.jess.arms.utils.ArmsUtils.g(MainActivity.class);
        finish();
    }

    @Override
    public void getContinueDataCall(RespContinueRead responseContinueRead) {
        // All three fields must be non-null, so a partial response is treated like a failure.
        // Index 10 with bid, name and num is the same set of extras that getNeiTuiDataCall sends
        // for a chapter route.
        if (responseContinueRead != null && responseContinueRead.getBid() != null && responseContinueRead.getNum() != null && responseContinueRead.getBook_name() != null) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("index", 10);
            intent.putExtra("bid", Integer.valueOf(responseContinueRead.getBid()));
            intent.putExtra("name", responseContinueRead.getBook_name());
            intent.putExtra("num", Integer.valueOf(responseContinueRead.getNum()));
            com.jess.arms.utils.ArmsUtils.f(intent);
            finish();
        } else {
            getNeiTuiDataFailed();
        }
    }

    @Override
    public void revokeCancelAccountCall(BaseResponse baseResponse) {
        if (baseResponse != null) {
            if (baseResponse.getMsg() != null) {
                ToastUtils.show(baseResponse.getMsg());
            }
            // Only code 10000 continues to loadSystemConfig; for any other code the flow stops
            // after the message.
            if (baseResponse.getCode() == 10000) {
                goToMain();
            }
        }
    }

    @Override
    public void getNeiTuiDataCall(AdRoute adRoute) {
        if (adRoute != null) {
            Intent intent = new Intent(this, MainActivity.class);
            // Route to index: home 1, recharge 8, task 2, chapter 10 with book extras, user_shelf
            // 0, bind_phone 5. An unknown route starts MainActivity with no index extra.
            if ("home".equals(adRoute.getRoute())) {
                intent.putExtra("index", 1);
            } else if ("recharge".equals(adRoute.getRoute())) {
                intent.putExtra("index", 8);
            } else if ("task".equals(adRoute.getRoute())) {
                intent.putExtra("index", 2);
            } else if ("chapter".equals(adRoute.getRoute())) {
                intent.putExtra("index", 10);
                intent.putExtra("bid", Integer.valueOf(adRoute.getBid()));
                intent.putExtra("name", adRoute.getName());
                intent.putExtra("num", Integer.valueOf(adRoute.getNum()));
            } else if ("user_shelf".equals(adRoute.getRoute())) {
                intent.putExtra("index", 0);
            } else if ("bind_phone".equals(adRoute.getRoute())) {
                intent.putExtra("index", 5);
            }
            com.jess.arms.utils.ArmsUtils.f(intent);
            finish();
        } else {
            getNeiTuiDataFailed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        systemConfig = null;
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void getJPushNeiTuiCall(RespJPushRoute responseJPushRoute) {
        // Answers the channel_in notification from handlePushIntent; index 6 is sent with the bid
        // only when the bid is non-empty.
        if (responseJPushRoute != null && !StringUtils.isEmpty(responseJPushRoute.getBid())) {
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("index", 6);
            // Passed as a String: MainActivity hands it on to BookDetailActivity, which reads a String.
            intent.putExtra("bid", responseJPushRoute.getBid());
            com.jess.arms.utils.ArmsUtils.f(intent);
            finish();
        } else {
            getJPushNeiTuiFailed();
        }
    }
}
