/*
 * Runs the book-reading screen: a paged text view driven by a ReadPageController, a side drawer
 * listing chapters in groups of 100, top and bottom menus, pay and bulk-discount bottom sheets,
 * and an ad image. Startup runs initData, then initPageView, then initPageListeners, then asks the
 * presenter for book info. Later presenter callbacks (book info, chapter list, chapter body and
 * chapter status) fill the fields that every handler shares: chapterItems, dbChapters,
 * pendingChapterNum, lastChapterNum, errorCode, payMode and autoBuyFlag. A chapter response with
 * code 10000 makes the page readable. Any other code opens the pay sheet and marks the chapter
 * unbought in the local database.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.ContentObserver;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.app.AppConfig;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.app.MyApplication;
import com.melsalia.booknovel.cache.CacheHelper;
import com.melsalia.booknovel.cache.DiskCache;
import com.melsalia.booknovel.di.component.DaggerReadsComponent;
import com.melsalia.booknovel.di.module.ReadsModule;
import com.melsalia.booknovel.feature.contract.ReadsView;
import com.melsalia.booknovel.feature.ui.adapter.ChapterListAdapter;
import com.melsalia.booknovel.feature.ui.adapter.ChapterSplitAdapter;
import com.melsalia.booknovel.util.BookDbManager;
import com.melsalia.booknovel.util.BrightnessUtils;
import com.melsalia.booknovel.util.ChannelUtils;
import com.melsalia.booknovel.util.FullScreenUtils;
import com.melsalia.booknovel.util.SpUtils;
import com.melsalia.booknovel.util.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.AdRoute;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.BooKDb;
import com.melsalia.booknovel.mvp.model.entity.ChapterContent;
import com.melsalia.booknovel.mvp.model.entity.ChapterDbItem;
import com.melsalia.booknovel.mvp.model.entity.ChapterItemBean;
import com.melsalia.booknovel.mvp.model.entity.ChapterList;
import com.melsalia.booknovel.mvp.model.entity.ChapterSplitNum;
import com.melsalia.booknovel.mvp.model.entity.Discount;
import com.melsalia.booknovel.mvp.model.entity.DiscountDataBean;
import com.melsalia.booknovel.mvp.model.entity.MyBean;
import com.melsalia.booknovel.mvp.model.entity.NoLookBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.melsalia.booknovel.mvp.model.entity.TwoRecommendBean;
import com.melsalia.booknovel.mvp.presenter.ReadsPresenter;
import com.melsalia.booknovel.mvp.ui.dialog.BottomMoreDialog;
import com.melsalia.booknovel.mvp.ui.dialog.MonthCardDialog;
import com.melsalia.booknovel.mvp.ui.dialog.ReadSettingDialog;
import com.melsalia.booknovel.mvp.ui.dialog.RecommendBottomDialog;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.DialogButtonListener;
import com.melsalia.booknovel.widget.dialog.MessageDialog;
import com.melsalia.booknovel.widget.readwidget.page.PageChapter;
import com.melsalia.booknovel.widget.readwidget.page.PageMode;
import com.melsalia.booknovel.widget.readwidget.page.PageStyle;
import com.melsalia.booknovel.widget.readwidget.page.PageView;
import com.melsalia.booknovel.widget.readwidget.page.ReadPageController;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.greendao.async.AsyncSession;

import rxhttp.k;
import rxhttp.wrapper.param.i_2;

/**
 * The OnClickListener part serves the pay-sheet and discount-sheet buttons and two month-card ids,
 * dispatched by view id. The OnSeekBarChangeListener part is attached only to discountSeekBar. The
 * chapter progress bar has its own anonymous listener.
 */
public class ReadsActivity extends BaseActivity<ReadsPresenter> implements ReadsView, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    /**
     * ButterKnife fills each annotated field from the layout that initView returns. The declared
     * field type must match the view carrying that id, or binding fails at runtime.
     */
    @BindView(2131231713)
    Toolbar toolbar;
    @BindView(2131231678)
    DrawerLayout mDlSlide;
    @BindView(2131231674)
    AppBarLayout mAblTopMenu;
    @BindView(2131231681)
    LinearLayout mLlBottomMenu;
    @BindView(2131231690)
    ImageView mTvCategoryIv;
    @BindView(2131231689)
    TextView mTvCategory;
    @BindView(2131231691)
    LinearLayout mTvCategoryLl;
    @BindView(2131231694)
    ImageView mTvNightModeIv;
    @BindView(2131231693)
    TextView mTvNightMode;
    @BindView(2131231695)
    LinearLayout mTvNightModeLl;
    @BindView(2131231698)
    ImageView mTvSettingIv;
    @BindView(2131231697)
    TextView mTvSetting;
    @BindView(2131231699)
    LinearLayout mTvSettingLl;
    @BindView(2131231701)
    ImageView mTvMoreIv;
    @BindView(2131231700)
    TextView mTvMore;
    @BindView(2131231702)
    LinearLayout mTvMoreLl;
    @BindView(2131231696)
    TextView mTvPreChapter;
    @BindView(2131231692)
    TextView mTvNextChapter;
    @BindView(2131231534)
    RelativeLayout adsRl;
    @BindView(2131231533)
    ImageView adsImgs;
    /**
     * Full-screen loading cover, tinted in initData to the current page background. It is shown at
     * startup and by loadChapterPayment, and hidden when chapter info arrives or the refetched
     * chapter list is applied.
     */
    @BindView(2131231682)
    LinearLayout iosLoadingView;

    @BindView(2131231675)
    TextView read_abl_top_title;

    /**
     * Page view whose controller is created in initPageView. Everything that reads pageController
     * depends on that call having run.
     */
    @BindView(2131231683)
    PageView mPvPage;
    @BindView(2131231679)
    ImageView read_gif_iv;
    @BindView(2131231680)
    LinearLayout read_guide_ll;
    /**
     * Chapter seek bar whose progress is an index into chapterItems. Its maximum is set to size -
     * 1, so 250 chapters give the range 0..249.
     */
    @BindView(2131231684)
    SeekBar read_sb_chapter_progress;
    @BindView(2131231685)
    TextView read_tip_all_chapter_tv;
    @BindView(2131231686)
    TextView read_tip_current_chapter_tv;
    @BindView(2131231687)
    LinearLayout read_tip_ll;
    @BindView(2131231688)
    TextView read_tip_title;
    @BindView(2131231703)
    TextView reads_book_author;
    @BindView(2131231704)
    TextView reads_book_name;
    @BindView(2131231705)
    ImageView reads_book_pic;
    @BindView(2131231706)
    TextView reads_book_totalNum;
    @BindView(2131231707)
    ImageView reads_chv_img;
    @BindView(2131231708)
    LinearLayout reads_chv_ll;
    @BindView(2131231709)
    TextView reads_chv_text;

    /**
     * Drawer content: mRecyclerView is the linear chapter list of the selected group, and
     * mGridRecyclerView is a three-column grid of 100-chapter range labels, hidden by default.
     */
    @BindView(2131231711)
    NavigationView mNavigationView;
    @BindView(2131231712)
    RecyclerView mRecyclerView;
    @BindView(2131231710)
    RecyclerView mGridRecyclerView;

    /**
     * Add-to-shelf button. toggleMenu shows it only while shelfStatus is 0, and onAddShelfResult
     * hides it for good after a successful add.
     */
    @BindView(2131231676)
    RelativeLayout read_add_shelf_rl;
    /**
     * Bulk-subscribe entry. It opens the discount sheet and is hidden while the book data reports
     * super_vip as "1".
     */
    @BindView(2131231677)
    LinearLayout read_bulk_sub_ll;

    /**
     * Three settings URIs that registerBrightnessObserver watches. The third uses a raw key string
     * instead of a Settings constant.
     */
    private final Uri BRIGHTNESS_MODE_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    private final Uri BRIGHTNESS_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    private final Uri BRIGHTNESS_ADJ_URI = Settings.System.getUriFor("screen_auto_brightness_adj");

    /**
     * Pay mode passed with every chapter request. loadChapterPayment sets it to 1 for a paid
     * retry, and onChapterListFetched resets it to 0 right after the one request that carries it.
     */
    private int payMode = 0;

    /**
     * Auto-buy value passed with every chapter request. Only loadChapterPayment changes it.
     */
    private int autoBuyFlag = 0;
    /**
     * The auto-buy toggle and each server response set these two as a complementary pair (1/0 or
     * 0/1), but both start at 0. Only autoBuyOn is sent, through loadChapterPayment, by the pay
     * button and by onChapterLoadFailed.
     */
    private int autoBuyOn = 0;
    private int autoBuyOff = 0;

    // 充值部分
    private Discount selectedDiscount;
    /**
     * Discount tiers from showDiscount. The code treats them as ordered by buy_num: the first tier
     * gives the seek bar minimum and default selection, the last gives the maximum.
     */
    private List<Discount> discounts = new ArrayList<>();
    /**
     * Starts at 1 and becomes 2 after the first onResume or the first ad display. onResume reloads
     * the pending chapter only when it is not 1, which skips the reload on the very first resume
     * after creation.
     */
    private int loadCount = 1;
    /**
     * Inflated once in initPageView and handed to the page view through
     * ReaderAdListener.getAdView. adImageView inside it shows the ad when the page mode is not
     * SCROLL.
     */
    private View adView;
    private ImageView adImageView;

    //充值 START
    private BottomSheetDialog payDialog;
    private RelativeLayout discountLayout;
    private TextView originalCoinTv;
    private TextView lowestDiscountTv;
    private RelativeLayout vipPriceLayout;
    private LinearLayout autoBuyContainer;
    private ImageView autoBuyIv;
    private LinearLayout autoBuyLayout;
    private RelativeLayout payCloseLayout;
    private TextView subscribeNoteTv;
    private TextView payChapterNameTv;
    private Button payButton;
    private TextView payUserCoinTv;
    private TextView payUserArchTv;
    private TextView payCoinTv;
    private TextView discountDescTv;

    /**
     * Bulk-discount sheet, also built in initDialogs. showDiscount fills it and opens it when
     * asked for a subscription.
     */
    private BottomSheetDialog discountDialog;
    private ImageView discountCloseIv;

    private TextView vipDescTv;
    private TextView jumpDescTv;
    private TextView discountRateTv;
    private TextView discountOriginalCoinTv;
    private TextView discountChapterNameTv;
    private TextView discountChapterCountTv;
    private TextView discountCostTv;
    private TextView discountUserCoinTv;
    private TextView discountUserArchTv;
    private SeekBar discountSeekBar;
    private Button discountBuyButton;
    private LinearLayout discountContentLayout;
    // 充值 END

    // 10006 去充值，10007 立刻订阅
    private int errorCode;

    /**
     * Flag guarding the free-mode chapter refresh. It becomes 1 when loadChapterPayment(…, 0, 0)
     * is triggered for a coin-priced chapter and goes back to 0 whenever a chapter comes back
     * blocked, so each blocked-then-readable cycle triggers at most one refresh.
     */
    private int autoBuyPending = 0;
    /**
     * Chapter awaiting purchase, taken from the blocked response's num or copied from
     * lastChapterNum. It is used directly as an index into chapterItems and as the chapter
     * argument for discounts and bulk buys.
     */
    private int pendingChapterNum;
    /**
     * Balances from the last showDiscount. Their sum is compared with a tier's discount_coin to
     * choose between the buy and recharge paths.
     */
    int userArch;
    int userCoin;

    /**
     * Server chapter list. Its index is the same index used by the seek bar, skipToChapter and
     * onChapterSelected.
     */
    private List<ChapterItemBean> chapterItems = new ArrayList<>();
    /**
     * Range groups built by splitChapters, each holding up to 100 consecutive chapters, with names
     * like "101-200".
     */
    private List<ChapterSplitNum> chapterSplits = new ArrayList<>();
    /**
     * Chapters of the group currently selected in the drawer. It is passed with dbChapters to the
     * list adapter so each row can show purchase state.
     */
    private List<ChapterItemBean> currentChapters = new ArrayList<>();
    private ChapterListAdapter chapterAdapter;//章节目录
    private ChapterSplitAdapter splitAdapter;//章节分割
    private ReadPageController pageController;
    private ReadSettingDialog settingDialog;
    private BottomMoreDialog moreDialog; // 更多对话框
    private RecommendBottomDialog recommendDialog;//推荐对话框

    private MonthCardDialog monthCardDialog;

    /**
     * The six animations are loaded lazily by initAnimations on the first toggleMenu.
     */
    private Animation topInAnim;
    private Animation topOutAnim;
    private Animation bottomInAnim;
    private Animation bottomOutAnim;
    private Animation shelfInAnim;
    private Animation shelfOutAnim;

    private BookDbManager bookDbManager;

    // 黑夜白天切换
    private boolean isNightMode = false;
    /**
     * cancelFullScreen exits full screen only while this is true. The code shown only ever sets it
     * to false.
     */
    private boolean fullScreen = false;

    /**
     * Shelf state from the chapter response, set to 1 after a successful add. While it is 0, the
     * menu shows the shelf button and leaving asks whether to add the book first.
     */
    private int shelfStatus;

    // 接口参数
    private String appVersion;
    private String token;
    private int userId;
    private String verCode;
    private int bookId;
    private int lastChapterNum;
    private String bookName;
    private String baseUrl;
    private String isEnd;
    private String pageSlideType;
    private int chapterFontSize;
    private int curChannelId;
    private String imageUrl;
    private String clientVer;
    /**
     * Set to 1 by the isFlutterCa extra. While 1, closing the pay sheet finishes the activity, and
     * a blocked 10006/10007 response resets lastChapterNum to 0. The first readable chapter clears
     * it.
     */
    private int fromFlutter;

    /**
     * Chapter-list address from the book info. loadChapterPayment requests it again to refresh the
     * list.
     */
    private String chapterListLink;// 章节地址
    /**
     * Disk cache in the app cache directory. Chapter entries use the key of the url or chapter id
     * followed by the literal text "userId".
     */
    private CacheHelper cacheHelper;
    /**
     * Last successful chapter response. The ad click handler and toggleMenu read the ad config and
     * super_vip flag from it.
     */
    private MyBean readBean;
    protected NoLookBean noLookBean;

    /**
     * Local database rows for this book, indexed by chapter position. They are re-queried when the
     * drawer opens, when the controller reports chapters ready, and when the chapter list loads.
     */
    private List<ChapterDbItem> dbChapters;

    @Override
    public int initView(Bundle savedInstanceState) {
        // Layout resource that ButterKnife binds the fields above against.
        return 2131427375;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Order matters: initData sets bookId, lastChapterNum and bookDbManager, which
        // initPageView needs to create pageController, and initPageListeners attaches to that
        // controller. The loading cover stays up until chapter info or a refreshed list arrives.
        initData();
        initPageView();
        initPageListeners();
        iosLoadingView.setVisibility(View.VISIBLE);
        mPresenter.loadBookInfo(bookId);
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the Dagger graph that injects mPresenter. The module receives this activity as
        // the view the presenter calls back.
        DaggerReadsComponent
                .builder()
                .appComponent(appComponent)
                .readsModule(new ReadsModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onAdRouteLoaded(AdRoute route) {
        // A null route is ignored. Each known route string opens a destination and then finishes
        // this screen. The "recharge" route returns before finish so the activity stays for the
        // result, and an unknown route returns without doing anything.
        if (route != null) {
            if (route.getRoute().equals("home")) {
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("index", 1);
                ArmsUtils.startActivity(i);
            } else if (route.getRoute().equals("recharge")) {
                // Request code 1. onActivityResult only acts on request 102, so the result of this
                // launch is not handled here.
                Intent intent = new Intent(ReadsActivity.this, RechargeActivity.class);
                intent.putExtra("ver", appVersion);
                intent.putExtra("token", token);
                intent.putExtra("uid", userId);
                intent.putExtra("verCode", verCode);
                intent.putExtra("bid", bookId);
                intent.putExtra("last_num", lastChapterNum);
                intent.putExtra("baseUrl", baseUrl);
                intent.putExtra("curChannelId", curChannelId);
                intent.putExtra("imageUrl", imageUrl);
                intent.putExtra("clientVer", clientVer);
                startActivityForResult(intent, 1);
                return;
            } else if (route.getRoute().equals("task")) {
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("index", 2);
                ArmsUtils.startActivity(i);
            } else if (route.getRoute().equals("chapter")) {
                Intent intent = new Intent(this, ReadsActivity.class);
                // Opens a new reader for the routed book. A non-numeric bid or num makes parseInt
                // throw NumberFormatException before the activity starts.
                intent.putExtra("bid", Integer.parseInt(route.getBid()));
                intent.putExtra("last_num", Integer.parseInt(route.getNum()));
                intent.putExtra("bookName", route.getName());
                intent.putExtra("curChannelId", curChannelId);
                startActivity(intent);
            } else if (route.getRoute().equals("user_shelf")) {
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("index", 0);
                ArmsUtils.startActivity(i);
            } else if (route.getRoute().equals("bind_phone")) {
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("index", 5);
                ArmsUtils.startActivity(i);
            } else {
                return;
            }
            // Reached by every matched route except "recharge".
            finish();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void killMyself() {
        // Back is consumed by the first step that applies: hide the menu, dismiss the settings
        // panel, or the drawer check. Only after those does the request move on.
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return; //隐藏菜单
        }
        if (settingDialog.isShowing()) {
            settingDialog.dismiss();
            return; //隐藏设置面板
        }

        if (mDlSlide.C(Gravity.START)) {
            mDlSlide.d(Gravity.START);
            return;
        }

        // With a presenter present, back never finishes directly. It asks for recommendations, and
        // onRecommendLoaded either shows the recommend sheet or falls back to onBackRequest.
        if (mPresenter != null) {
            mPresenter.loadRecommend();
            return;
        }
        super.killMyself();
    }

    @Override
    public void onBackRequest() {
        // A book not on the shelf (0) gets the exit dialog that offers to add it. Any other value
        // leaves straight away through the base class, skipping this class's back chain.
        if (shelfStatus == 0) {
            showExitDialog();
        } else {
            super.killMyself();
        }
    }

    @Override
    public void onExitRequest(boolean shouldFinish) {
        // Hides the loading dialog that the exit dialog's add-to-shelf button shows, and finishes
        // only when asked.
        hideLoadingDialog();
        if (shouldFinish) {
            finish();
        }
    }

    @Override
    public void showLoadErrorDialog(String message) {
        // An empty or null message falls back to the default load-failure text.
        String finalMsg = TextUtils.isEmpty(message) ? "书籍加载失败" : message;
        MessageDialog dialog = new MessageDialog(this);
        dialog.setTitle("提醒");
        dialog.setMessage(finalMsg);
        // Not cancelable and with no negative button, so the only way out is confirm, which leaves
        // through the base killMyself and skips this class's back chain.
        dialog.setCancelable(false);
        dialog.setPositiveText(getString(2131689561));
        dialog.setNegativeText(null);
        dialog.setButtonListener(new DialogButtonListener() {
            @Override
            public void onCancelClick(BaseDialog dialog) {
            }

            @Override
            public void onConfirmClick(BaseDialog dialog) {
                ReadsActivity.super.killMyself();
            }
        });
        dialog.show();
    }

    @Override
    public void onAddShelfResult(BaseResponse response) {
        if (response != null) {
            String msg2 = response.getMsg();
            if (response.getCode() == 10000) {
                read_add_shelf_rl.setVisibility(View.GONE);
                shelfStatus = 1;
            }
            ToastUtils.show(msg2);
        }
    }

    private void initData() {
        initToolbar();
        appVersion = "1.0.0.0.7";
        token = ChannelUtils.getChannel();
        // An empty or non-numeric stored user_id makes Integer.valueOf throw, which stops
        // initData.
        userId = Integer.valueOf(SpUtils.getString("user_id", ""));
        verCode = String.valueOf(com.blankj.utilcode.util.c.b());
        bookId = getIntent().getIntExtra("bid", 0);
        lastChapterNum = getIntent().getIntExtra("last_num", 0);
        bookName = getIntent().getStringExtra("bookName");
        baseUrl = "https://s30005.reader-backend.example";
        pageSlideType = SpUtils.getString("page_slide_type", "1");
        chapterFontSize = SpUtils.getInt("chapter_font_size_android", 56);
        curChannelId = getIntent().getIntExtra("curChannelId", 0);
        imageUrl = AppConfig.imageBaseUrl;
        clientVer = com.blankj.utilcode.util.c.d();
        fromFlutter = getIntent().getIntExtra("isFlutterCa", 0);

        // Stores the default page-turn effect once, converting the 1-based pageSlideType to a
        // PageMode index and using 0 when out of range. Example: "3" gives 2, "0" gives -1 which
        // becomes 0, and a value past the last mode also becomes 0. A non-numeric value throws.
        if (SpUtils.getInt("effect", -1) == -1) //设置翻页风格
            SpUtils.put("effect", Integer.valueOf(pageSlideType) - 1 < 0 ? 0 : Integer.valueOf(pageSlideType) - 1 >= PageMode.values().length ? 0 : Integer.valueOf(pageSlideType) - 1);

        // 日夜模式设置
        isNightMode = SpUtils.getInt("dayNight", 0) != 0;
        // Night mode overrides the saved page style, so the loading cover uses the NIGHT color
        // whatever pageStyle holds.
        int color = isNightMode ? PageStyle.NIGHT.ordinal() : SpUtils.getInt("pageStyle", PageStyle.BG_0.ordinal());
        iosLoadingView.setBackgroundColor(ContextCompat.getColor(this, PageStyle.values()[color].getColorRes()));
        fullScreen = false;

        // The guide overlay stays until tapped once, and that tap stores config 10 so it never
        // shows again.
        if (SpUtils.getInt("config", 0) == 10) {
            read_guide_ll.setVisibility(View.GONE);
        } else {
            read_guide_ll.setVisibility(View.VISIBLE);
            read_guide_ll.setBackgroundColor(Color.argb(85, 0, 0, 0));
        }

        // The font size is clamped to 20..100 only the first time, when no textSize is stored.
        // Example: 56 is kept, 120 becomes 100, 12 becomes 20.
        if (SpUtils.getInt("textSize", -1) == -1) {
            if (chapterFontSize <= 20) chapterFontSize = 20;
            if (chapterFontSize >= 100) chapterFontSize = 100;
            SpUtils.put("textSize", chapterFontSize);
        }

        if (bookName != null && !bookName.equals("")) {
            read_abl_top_title.setText(bookName);
        }

        // The whole disk cache is cleared once per install, marked by the clearCache flag, the
        // first time this screen builds its cache.
        if (cacheHelper == null) {
            cacheHelper = new DiskCache(getBaseContext().getCacheDir());
            if (SpUtils.getInt("clearCache", 0) == 0) {
                cacheHelper.clear();
                SpUtils.put("clearCache", 1);
            }
        }
        bookDbManager = BookDbManager.getInstance();
        Glide.with(this).asGif().load(Integer.valueOf(2131165357)).into(read_gif_iv);
    }

    private void setParamAssembly() {
        Log.e("setOnParamAssembly:", String.valueOf(System.currentTimeMillis()));
        // Passes a function to k.n that chains six key/value pairs through the param's c method.
        // The values are read from SpUtils and the utility calls each time apply runs, not
        // captured here, so a later change to user_id shows up in the next call.
        k.n(new rxhttp.n.b.a<i_2, i_2>() {
            @Override
            public i_2 apply(i_2 param) {
                return param.c("ver", "1.0.0.0.7")
                        .c("token", ChannelUtils.getChannel())
                        .c("uid", SpUtils.getString("user_id", ""))
                        .c("verCode", String.valueOf(com.blankj.utilcode.util.c.b()))
                        .c("osType", "1")
                        .c("clientVer", com.blankj.utilcode.util.c.d());
            }
        });
        Log.e("setOnParamAssembly22:", String.valueOf(System.currentTimeMillis()));
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        // Enters full screen here. The navigation icon then follows the same path as back:
        // loadRecommend, then onRecommendLoaded.
        FullScreenUtils.enter(this);
        //返回
        toolbar.setNavigationOnClickListener(view -> mPresenter.loadRecommend());
    }

    @SuppressLint("InvalidWakeLockTag")
    private void initPageView() {
        // Software layering is forced only from API 11 up to, but not including, API 18.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.JELLY_BEAN_MR2 && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB)
            mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);

        //获取页面加载器
        pageController = mPvPage.initController(bookId, lastChapterNum);
        //禁止滑动展示DrawerLayout
        mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        mDlSlide.setFocusableInTouchMode(false);
        mDlSlide.a(new DrawerLayout.d_2() {
            @Override
            public void a(int newState) {

            }

            @Override
            public void b(View drawerView, float slideOffset) {

            }

            @Override
            public void c(View drawerView) {
                // Unlocks the drawer and re-reads the database rows so the list shows current
                // purchase flags each time this callback runs.
                mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                dbChapters = bookDbManager.queryChapters((long) bookId);
                chapterAdapter.setChapters(dbChapters, currentChapters);
            }

            @Override
            public void d(View drawerView) {
                mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }
        });
        // Must exist before initPageListeners adds its dismiss listener and before killMyself or
        // handleBackPressed check isShowing.
        settingDialog = new ReadSettingDialog(this, pageController);
        initChapterList();
        initDialogs();
        applyNightTheme();//日夜间模式
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED); // 监听电池的变化
        intentFilter.addAction(Intent.ACTION_TIME_TICK); // 监听时间的变化
        // The receiver calls pageController, so the controller must exist before this. onDestroy
        // unregisters the receiver.
        registerReceiver(batteryReceiver, intentFilter);
        // Restores the brightness only if the user saved one. Otherwise the system brightness is
        // left as it is.
        if (SpUtils.getInt("brightness", -1) != -1) BrightnessUtils.setBrightness(ReadsActivity.this, SpUtils.getInt("brightness", 150));
        //注册电源锁 保持屏幕开启
        wakeLock = ((PowerManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK, "keep bright");
        // Posted so that it runs after the page view's first layout pass.
        mPvPage.post(this::hideMenuOnStart);

        // Both ad images, the one inside the page ad view and the top strip, send clicks to
        // onAdImageClick.
        adView = LayoutInflater.from(this).inflate(2131427497, null, false);
        adImageView = adView.findViewById(2131231533);
        adImageView.setOnClickListener(this::onAdImageClick);
        adsImgs.setOnClickListener(this::onAdImageClick);

        mPvPage.setReaderAdListener(new PageView.ReaderAdListener() {
            @Override
            public void onAdClosed() {
            }

            @Override
            public View getAdView() {
                return adView;
            }
        });
    }

    private void initAnimations() {
        // The null check on topInAnim guards all six, since they are always loaded together.
        if (topInAnim != null) return;
        //状态栏隐藏 显示 动画
        topInAnim = AnimationUtils.loadAnimation(this, 2130772017);
        topOutAnim = AnimationUtils.loadAnimation(this, 2130772018);
        bottomInAnim = AnimationUtils.loadAnimation(this, 2130772011);
        bottomOutAnim = AnimationUtils.loadAnimation(this, 2130772012);
        shelfInAnim = AnimationUtils.loadAnimation(this, 2130772015);
        shelfOutAnim = AnimationUtils.loadAnimation(this, 2130772016);
        // Only the hide animations are shortened to 200 ms. The show animations keep their
        // resource durations.
        topOutAnim.setDuration(200L);
        bottomOutAnim.setDuration(200L);
        shelfOutAnim.setDuration(200L);
    }

    private void initChapterList() {
        chapterAdapter = new ChapterListAdapter(new ChapterListAdapter.OnItemClickListener() {
            @Override
            @SuppressLint("WrongConstant")
            public void onItemClick(int position) {
                try {
                    // The position indexes the currently shown group. Its chapter num is matched
                    // against every chapterItems entry, and a match moves both the seek bar and
                    // the controller to that index. Example: num "150" found at index 149 skips to
                    // chapter 149.
                    int tempNum = Integer.parseInt(chapterAdapter.getChapters().get(position).getNum());
                    // Set before the jump so the adapter highlights the chosen row.
                    chapterAdapter.selectedNum = tempNum;
                    for (int i = 0; i < chapterItems.size(); i++) {
                        if (tempNum == Integer.parseInt(chapterItems.get(i).getNum())) {
                            read_sb_chapter_progress.setProgress(i);
                            pageController.skipToChapter(i);
                        }
                    }
                    mDlSlide.d(Gravity.START);
                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }, lastChapterNum);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(chapterAdapter);

        mGridRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        splitAdapter = new ChapterSplitAdapter(this, chapterSplits);
        mGridRecyclerView.setAdapter(splitAdapter);
        splitAdapter.h0(new com.chad.library.adapter.base.k.d_2() {
            @Override
            public void R(com.chad.library.adapter.base.i_2<?, ?> adapter, View view, int position) {
                // Choosing a range hides the grid, shows that range in the header, switches
                // currentChapters to its chapters and refreshes both lists.
                mGridRecyclerView.setVisibility(View.GONE);
                reads_chv_text.setText(chapterSplits.get(position).getName());
                reads_chv_img.setImageResource(2131558442);
                splitAdapter.selectedPosition = position;
                currentChapters = chapterSplits.get(position).getChapter_list();
                chapterAdapter.setChapters(dbChapters, currentChapters);
                adapter.notifyDataSetChanged();

            }
        });
    }

    private void initDialogs() {
        // Both sheets use the same style. Their inner views must be found here before any chapter
        // response arrives, because onChapterInfoLoaded and onChapterDataLoaded write to them.
        payDialog = new BottomSheetDialog(this, 2131755237);
        payDialog.setContentView(2131427420);
        payUserArchTv = payDialog.findViewById(2131231153);
        payUserCoinTv = payDialog.findViewById(2131231152);
        discountLayout = payDialog.findViewById(2131231149);
        lowestDiscountTv = payDialog.findViewById(2131231154);
        discountDescTv = payDialog.findViewById(2131231161);
        LinearLayout payContentLayout = payDialog.findViewById(2131231160);
        payCoinTv = payDialog.findViewById(2131231158);
        vipPriceLayout = payDialog.findViewById(2131231156);
        originalCoinTv = payDialog.findViewById(2131231155);
        autoBuyContainer = payDialog.findViewById(2131231150);
        payChapterNameTv = payDialog.findViewById(2131231159);
        subscribeNoteTv = payDialog.findViewById(2131231148);
        payButton = payDialog.findViewById(2131231157);
        payCloseLayout = payDialog.findViewById(2131231151);
        autoBuyIv = payDialog.findViewById(2131231162);
        autoBuyLayout = payDialog.findViewById(2131231163);
        // The pay button goes through this activity's onClick, which dispatches by view id.
        payButton.setOnClickListener(this);
        subscribeNoteTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ReadsActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://api.reader-backend.example/note/subscribe?package=demo");
                ArmsUtils.startActivity(intent);
            }
        });
        // 切换自动订阅开关
        autoBuyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the complementary pair and its icon. The new value reaches the server only
                // when the pay button calls loadChapterPayment with autoBuyOn.
                if (autoBuyOff == 0) {
                    autoBuyOn = 0;
                    autoBuyOff = 1;
                    autoBuyIv.setImageResource(2131165526);
                } else if (autoBuyOff == 1) {
                    autoBuyOn = 1;
                    autoBuyOff = 0;
                    autoBuyIv.setImageResource(2131165601);
                }
            }
        });
        payCloseLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Launched with isFlutterCa set to 1, closing the pay sheet leaves the reader
                // completely.
                if (fromFlutter == 1) {
                    finish();
                } else {
                    try {
                        // Drops the cached body of the blocked chapter, keyed as chapter id plus
                        // "userId", so it is not served from cache.
                        if (chapterItems != null && pendingChapterNum < chapterItems.size()) cacheHelper.remove(chapterItems.get(pendingChapterNum).getId() + "userId");
                        // If the blocked chapter is the one the reader opened on, it jumps to
                        // chapter 0. Otherwise it returns to lastChapterNum. Example: last 5,
                        // pending 5 goes to 0, while last 5, pending 6 goes to 5.
                        if (lastChapterNum == pendingChapterNum) {
                            pageController.skipToChapter(0);
                        } else {
                            pageController.skipToChapter(lastChapterNum);
                        }
                        pageController.setLoadFrom(0);
                        payDialog.dismiss();
                        // After closing, a page status of 2 with code 10006 (not enough balance)
                        // opens the dialog whose second button goes to tab 2 and finishes.
                        if (pageController.getPageStatus() == 2 && errorCode == 10006 && !isFinishing()) {
                            //弹出充值界面
                            showSubscribeDialog();
                        }
                    } catch (IndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
        discountDialog = new BottomSheetDialog(this, 2131755237);
        discountDialog.setContentView(2131427407);
        discountCloseIv = discountDialog.findViewById(2131231095);
        vipDescTv = discountDialog.findViewById(2131231105);
        jumpDescTv = discountDialog.findViewById(2131231103);
        discountContentLayout = discountDialog.findViewById(2131231104);
        discountUserCoinTv = discountDialog.findViewById(2131231096);
        discountUserArchTv = discountDialog.findViewById(2131231097);
        discountChapterNameTv = discountDialog.findViewById(2131231102);
        discountRateTv = discountDialog.findViewById(2131231099);
        discountOriginalCoinTv = discountDialog.findViewById(2131231098);
        discountChapterCountTv = discountDialog.findViewById(2131231094);
        discountCostTv = discountDialog.findViewById(2131231093);
        discountSeekBar = discountDialog.findViewById(2131231101);
        discountBuyButton = discountDialog.findViewById(2131231100);

        discountBuyButton.setOnClickListener(this);
        discountSeekBar.setOnSeekBarChangeListener(this);

        discountCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                discountDialog.dismiss();
            }
        });

        // 拦截点击，不做处理
        discountContentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        discountLayout.setOnClickListener(view -> {
            // The discount sheet opens only once showDiscount has filled at least one tier.
            if (discounts.size() <= 0) {
                return;
            }
            discountDialog.setCancelable(false);
            discountDialog.show();
        });

    }

    private void onAdImageClick(View view) {
        // Ad type "1" asks the presenter for a route and stores relate_id as the current channel.
        // Type "2" opens tab 4 with relate_id as actions_id and finishes. Other types do nothing.
        // relate_id must be numeric or parseInt throws.
        if (readBean != null && readBean.getData() != null) {
            if (readBean.getData().getAd_chapter().getType().equals("1")) {
                mPresenter.loadAdRoute(readBean.getData().getAd_chapter().getRelate_id());
                curChannelId = Integer.parseInt(readBean.getData().getAd_chapter().getRelate_id());
                SpUtils.put("new_curChannelId", Integer.parseInt(readBean.getData().getAd_chapter().getRelate_id()));
            } else if (readBean.getData().getAd_chapter().getType().equals("2")) {
                SpUtils.put("relate_id", Integer.parseInt(readBean.getData().getAd_chapter().getRelate_id()));
                Intent i = new Intent(this, MainActivity.class);
                i.putExtra("index", 4);
                i.putExtra("actions_id", readBean.getData().getAd_chapter().getRelate_id());
                ArmsUtils.startActivity(i);
                finish();
            }
        }
    }

    private void initPageListeners() {
        pageController.setPageListener(new ReadPageController.PageChangeListener() {

            @Override
            public void onChaptersReady(List<PageChapter> chapters) {
                // Re-reads the database rows so the list reflects purchases. The seek bar maximum
                // of size - 1 makes the last chapter reachable.
                dbChapters = bookDbManager.queryChapters((long) bookId);
                chapterAdapter.setChapters(dbChapters, currentChapters);
                read_sb_chapter_progress.setMax(chapters.size() - 1);
            }

            @Override
            public void onChapterSelected(int chapterIndex) {
                // Status 3 locks the seek bar and drops the chapter's cache entry. Any other
                // status unlocks it.
                if (pageController.getPageStatus() == 3) {
                    read_sb_chapter_progress.setEnabled(false);
                    if (chapterIndex < chapterItems.size()) cacheHelper.remove(chapterItems.get(chapterIndex).getId() + "userId");
                } else {
                    read_sb_chapter_progress.setEnabled(true);
                }
                // Requests the selected chapter by index and by its parsed num, using the current
                // payMode and autoBuyFlag. An index past chapterItems sends nothing.
                if (chapterIndex < chapterItems.size()) {
                    mPresenter.loadChapterOnce(baseUrl, bookId, payMode, autoBuyFlag, chapterIndex, Integer.parseInt(chapterItems.get(chapterIndex).getNum()));
                }
            }

            @Override
            public void onChapterChanged(int chapterIndex) {

            }

            @Override
            public void onAllChaptersRead() {
                Log.e("onReadAllChapter>", "sssssssssss");
                long time = System.currentTimeMillis();
                // Reaching the end is a two-step gesture. In SCROLL mode, two end hits between 100
                // and 2000 ms apart arm readToEnd. Other modes arm it on the first hit. The next
                // hit opens recommendations. Example in scroll mode: hits at 10000 and 10500 arm
                // it, and a third hit launches RecommendActivity.
                if (!readToEnd) {
                    // 两次到底间隔在100ms到2000ms之间，或非滚动模式时，才视为读完
                    if (((time - lastClickTime) <= 2000 && (time - lastClickTime) >= 100) || pageController.getPageMode() != PageMode.SCROLL) {
                        readToEnd = true;
                    } else {
                        // lastClickTime is shared with the chapter buttons and the pay buttons, so
                        // a recent button tap also counts as the first hit here.
                        lastClickTime = time;
                    }
                } else if (readToEnd && !recommendShown) {
                    // Launches only once until onResume clears recommendShown two seconds after
                    // returning. Its result arrives in onActivityResult with request 102.
                    pageController.clearContent();
                    Intent intent = new Intent(ReadsActivity.this, RecommendActivity.class);
                    intent.putExtra("ver", appVersion);
                    intent.putExtra("token", token);
                    intent.putExtra("uid", userId);
                    intent.putExtra("verCode", verCode);
                    intent.putExtra("baseUrl", baseUrl);
                    intent.putExtra("pageSlideType", pageSlideType);
                    intent.putExtra("chapterFontSize", chapterFontSize);
                    intent.putExtra("curChannelId", curChannelId);
                    intent.putExtra("imageUrl", imageUrl);
                    intent.putExtra("clientVer", clientVer);
                    intent.putExtra("isEnd", isEnd);
                    startActivityForResult(intent, 102);
                    readToEnd = false;
                    recommendShown = true;
                }
            }

            @Override
            public void onPageChanged(int pos) {
            }

            @Override
            public void onChapterBodyRequested(List<PageChapter> chapters) {
                mPresenter.loadChapterBodies(baseUrl, bookId, payMode, autoBuyFlag, chapters);
                // uiHandler reacts only to message 2, so this message 1 triggers nothing beyond
                // the base handler.
                uiHandler.sendEmptyMessage(1);
                read_tip_ll.setVisibility(View.GONE);
            }

            @Override
            public void onModeChanged(PageMode mode) {
                // The top ad strip belongs to SCROLL mode only, so any other mode hides it.
                if (mode != PageMode.SCROLL) {
                    adsRl.setVisibility(View.GONE);
                }
            }
        });

        read_sb_chapter_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // progress indexes chapterItems. The label is 1-based, so progress 0 shows "1".
                // The tip is updated only while the bottom menu is visible.
                if (mLlBottomMenu.getVisibility() == View.VISIBLE) {
                    read_tip_title.setText(chapterItems.get(progress).getName());
                    read_tip_current_chapter_tv.setText((progress + 1) + "");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                read_tip_ll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int pos = read_sb_chapter_progress.getProgress();
                // Jumps only on release, and only if the chosen index differs from the current
                // chapter.
                if (pos != pageController.getChapterPos()) pageController.skipToChapter(pos);
                read_tip_ll.setVisibility(View.GONE);
            }
        });

        read_sb_chapter_progress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent ev) {
                if (ev.getAction() == MotionEvent.ACTION_DOWN) {
                    // Stops the parent (the drawer layout) from stealing the drag. Returning false
                    // lets the SeekBar still handle the event itself.
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                    read_tip_ll.setVisibility(View.VISIBLE);
                }
                if (ev.getAction() == MotionEvent.ACTION_MOVE) {
                    v.getParent().requestDisallowInterceptTouchEvent(true);
                }

                if (ev.getAction() == MotionEvent.ACTION_UP) {
                    v.getParent().requestDisallowInterceptTouchEvent(false);
                    read_tip_ll.setVisibility(View.GONE);
                }
                return false;
            }
        });

        //点击监听
        mPvPage.setTouchListener(new PageView.TouchListener() {
            @Override
            public boolean canHandleTouch() {
                // Calling handleBackPressed has side effects: a tap while the menu or settings
                // panel is open closes it and is not passed to the page.
                return !handleBackPressed(); //非后退的情况下 都处理事件
            }

            @Override
            public void onTouchDown() {

            }

            @Override
            public void onTouchUp() {

            }

            @Override
            public void cancel() {

            }

            @Override
            public void onCenterTap() {
                toggleMenu(true);
            }
        });

        reads_chv_ll.setOnClickListener(view -> {
            // Toggles the range grid and swaps the header arrow icon to match.
            if (mGridRecyclerView.getVisibility() == View.GONE) {
                reads_chv_img.setImageResource(2131558415);
                mGridRecyclerView.setVisibility(View.VISIBLE);
            } else {
                reads_chv_img.setImageResource(2131558442);
                mGridRecyclerView.setVisibility(View.GONE);
            }
        });

        mTvCategoryLl.setOnClickListener(this::openCategory);
        mTvSettingLl.setOnClickListener(this::openSetting);

        mTvMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleMenu(true);
                // Created on first use and reused afterwards, so it keeps the baseUrl, bookId and
                // imageUrl of that moment.
                if (moreDialog == null) {
                    moreDialog = new BottomMoreDialog(ReadsActivity.this, baseUrl, bookId, imageUrl);
                }
                moreDialog.show();
            }
        });

        mTvPreChapter.setOnClickListener(this::prevChapter);

        mTvNextChapter.setOnClickListener(this::nextChapter);

        mTvNightModeLl.setOnClickListener(this::toggleNightMode);

        read_add_shelf_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // false is the same flag the exit dialog passes as true when leaving after the
                // shelf add.
                mPresenter.loadBookStatus(bookId, false);
            }
        });

        read_bulk_sub_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bulk buying starts from the chapter the reader opened on. Passing true makes
                // showDiscount open the discount sheet.
                pendingChapterNum = lastChapterNum;
                mPresenter.loadDiscount(bookId, lastChapterNum, true);
            }
        });

        read_guide_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                read_guide_ll.setVisibility(View.GONE);
                SpUtils.put("config", 10);
            }
        });
        // Dismissing the settings panel runs cancelFullScreen.
        settingDialog.setOnDismissListener(this::onSettingDismiss);
    }

    private void cancelFullScreen() {
        // Has no effect while fullScreen is false.
        if (fullScreen) {
            FullScreenUtils.exit(this);
        }
    }

    private void openCategory(View view) {
        // Hides the menu first, then hands Gravity.LEFT to the drawer's J call.
        toggleMenu(true);
        mDlSlide.J(Gravity.LEFT);
    }

    private void openSetting(View view) {
        toggleMenu(true);
        settingDialog.show();
    }

    private void prevChapter(View view) {
        // 2000 ms throttle on lastClickTime, shared with the end-of-book check and the pay
        // buttons. Example: a tap at 5000 after one at 4000 is ignored and lastClickTime stays
        // 4000.
        long temp = System.currentTimeMillis();
        if (temp - lastClickTime < 2000) return;
        lastClickTime = temp;
        pageController.skipPreChapter();
    }

    private void nextChapter(View view) {
        long temp = System.currentTimeMillis();
        if (temp - lastClickTime < 2000) return;
        lastClickTime = temp;
        pageController.skipNextChapter();
    }

    private void toggleNightMode(View view) {
        // Only the controller and the menu colors change. This method writes nothing to SpUtils.
        isNightMode = !isNightMode;
        pageController.setNightMode(isNightMode);
        applyNightTheme();
    }

    private void onSettingDismiss(DialogInterface dialogInterface) {
        cancelFullScreen();
    }

    private void hideMenuOnStart() {
        cancelFullScreen();
    }

    private void loadChapterPayment(int bid, int chapterNum, int mode, int autoBuy) {
        // Saves the mode and auto-buy values into the fields that later chapter requests read. The
        // loading cover stays up until onChapterListFetched runs, so a failed list request, whose
        // error is ignored, leaves it showing.
        iosLoadingView.setVisibility(View.VISIBLE);
        payMode = mode;
        autoBuyFlag = autoBuy;
        Observable.just("PayBook").observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            // Replaces chapterItems with the refetched list and resets the controller. The chapter
            // is opened 100 ms later, and the pendingChapterNum entry is requested with the
            // current payMode. payMode is reset to 0 only after that request, so exactly one
            // request carries paid mode 1.
            private void onChapterListFetched(int targetBookId, ChapterList list) throws Throwable {
                iosLoadingView.setVisibility(View.GONE);
                if (payDialog.isShowing()) {
                    payDialog.dismiss();
                }
                chapterItems = list.getChapter_list();
                // An empty or null list skips opening and the chapter request, but payMode is
                // still reset.
                if (chapterItems != null && chapterItems.size() > 0) {
                    pageController.setChapterList(chapterItems);
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            pageController.openChapter();
                        }
                    }, 100L);
                    mPresenter.loadChapter(baseUrl, targetBookId, payMode, autoBuyFlag, chapterItems.get(pendingChapterNum));
                }
                if (payMode == 1) {
                    payMode = 0;
                }
            }

            @Override
            public void onNext(String s) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError(Throwable e) {
            }

            @Override
            public void onSubscribe(Disposable disposable) {
                // Clears the whole disk cache before the refetch, not only the pending chapter.
                if (cacheHelper != null) {
                    cacheHelper.clear();
                }
                // The request built from chapterListLink and ChapterList.class is consumed on the
                // main thread. Success goes to onChapterListFetched and errors are ignored.
                k.h(chapterListLink).a(ChapterList.class).observeOn(AndroidSchedulers.mainThread())
                        .subscribe(list -> onChapterListFetched(bid, list), error -> {});
            }
        });
    }

    //书籍信息
    @Override
    public void onBookInfoLoaded(BaseResponse<ResponseChapterUrl> data) {
        String message = "书籍加载失败";
        // A null response shows the default failure text. A non-10000 code shows the server
        // message. Only code 10000 returns before the error dialog.
        if (data != null) {
            // Runs for every non-null response, before the code is checked.
            setParamAssembly();
            if (data.getCode() == 10000) {
                chapterListLink = data.getData().getChapter_list_link();
                RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
                // The cover loads with 10 px rounded corners and skips the memory cache.
                Glide.with(this).load(imageUrl + "/" + data.getData().getBook_info().getSpic()).skipMemoryCache(true).centerCrop().apply(options).into(reads_book_pic);
                reads_book_name.setText(data.getData().getBook_info().getName());
                reads_book_author.setText(data.getData().getBook_info().getAuthor());
                reads_book_totalNum.setText("连载至" + data.getData().getBook_info().getChapter_num() + "章");
                mPresenter.saveChapterListLink(chapterListLink);
                return;
            }
            message = data.getMsg();
        }
        showLoadErrorDialog(message);
    }

    @Override
    public void onRecommendLoaded(TwoRecommendBean data) {
        // With no recommendations, falls back to the normal leave path in onBackRequest.
        if (data == null) {
            onBackRequest();
        } else {
            // The sheet is built once, from the first data, and reused, so later calls show the
            // original recommendations again.
            if (recommendDialog == null) {
                recommendDialog = new RecommendBottomDialog(data, mPresenter.getReadsModel(), new RecommendBottomDialog.OnChapterActionListener() {
                    @Override
                    public void onChapterSelected(String bid, String bookName, int needBuyNum) {
                        Log.e("toReadBook==>", bid + bookName);
                        // Opens another reader for the chosen book at needBuyNum and closes this
                        // one through the base class.
                        Intent intent = new Intent(ReadsActivity.this, ReadsActivity.class);
                        intent.putExtra("bid", Integer.parseInt(bid));
                        intent.putExtra("last_num", needBuyNum);
                        intent.putExtra("bookName", bookName);
                        intent.putExtra("isFlutterCa", 0);
                        startActivity(intent);
                        ReadsActivity.super.killMyself();
                    }

                    @Override
                    public void close() {
                        recommendDialog.dismiss();
                        if (shelfStatus == 0) {
                            showExitDialog();
                        } else {
                            ReadsActivity.super.killMyself();
                        }
                    }
                });
            }
            recommendDialog.show(getSupportFragmentManager(), recommendDialog.getTag());
        }
    }

    //章节信息
    @Override
    public void onChapterInfoLoaded(String jsonStr, int bookmarkPosition, int bookmarkChapter) {
        // The code field is read before mapping, so a body whose data shape does not fit MyBean
        // can still take the blocked path as NoLookBean.
        Gson gson = new Gson();
        iosLoadingView.setVisibility(View.GONE);
        // bookmarkPosition moves the seek bar. A nonzero bookmarkChapter replaces lastChapterNum,
        // while 0 keeps the value from the intent.
        read_sb_chapter_progress.setProgress(bookmarkPosition);
        JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
        errorCode = jsonObject.get("code").getAsInt();
        if (errorCode == 10000) {
            pageController.setReadable(true);
            MyBean result = gson.fromJson(jsonStr, MyBean.class);
            readBean = result;
            shelfStatus = result.getData().getShelf_status();
            if (result.getData() != null && result.getData().getBook() != null) {
                isEnd = result.getData().getBook().getIs_end();
            }
            if (fromFlutter == 1) {
                fromFlutter = 0;
            }
            if (bookmarkChapter != 0) {
                lastChapterNum = bookmarkChapter;
            }
            pendingChapterNum = lastChapterNum;
            // The read record and pendingChapterNum both follow the possibly-updated
            // lastChapterNum.
            mPresenter.updateReadRecord(bookId, lastChapterNum);
            if (monthCardDialog == null) {
                // Built once. Its key listener swallows back, so back cannot dismiss it.
                monthCardDialog = new MonthCardDialog(this, this, imageUrl + "/" + result.getData().getMonth_card_img());
                monthCardDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            return true;
                        } else {
                            return false;
                        }
                    }
                });
            }
            // forced_buying 1 shows the dialog with the view that onClick treats as dismiss, 2
            // shows it with that view hidden, and 0 closes a showing dialog. Other values leave it
            // as it is.
            if (result.getData().getForced_buying() == 1) {
                if (monthCardDialog != null && !monthCardDialog.isShowing()) {
                    //显示强制收费模式
                    monthCardDialog.show();
                    monthCardDialog.findViewById(2131231568).setVisibility(View.VISIBLE);
                }
            } else if (result.getData().getForced_buying() == 2) {
                if (monthCardDialog != null && !monthCardDialog.isShowing()) {
                    //显示强制收费模式
                    monthCardDialog.show();
                    monthCardDialog.findViewById(2131231568).setVisibility(View.GONE);
                }
            } else if (result.getData().getForced_buying() == 0 && result.getData().getForced_buying() != 2
                    && monthCardDialog.isShowing()) {
                monthCardDialog.dismiss();
            }
            // Both ad views are hidden first, so only the branches below can show one.
            adImageView.setVisibility(View.GONE);
            adsRl.setVisibility(View.GONE);
            // The ad block here runs once, on the first load with bookmark position 0, and
            // switches loadCount to 2.
            if (bookmarkPosition == 0 && loadCount == 1) {
                loadCount = 2;
                if (readBean.getData().getAd_chapter() != null && !readBean.getData().getAd_chapter().getSpic().equals("")) {
                    if (pageController.getPageMode() == PageMode.SCROLL) {
                        adsRl.setVisibility(View.VISIBLE);
                        Glide.with(this)
                                .load(imageUrl + "/" + readBean.getData().getAd_chapter().getSpic())
                                .skipMemoryCache(true)
                                .centerCrop()
                                .into(adsImgs);
                    } else {
                        adImageView.setVisibility(View.VISIBLE);
                        adsRl.setVisibility(View.GONE);
                        Glide.with(this)
                                .load(imageUrl + "/" + readBean.getData().getAd_chapter().getSpic())
                                .skipMemoryCache(true)
                                .centerCrop()
                                .into(adImageView);
                    }
                } else {
                    adImageView.setVisibility(View.GONE);
                    adsRl.setVisibility(View.GONE);
                }
            }
            // A coin-priced chapter the local database still marks unbought triggers one free-mode
            // refresh of the list. Example: coin "30" with row 12 at is_buy 0 runs
            // loadChapterPayment(bookId, 12, 0, 0) and sets autoBuyPending to 1.
            if (Integer.parseInt(readBean.getData().getCurrent().getCoin()) > 0 && autoBuyPending == 0) {
                if (dbChapters.size() > lastChapterNum && dbChapters.get(lastChapterNum).getIs_buy() == 0) {
                    autoBuyPending = 1;
                    loadChapterPayment(bookId, lastChapterNum, 0, 0);
                }
            }
            // Readable content means the chapter is owned, so the local row is set to bought. The
            // row index is lastChapterNum.
            if (dbChapters.size() > lastChapterNum && dbChapters.get(lastChapterNum).getIs_buy() == 0) {
                dbChapters.get(lastChapterNum).setIs_buy(1);
                // 插入购买状态为1
                bookDbManager.updateChapter(dbChapters.get(lastChapterNum));
            }
            // With ad art present, SCROLL mode shows the top strip and other modes show the image
            // inside the page ad view. Without art, both stay hidden.
            if (readBean.getData().getAd_chapter() != null && !readBean.getData().getAd_chapter().getSpic().equals("")) {
                if (pageController.getPageMode() == PageMode.SCROLL) {
                    adsRl.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageUrl + "/" + readBean.getData().getAd_chapter().getSpic()).skipMemoryCache(true).centerCrop().into(adsImgs);
                } else {
                    adImageView.setVisibility(View.VISIBLE);
                    adsRl.setVisibility(View.GONE);
                    Glide.with(this).load(imageUrl + "/" + readBean.getData().getAd_chapter().getSpic()).skipMemoryCache(true).centerCrop().into(adImageView);
                }
            } else {
                adImageView.setVisibility(View.GONE);
                adsRl.setVisibility(View.GONE);
            }
            chapterAdapter.selectedNum = lastChapterNum;
        } else {
            // In SCROLL mode the blocked chapter's content is cleared and the page marked
            // unreadable. Other modes leave the controller as it is.
            if (pageController.getPageMode() == PageMode.SCROLL) {
                pageController.clearContent();
                pageController.setLoadFrom(0);
                pageController.setReadable(false);
            }
            noLookBean = gson.fromJson(jsonStr, NoLookBean.class);
            // Clears the guard so the next readable coin chapter can trigger a refresh again.
            autoBuyPending = 0;
            if (fromFlutter == 1) {
                // Only for a launch with isFlutterCa set: codes 10006 and 10007 reset
                // lastChapterNum, so closing the pay sheet goes to chapter 0.
                if (noLookBean.getCode() == 10007 || noLookBean.getCode() == 10006) {
                    lastChapterNum = 0;
                }
            }
            pendingChapterNum = Integer.parseInt(noLookBean.getData().getNum());
            try {
                if (errorCode == 10006) {
                    // INVISIBLE keeps the auto-buy row's space so the sheet layout does not shift.
                    // Code 10006 shows the recharge label and 10007 the subscribe label.
                    autoBuyContainer.setVisibility(View.INVISIBLE);
                    payButton.setText("去充值");
                } else {
                    if (errorCode == 10007) {
                        autoBuyContainer.setVisibility(View.VISIBLE);
                        payButton.setText("立刻订阅");
                    }
                }
                // 显示已选中的
                if (noLookBean.getData().getIs_auto_buy() == 0) {
                    autoBuyOn = 0;
                    autoBuyOff = 1;
                    autoBuyIv.setImageResource(2131165526);
                } else if (noLookBean.getData().getIs_auto_buy() == 1) {
                    autoBuyOn = 1;
                    autoBuyOff = 0;
                    autoBuyIv.setImageResource(2131165601);
                }
                // A null discount hides the discount entry. Otherwise the lowest rate is shown in
                // it.
                if (noLookBean.getData().getDiscount() == null) {
                    discountLayout.setVisibility(View.GONE);
                } else {
                    discountLayout.setVisibility(View.VISIBLE);
                    lowestDiscountTv.setText("最低" + noLookBean.getData().getDiscount() + "折");
                }
                payUserCoinTv.setText(noLookBean.getData().getUser_coin() + "");
                payUserArchTv.setText(noLookBean.getData().getUser_arch() + "");
                discountDescTv.setText(noLookBean.getData().getDiscount_desc());
                // VIP users see the VIP price, with the normal price in parentheses below it.
                if (noLookBean.getData().getIs_vip_user() == 1) {
                    payCoinTv.setText(noLookBean.getData().getVip_coin() + "");
                    vipPriceLayout.setVisibility(View.VISIBLE);
                    originalCoinTv.setText("(" + noLookBean.getData().getCoin() + ")" + "书币");
                } else {
                    payCoinTv.setText(noLookBean.getData().getCoin() + "");
                    vipPriceLayout.setVisibility(View.GONE);
                }
                payChapterNameTv.setText(noLookBean.getData().getChapter_name());
                // Not cancelable, so the sheet closes only through its close handler or a later
                // successful load. The loadDiscount call passes false so the discount sheet is
                // filled but not opened.
                payDialog.setCancelable(false);
                if (!isFinishing()) {
                    payDialog.show();
                }
                mPresenter.loadDiscount(bookId, pendingChapterNum, false);
            } catch (Exception e) {
                e.printStackTrace();
            }
            adImageView.setVisibility(View.GONE);
            adsRl.setVisibility(View.GONE);
            // The blocked chapter's row is set back to unbought. Example: num "7" with row 7 at
            // is_buy 1 becomes 0 and is written back. A num beyond the rows does nothing.
            int num = Integer.parseInt(noLookBean.getData().getNum());
            if (num < dbChapters.size()) {
                if (dbChapters.get(num).getIs_buy() == 1) {
                    dbChapters.get(num).setIs_buy(0);
                    bookDbManager.updateChapter(dbChapters.get(num));
                }
            }
        }
    }

    //订阅信息
    @Override
    public void showDiscount(DiscountDataBean data, boolean isSubscription) {
        if (data != null) {
            //获取打折信息
            discounts = data.getDiscount();

            // The last tier's buy_num is the maximum and the first tier's is the minimum. setMin
            // exists only from API 26, so older devices keep a minimum of 0. An empty tier list
            // throws at get(-1).
            int max = data.getDiscount().get(data.getDiscount().size() - 1).getBuy_num();
            discountSeekBar.setMax(max);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                int min = data.getDiscount().get(0).getBuy_num();
                discountSeekBar.setMin(min);
            }

            int progress = data.getDiscount().get(0).getBuy_num();
            discountSeekBar.setProgress(progress);

            userArch = data.getUser_arch();

            // user_coin comes as a string and is parsed. A non-numeric value throws.
            userCoin = Integer.parseInt(data.getUser_coin());

            selectedDiscount = data.getDiscount().get(0);

            // Picks the label from the balance. Example: arch 20 plus coin 50 is 70, against
            // discount_coin 80, gives the recharge label ("balance too low"). At 80 or more it
            // shows the subscribe label.
            if ((userArch + userCoin) < data.getDiscount().get(0).getDiscount_coin()) {
                discountBuyButton.setText("余额不足，去充值");
            } else {
                if ((userArch + userCoin) >= data.getDiscount().get(0).getDiscount_coin()) {
                    discountBuyButton.setText("立刻订阅");
                }
            }

            discountRateTv.setText(data.getDiscount().get(0).getDiscount() + "折");

            discountOriginalCoinTv.setText(data.getDiscount().get(0).getCoin() + "书币");

            discountChapterCountTv.setText("后" + data.getDiscount().get(0).getNeed_buy_num() + "章");

            discountCostTv.setText(data.getDiscount().get(0).getDiscount_coin() + "书币");

            discountUserCoinTv.setText(data.getUser_coin());

            discountUserArchTv.setText(data.getUser_arch() + "");

            discountChapterNameTv.setText(data.getChapter_name());

            vipDescTv.setText(data.getVip_desc());
            jumpDescTv.setText(data.getJump_desc());
            // Only the bulk-subscribe entry passes true. Other callers just refresh the sheet's
            // contents.
            if (isSubscription) {
                discountDialog.setCancelable(false);
                discountDialog.show();

            }
        }
    }

    // 按每100章分组生成目录分段
    private void splitChapters(List<ChapterItemBean> chapterItemBeans) {
        // Worked trace for 250 chapters: i = 0 is skipped while k is 0. i = 100 builds "1-100"
        // from 0..99 and sets k to 100. i = 200 builds "101-200" from 100..199 while k counts up
        // to 200. The loop stops at 300, and the remainder below adds "201-250". A list of 50
        // skips the loop body and yields only "1-50".
        int k = 0;
        for (int i = 0; i <= chapterItemBeans.size(); i += 100) {
            if (i == 100) {
                List<ChapterItemBean> chapters = new ArrayList<>();
                ChapterSplitNum splitNum = new ChapterSplitNum();
                k = k + 1;
                splitNum.setName(k + "-" + i);
                for (int j = 0; j < i; j++) {
                    chapters.add(chapterItemBeans.get(j));
                    splitNum.setChapter_list(chapters);
                }
                chapterSplits.add(splitNum);
                k = i;
            } else if (k == 0) {
                continue;
            } else {
                List<ChapterItemBean> chapters = new ArrayList<>();
                ChapterSplitNum splitNum = new ChapterSplitNum();
                splitNum.setName((k + 1) + "-" + i);
                for (int j = k; j < i; j++) {
                    k = k + 1;
                    chapters.add(chapterItemBeans.get(j));
                    splitNum.setChapter_list(chapters);
                }
                chapterSplits.add(splitNum);
            }
        }
        // The remainder is taken from the chapterItems field, which onChapterListLoaded has just
        // set to the same list. A zero remainder adds no final group.
        int l = chapterItems.size() % 100;
        if (l != 0) {
            List<ChapterItemBean> chapters = new ArrayList<>();
            ChapterSplitNum splitNum = new ChapterSplitNum();
            splitNum.setName((k + 1) + "-" + (k + l));
            for (int m = k; m < (k + l); m++) {
                chapters.add(chapterItemBeans.get(m));
                splitNum.setChapter_list(chapters);
            }
            chapterSplits.add(splitNum);
        }
    }

    @Override
    public void onChapterDataLoaded(String jsonStr) {
        Gson gson = new Gson();
        JsonObject jsonObject = new JsonParser().parse(jsonStr).getAsJsonObject();
        int code = jsonObject.get("code").getAsInt();
        // Success closes the pay sheet and may trigger the one-time free-mode refresh. It closes
        // the month-card dialog unless forced_buying is 2.
        if (code == 10000) {
            payDialog.dismiss();
            MyBean result = gson.fromJson(jsonStr, MyBean.class);
            readBean = result;
            if (Integer.parseInt(result.getData().getCurrent().getCoin()) > 0 && autoBuyPending == 0) {
                autoBuyPending = 1;
                loadChapterPayment(bookId, lastChapterNum, 0, 0);
            }
            if (monthCardDialog != null && result.getData().getForced_buying() != 2 && monthCardDialog.isShowing()) {
                monthCardDialog.dismiss();
            }
        } else {
            // The failure path fills and shows the pay sheet like onChapterInfoLoaded does. It
            // leaves pendingChapterNum and the local purchase flags unchanged and has no exception
            // guard.
            errorCode = code;
            noLookBean = gson.fromJson(jsonStr, NoLookBean.class); //转实体类

            if (errorCode == 10006) {
                autoBuyContainer.setVisibility(View.INVISIBLE);
                payButton.setText("去充值");
            } else if (errorCode == 10007) {
                autoBuyContainer.setVisibility(View.VISIBLE);
                payButton.setText("立刻订阅");
            }
            if (noLookBean.getData().getIs_auto_buy() == 0) {
                autoBuyOn = 0;
                autoBuyOff = 1;
                autoBuyIv.setImageResource(2131165526);
            } else if (noLookBean.getData().getIs_auto_buy() == 1) {
                autoBuyOn = 1;
                autoBuyOff = 0;
                autoBuyIv.setImageResource(2131165601);
            }
            if (noLookBean.getData().getDiscount() == null) {
                discountLayout.setVisibility(View.GONE);
            } else {
                discountLayout.setVisibility(View.VISIBLE);
                lowestDiscountTv.setText("最低" + noLookBean.getData().getDiscount() + "折");
            }
            payUserCoinTv.setText(noLookBean.getData().getUser_coin() + "");
            payUserArchTv.setText(noLookBean.getData().getUser_arch() + "");
            discountDescTv.setText(noLookBean.getData().getDiscount_desc());
            if (noLookBean.getData().getIs_vip_user() == 1) {
                payCoinTv.setText(noLookBean.getData().getVip_coin() + "");
                vipPriceLayout.setVisibility(View.VISIBLE);
                originalCoinTv.setText("(" + noLookBean.getData().getCoin() + ")" + "书币");
            } else {
                payCoinTv.setText(noLookBean.getData().getCoin() + "");
                vipPriceLayout.setVisibility(View.GONE);
            }
            payChapterNameTv.setText(noLookBean.getData().getChapter_name());
            payDialog.setCancelable(false);
            if (!isFinishing()) {
                payDialog.show();
            }
            mPresenter.loadDiscount(bookId, pendingChapterNum, false);
        }
    }

    @Override
    public void onChapterListLoaded(List<ChapterItemBean> data) {
        this.chapterItems = data;
        pageController.setChapterList(data);
        // The seek bar covers indices 0..size-1 and starts at lastChapterNum. The label shows the
        // total, for example " / 250".
        read_sb_chapter_progress.setMax(chapterItems.size() - 1);
        read_sb_chapter_progress.setProgress(lastChapterNum);
        read_tip_all_chapter_tv.setText(" / " + chapterItems.size());

        splitChapters(chapterItems); //分割章节目录为适合显示在页面中的数量
        // The rows are read before the inserts below run, so the list first shows the pre-insert
        // rows. chapterSplits.get(0) requires at least one chapter.
        dbChapters = bookDbManager.queryChapters((long) bookId);
        splitAdapter.c0(chapterSplits);

        mGridRecyclerView.setVisibility(View.GONE);
        reads_chv_text.setText(chapterSplits.get(0).getName());
        reads_chv_img.setImageResource(2131558442);
        currentChapters = chapterSplits.get(0).getChapter_list();
        chapterAdapter.setChapters(dbChapters, currentChapters);

        AsyncSession asyncSession;
        Runnable runnable;
        // With no local rows, one book row is inserted and then all chapters as unbought inside
        // one async transaction.
        if (dbChapters.size() <= 0) {
            //添加一条数据记录书籍
            BooKDb db = new BooKDb();
            db.setBid(bookId);
            db.setBookName(bookName);
            bookDbManager.insertBook(db);

            asyncSession = MyApplication.getDaoSession().startAsyncSession();
            runnable = new Runnable() {
                @Override
                public void run() {
                    //批量添加 章节
                    for (int i = 0; i < chapterItems.size(); i++) {
                        ChapterDbItem item = new ChapterDbItem();
                        item.setBookId((long) bookId);
                        item.setChapterId(chapterItems.get(i).getId());
                        item.setName(chapterItems.get(i).getName());
                        item.setCoin(chapterItems.get(i).getCoin());
                        item.setNum(chapterItems.get(i).getNum());
                        item.setIs_buy(0);
                        bookDbManager.insertChapter(item);
                    }
                }
            };
        } else {
            // Equal or larger local counts need no write. Only a shorter local list is extended.
            if (dbChapters.size() == chapterItems.size()) {
                return;
            }
            if (dbChapters.size() >= chapterItems.size()) {
                return;
            }
            asyncSession = MyApplication.getDaoSession().startAsyncSession();
            // Appends only the missing tail, from the local count onward. Example: 240 rows and
            // 250 chapters insert indices 240..249. The runnable reads chapterItems and dbChapters
            // when it runs, not when it is created.
            runnable = new Runnable() {
                @Override
                public void run() {
                    // 补充缺少的章节
                    for (int i = dbChapters.size(); i < chapterItems.size(); i++) {
                        ChapterDbItem item = new ChapterDbItem();
                        item.setBookId((long) bookId);
                        item.setChapterId(chapterItems.get(i).getId());
                        item.setName(chapterItems.get(i).getName());
                        item.setCoin(chapterItems.get(i).getCoin());
                        item.setNum(chapterItems.get(i).getNum());
                        item.setIs_buy(0);
                        bookDbManager.insertChapter(item);
                    }
                }
            };
        }
        asyncSession.runInTx(runnable);
    }

    @Override
    public void onChapterLoadFailed(String message) {
        // Both sheets are closed, then the list is refetched in paid mode (1) with the user's
        // auto-buy choice, and the server message is shown.
        if (discountDialog.isShowing()) {
            discountDialog.dismiss();
        }
        if (payDialog.isShowing()) {
            payDialog.dismiss();
        }
        loadChapterPayment(bookId, lastChapterNum, 1, autoBuyOn);
        ToastUtils.show(message);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with request 102, from RecommendActivity, acts. Any other OK request
        // falls through to the cancel case's break and does nothing.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == 102) {
                    // needFinish false sends the user to tab 1 first. Either way this screen
                    // closes through the base class.
                    boolean needFinish = data.getBooleanExtra("needFinish", false);
                    if (!needFinish) {
                        Intent i = new Intent(ReadsActivity.this, MainActivity.class);
                        i.putExtra("index", 1);
                        ArmsUtils.startActivity(i);
                    }
                    super.killMyself();
                    break;
                }
            case RESULT_CANCELED:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case 2131231100:
                // The discount buy button. If the balance is below the selected tier's cost it
                // opens recharge with request 1. Otherwise it buys buy_num chapters starting at
                // pendingChapterNum.
                long time = System.currentTimeMillis();
                if ((time - lastClickTime) < 2000) {
                    return;
                }
                lastClickTime = time;
                if ((userCoin + userArch) < selectedDiscount.getDiscount_coin()) {
                    Intent intent = new Intent(this, RechargeActivity.class);
                    intent.putExtra("ver", appVersion);
                    intent.putExtra("token", token);
                    intent.putExtra("uid", userId);
                    intent.putExtra("verCode", verCode);
                    intent.putExtra("bid", bookId);
                    intent.putExtra("last_num", lastChapterNum);
                    intent.putExtra("baseUrl", baseUrl);
                    intent.putExtra("curChannelId", curChannelId);
                    intent.putExtra("clientVer", clientVer);
                    startActivityForResult(intent, 1);
                } else {
                    if ((userCoin + userArch) >= selectedDiscount.getDiscount_coin()) {
                        // 批量订阅章节
                        mPresenter.rechargeLogin(bookId, pendingChapterNum, selectedDiscount.getBuy_num());
                    }
                }
                break;
            case 2131231157:
                // The pay button. Code 10006 opens recharge, 10007 refetches in paid mode with
                // autoBuyOn, and any other code does nothing. It shares the 2000 ms throttle.
                long time2 = System.currentTimeMillis();
                if ((time2 - lastClickTime) < 2000) {
                    return;
                }
                lastClickTime = time2;
                if (errorCode == 10006) {
                    Intent intent2 = new Intent(this, RechargeActivity.class);
                    intent2.putExtra("ver", appVersion);
                    intent2.putExtra("token", token);
                    intent2.putExtra("uid", userId);
                    intent2.putExtra("verCode", verCode);
                    intent2.putExtra("bid", bookId);
                    intent2.putExtra("last_num", lastChapterNum);
                    intent2.putExtra("baseUrl", baseUrl);
                    intent2.putExtra("curChannelId", curChannelId);
                    intent2.putExtra("clientVer", clientVer);
                    startActivityForResult(intent2, 1);
                } else if (errorCode == 10007) {
                    loadChapterPayment(bookId, lastChapterNum, 1, autoBuyOn);
                }
                break;
            // This id is the month-card view that forced_buying 1 shows and 2 hides. Clicking it
            // dismisses the dialog.
            case 2131231568:
                if (monthCardDialog != null) {
                    if (monthCardDialog.isShowing()) {
                        monthCardDialog.dismiss();
                    }
                }
                break;
            case 2131231569:
                Intent i = new Intent(this, MouthCardActivity.class);
                startActivity(i);
                break;
            default:
                break;
        }
    }

    private boolean handleBackPressed() {
        // Returns true when it consumed the event by hiding the menu or the settings panel. Full
        // screen is cancelled whether or not anything was consumed.
        cancelFullScreen();
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true; //返回
        }
        if (settingDialog.isShowing()) {
            settingDialog.dismiss();
            return true; //返回
        }
        return false;
    }

    private void showExitDialog() {
        BaseDialog.BaseDialogBuilder dialog1 = new BaseDialog.BaseDialogBuilder<>(this);
        dialog1.setContentView(2131427406);
        dialog1.setAnimStyle(2131755732);
        dialog1.setCancelable(false);
        // The first button finishes without adding to the shelf. The second shows a loading
        // dialog, which onExitRequest hides, and asks for the shelf add with the leave flag set to
        // true.
        dialog1.setButton(2131231091, new BaseDialog.OnDialogButtonListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView textView) {
                dialog.dismiss();
                ReadsActivity.this.finish();
            }
        });
        dialog1.setButton(2131231092, new BaseDialog.OnDialogButtonListener<TextView>() {
            @Override
            public void onClick(BaseDialog dialog, TextView textView) {
                toggleMenu(true);
                getLoadingDialog("请稍后").show();
                dialog.dismiss();
                mPresenter.loadBookStatus(bookId, true);
            }
        });
        dialog1.show();
    }

    private void showSubscribeDialog() {
        BaseDialog.BaseDialogBuilder dialog = new BaseDialog.BaseDialogBuilder<>(this);
        dialog.setContentView(2131427405);
        dialog.setAnimStyle(2131755732);
        dialog.setCancelable(false);
        // The first button only dismisses. The second goes to tab 2 and finishes.
        dialog.setButton(2131231089, new BaseDialog.OnDialogButtonListener<LinearLayout>() {
            @Override
            public void onClick(BaseDialog dialog, LinearLayout view) {
                dialog.dismiss();
            }
        });
        dialog.setButton(2131231090, new BaseDialog.OnDialogButtonListener<ImageView>() {
            @Override
            public void onClick(BaseDialog dialog, ImageView view) {
                dialog.dismiss();
                Intent i = new Intent(ReadsActivity.this, MainActivity.class);
                i.putExtra("index", 2);
                ArmsUtils.startActivity(i);
                ReadsActivity.this.finish();
            }
        });
        dialog.show();
    }

    private void toggleMenu(boolean isHideNavigation) {
        initAnimations();
        // The hide branch sets views GONE right after starting the out-animations. The shelf row
        // is touched only while shelfStatus is 0, and full screen is cancelled only when asked.
        // Every caller in this class passes true.
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            mAblTopMenu.startAnimation(topOutAnim);
            mLlBottomMenu.startAnimation(bottomOutAnim);
            mAblTopMenu.setVisibility(View.GONE);
            mLlBottomMenu.setVisibility(View.GONE);
            read_tip_ll.setVisibility(View.GONE);
            read_bulk_sub_ll.setVisibility(View.GONE);
            if (shelfStatus == 0) {
                read_add_shelf_rl.setVisibility(View.GONE);
                read_add_shelf_rl.startAnimation(shelfOutAnim);
            }
            if (isHideNavigation) {
                cancelFullScreen();
            }
        } else {
            mAblTopMenu.setVisibility(View.VISIBLE);
            mLlBottomMenu.setVisibility(View.VISIBLE);
            mAblTopMenu.startAnimation(topInAnim);
            mLlBottomMenu.startAnimation(bottomInAnim);
            if (shelfStatus == 0) {
                read_add_shelf_rl.setVisibility(View.VISIBLE);
                read_add_shelf_rl.startAnimation(shelfInAnim);
            }
            // String.valueOf lets super_vip compare as "1" whether the field is numeric or text.
            // Before any chapter response, the bulk row keeps its current visibility.
            if (readBean != null && readBean.getData() != null) {
                if (String.valueOf(readBean.getData().getSuper_vip()).equals("1")) {
                    read_bulk_sub_ll.setVisibility(View.GONE);
                } else {
                    read_bulk_sub_ll.setVisibility(View.VISIBLE);
                }
            }
            onMenuShown();
        }
    }

    /**
     * Runs after every menu show. It is empty.
     */
    private void onMenuShown() {

    }

    private void applyNightTheme() {
        int color;
        Rect bounds;
        if (isNightMode) {
            mTvNightMode.setText("日间");
            // color holds a text color first and then a background color. The ids differ between
            // night and day.
            color = 2131034416;
            read_abl_top_title.setTextColor(getResources().getColor(color));
            mTvNightMode.setTextColor(getResources().getColor(color));
            mTvCategory.setTextColor(getResources().getColor(color));
            mTvSetting.setTextColor(getResources().getColor(color));
            mTvMore.setTextColor(getResources().getColor(color));
            mTvPreChapter.setTextColor(getResources().getColor(color));
            mTvNextChapter.setTextColor(getResources().getColor(color));

            color = 2131034415;
            toolbar.setBackgroundColor(getResources().getColor(color));
            toolbar.setNavigationIcon(getResources().getDrawable(2131558435));
            mLlBottomMenu.setBackgroundColor(getResources().getColor(color));
            mTvCategoryIv.setImageDrawable(getResources().getDrawable(2131558412));
            mTvNightModeIv.setImageDrawable(getResources().getDrawable(2131558441));
            mTvSettingIv.setImageDrawable(getResources().getDrawable(2131558439));
            mTvMoreIv.setImageDrawable(getResources().getDrawable(2131558425));
            // A 28 px oval thumb, white at night and dark grey by day.
            ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
            drawable.getPaint().setColor(0xFFFFFFFF);
            drawable.setIntrinsicHeight(28);
            drawable.setIntrinsicWidth(28);
            read_sb_chapter_progress.setThumb(drawable);
            // 设置进度条
            bounds = read_sb_chapter_progress.getProgressDrawable().getBounds();
            read_sb_chapter_progress.setProgressDrawable(getResources().getDrawable(2131165573));
            read_sb_chapter_progress.getProgressDrawable().setBounds(bounds);

        } else {
            mTvNightMode.setText("夜间");
            color = 2131034265;
            read_abl_top_title.setTextColor(getResources().getColor(color));
            mTvNightMode.setTextColor(getResources().getColor(color));
            mTvCategory.setTextColor(getResources().getColor(color));
            mTvSetting.setTextColor(getResources().getColor(color));
            mTvMore.setTextColor(getResources().getColor(color));
            mTvPreChapter.setTextColor(getResources().getColor(color));
            mTvNextChapter.setTextColor(getResources().getColor(color));

            color = 2131034264;
            toolbar.setBackgroundColor(getResources().getColor(color));
            toolbar.setNavigationIcon(getResources().getDrawable(2131558402));
            mLlBottomMenu.setBackgroundColor(getResources().getColor(color));
            mTvCategoryIv.setImageDrawable(getResources().getDrawable(2131558411));
            mTvNightModeIv.setImageDrawable(getResources().getDrawable(2131558434));
            mTvSettingIv.setImageDrawable(getResources().getDrawable(2131558438));
            mTvMoreIv.setImageDrawable(getResources().getDrawable(2131558424));

            ShapeDrawable drawable = new ShapeDrawable(new OvalShape());
            drawable.getPaint().setColor(0xFF333333);
            drawable.setIntrinsicHeight(28);
            drawable.setIntrinsicWidth(28);
            read_sb_chapter_progress.setThumb(drawable);

            // 设置进度条
            bounds = read_sb_chapter_progress.getProgressDrawable().getBounds();
            read_sb_chapter_progress.setProgressDrawable(getResources().getDrawable(2131165572));
            read_sb_chapter_progress.getProgressDrawable().setBounds(bounds);


        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //音量键翻页
        switch (keyCode) {
            // The volume keys turn pages. The controller's return value is reported as whether the
            // key was handled.
            case KeyEvent.KEYCODE_VOLUME_UP:
                return pageController.skipToPrePage();
            case KeyEvent.KEYCODE_VOLUME_DOWN:
                return pageController.skipToNextPage();
            default:
                return super.onKeyDown(keyCode, event); //默认处理
        }
    }

    @Override
    public Resources getResources() {
        // Every resource lookup in this class, including applyNightTheme's, passes the Resources
        // object to a.f before returning it.
        Resources mResources = super.getResources();
        com.blankj.utilcode.util.a.f(mResources);
        return mResources;
    }

    @Override
    protected void onDestroy() {
        // The receiver and both handler message types are removed before the controller is closed
        // and nulled. Any later callback that uses pageController without a null check would
        // throw.
        super.onDestroy();
        unregisterReceiver(batteryReceiver);
        uiHandler.removeMessages(1);
        uiHandler.removeMessages(2);
        pageController.closeBook();
        pageController = null;
        // Each dialog is dismissed and nulled only if it is showing at this moment.
        if (settingDialog != null && settingDialog.isShowing()) {
            settingDialog.dismiss();
            settingDialog = null;
        }
        if (payDialog != null && payDialog.isShowing()) {
            payDialog.dismiss();
            payDialog = null;
        }
        if (discountDialog != null && discountDialog.isShowing()) {
            discountDialog.dismiss();
            discountDialog = null;
        }

        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
            moreDialog = null;
        }

        if (recommendDialog != null) {
            recommendDialog = null;
        }

        // Any exception from this call is logged so it cannot interrupt destruction.
        try {
            rxhttp.m.b();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the screen lock that onResume acquires, so the screen may dim while paused.
        wakeLock.release();
    }

    //监听电池和时间变化
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Battery level defaults to 0 when the extra is missing. The time tick arrives once a
            // minute and refreshes the page clock.
            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                int level = intent.getIntExtra("level", 0);
                pageController.updateBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                pageController.updateTime();
            }
        }
    };

    @SuppressLint("HandlerLeak")
    private Handler uiHandler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2) {
                pageController.refreshChapter();
            }
        }
    };

    @Override
    public void onChapterCached(String url, ChapterContent result) {
        // Null results are not cached. The key is the url plus the literal "userId".
        if (result != null) {
            cacheHelper.put(url + "userId", result);
        }
    }

    @Override
    public void onChapterReady(int chapterPos) {
        // Refreshes only when page status is 1 and the ready chapter is the last-read, pending or
        // current one. The 200 ms delay goes through message 2 and is skipped if the controller
        // has been destroyed.
        if (pageController.getPageStatus() == 1 && (chapterPos == lastChapterNum || chapterPos == pendingChapterNum || pageController.getChapterPos() == chapterPos)) {
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (pageController != null) uiHandler.sendEmptyMessage(2);
                }
            }, 200L);
        }
    }

    @Override
    public void onChapterContentLoaded(String url, ChapterContent result) {
        if (result != null) {
            cacheHelper.put(url + "userId", result);
        }
        // Refreshes right away and resets the load origin to 0, whether or not content came back.
        pageController.refreshChapter();
        pageController.setLoadFrom(0);
    }

    @Override
    public void onChapterBought(int chapterPos) {
        // Writes to the database only when the row is not already marked bought.
        if (dbChapters.get(chapterPos).getIs_buy() == 0) {
            dbChapters.get(chapterPos).setIs_buy(1);
            bookDbManager.updateChapter(dbChapters.get(chapterPos));
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registered here and unregistered in onStop, so changes are observed only while the
        // screen is visible.
        registerBrightnessObserver(); //注册监听器监听亮度变化
    }

    private ContentObserver brightnessObserver = new ContentObserver(new Handler()) {
        // The one-argument form forwards to the two-argument form, which only calls the base
        // method, so brightness changes cause no action here.
        @Override
        public void onChange(boolean selfChange) {
            this.onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
        }
    };

    private void registerBrightnessObserver() {
        try {
            //先取消注册防止重复注册
            if (brightnessObserver != null && !brightnessObserving) {
                ContentResolver cr = getContentResolver();
                cr.unregisterContentObserver(brightnessObserver);
                cr.registerContentObserver(BRIGHTNESS_MODE_URI, false, brightnessObserver);
                cr.registerContentObserver(BRIGHTNESS_URI, false, brightnessObserver);
                cr.registerContentObserver(BRIGHTNESS_ADJ_URI, false, brightnessObserver);
                brightnessObserving = true;
            }
        } catch (Throwable t) {
            Log.e("ReadsActivity", "register mBrightObserver error! " + t);
        }
    }

    private void unregisterBrightnessObserver() {
        try {
            // Unregisters only if registered. Failures are logged.
            if (brightnessObserver != null && brightnessObserving) {
                getContentResolver().unregisterContentObserver(brightnessObserver);
                brightnessObserving = false;
            }
        } catch (Throwable t) {
            Log.e("ReadsActivity", "unregister BrightnessObserver error! " + t);
        }
    }

    /**
     * recommendShown blocks a second recommend launch. readToEnd holds the armed end-of-book
     * state. lastClickTime is the shared throttle timestamp.
     */
    private boolean recommendShown = false;
    private boolean readToEnd = false;
    private long lastClickTime;

    private boolean brightnessObserving = false;

    @Override
    protected void onResume() {
        super.onResume();
        // Keeps the screen on while resumed. onPause releases it.
        wakeLock.acquire();
        // Clears recommendShown two seconds after resuming, so an end-of-book hit in that window
        // cannot relaunch recommendations.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!isDestroyed()) {
                    recommendShown = false;
                }
            }
        }, 2000);
        // Skipped on the first resume after creation (loadCount 1). On later resumes, such as
        // returning from recharge, the pending chapter link and discounts are reloaded. A
        // pendingChapterNum of 0 is treated as unset and replaced by lastChapterNum.
        if (loadCount != 1) {
            if (pendingChapterNum == 0) pendingChapterNum = lastChapterNum;
            mPresenter.loadChapterLink(baseUrl, bookId, payMode, autoBuyFlag, pendingChapterNum);
            mPresenter.loadDiscount(bookId, pendingChapterNum, false);
        }
        loadCount = 2;
        // A stored valueToPage of 6 or 1 closes the reader on resume. The default -5 keeps it
        // open.
        int mValue = SpUtils.getInt("valueToPage", -5);
        if (mValue == 6 || mValue == 1) {
            finish();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterBrightnessObserver(); //反注册亮度监听器
    }

    private PowerManager.WakeLock wakeLock;

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Only a progress equal to some tier's buy_num selects that tier and updates the labels.
        // Example with tiers 10, 50, 100: 50 selects the second tier, 30 matches nothing and keeps
        // the previous labels, and 5 (possible below API 26) snaps back to 10.
        for (int i = 0; i < discounts.size(); i++) {
            if (progress == discounts.get(i).getBuy_num()) {
                selectedDiscount = discounts.get(i);
                if ((userArch + userCoin) < discounts.get(i).getDiscount_coin()) {
                    discountBuyButton.setText("余额不足，去充值");
                } else {
                    if ((userArch + userCoin) >= discounts.get(i).getDiscount_coin()) {
                        discountBuyButton.setText("立刻订阅");
                    }
                }
                discountRateTv.setText(discounts.get(i).getDiscount() + "折");

                discountOriginalCoinTv.setText(discounts.get(i).getCoin() + "书币");

                discountChapterCountTv.setText("后" + discounts.get(i).getNeed_buy_num() + "章");

                discountCostTv.setText(discounts.get(i).getDiscount_coin() + "书币");

            } else if (progress < discounts.get(0).getBuy_num()) {
                seekBar.setProgress(discounts.get(0).getBuy_num());
                selectedDiscount = discounts.get(0);
                if ((userArch + userCoin) < discounts.get(0).getDiscount_coin()) {
                    discountBuyButton.setText("余额不足，去充值");
                } else {
                    if ((userArch + userCoin) >= discounts.get(0).getDiscount_coin()) {
                        discountBuyButton.setText("立刻订阅");
                    }
                }
                discountRateTv.setText(discounts.get(0).getDiscount() + "折");

                discountOriginalCoinTv.setText(discounts.get(0).getCoin() + "书币");

                discountChapterCountTv.setText("后" + discounts.get(0).getNeed_buy_num() + "章");

                discountCostTv.setText(discounts.get(0).getDiscount_coin() + "书币");
            }
        }


    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }
}
