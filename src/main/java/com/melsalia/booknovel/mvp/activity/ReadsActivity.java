/*
 * Runs the paged novel reader for one book. It reads the book id, starting chapter and name from
 * the launching Intent, asks the presenter for book info, then the directory, then chapter
 * content, and feeds each result into the PageView's PageController. The presenter answers through
 * the XxuReadsContract.View callbacks below, and those callbacks set shared state that the click
 * handlers read later: chapterItems, chapterRecords (local purchase rows kept through
 * BookDbManager), responseCode, lastChapterNum and currentChapterIndex. When a chapter response
 * carries a code other than 10000, the purchase sheet is filled and shown, and paying or batch
 * subscribing ends in requestBuyChapter, which refetches the directory and reloads the current
 * chapter. initData(Bundle) must run initData(), initView() and initReaderListeners() in that
 * order, because the listeners need the controller that initView obtains.
 */
package com.melsalia.booknovel.mvp.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.ContentObserver;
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
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.app.MyApplication;
import com.melsalia.booknovel.cache.AbstractCache;
import com.melsalia.booknovel.cache.FileCache;
import com.melsalia.booknovel.di2.DaggerReadsComponent;
import com.melsalia.booknovel.di4.ReadsModule;
import com.melsalia.booknovel.adapter.ChapterListAdapter;
import com.melsalia.booknovel.adapter.ChapterSplitAdapter;
import com.melsalia.booknovel.utils.BookDbManager;
import com.melsalia.booknovel.utils.BrightnessUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.StatusBarUtils;
import com.melsalia.booknovel.utils.TokenUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.contract.XxuReadsContract;
import com.melsalia.booknovel.mvp.dialog.XscBottomMoreDialog;
import com.melsalia.booknovel.mvp.dialog.XsgReadSettingDialog;
import com.melsalia.booknovel.mvp.dialog.XshRecommendBottomDialog;
import com.melsalia.booknovel.mvp.dialog.SizedImageDialog;
import com.melsalia.booknovel.mvp.entityone.AdRoute;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.NoLookBean;
import com.melsalia.booknovel.mvp.entitythree.RespChapterUrl;
import com.melsalia.booknovel.mvp.entitythree.TwoRecommendBean;
import com.melsalia.booknovel.mvp.entitytwo.ChapterContent;
import com.melsalia.booknovel.mvp.entitytwo.ChapterItemBean;
import com.melsalia.booknovel.mvp.entitytwo.ChapterList;
import com.melsalia.booknovel.mvp.entitytwo.ChapterSplitNum;
import com.melsalia.booknovel.mvp.entitytwo.Discount;
import com.melsalia.booknovel.mvp.entitytwo.DiscountDataBean;
import com.melsalia.booknovel.mvp.entitytwo.MyBean;
import com.melsalia.booknovel.mvp.model.entity.BooKDb;
import com.melsalia.booknovel.mvp.model.entity.ChapterDbItem;
import com.melsalia.booknovel.mvp.presenter.AuReadsPresenter;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialogListener;
import com.melsalia.booknovel.widget.readwidget.page.PageMode;
import com.melsalia.booknovel.widget.readwidget.page.PageStyle;
import com.melsalia.booknovel.widget.readwidget.page.PageView;
import com.melsalia.booknovel.widget.readwidget.page.PageController;
import com.melsalia.booknovel.widget.readwidget.page.PageChapter;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import rxhttp.k;

/**
 * @Description: 阅读页面
 */
public class ReadsActivity extends BaseActivity<AuReadsPresenter> implements XxuReadsContract.View, View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.reads_book_name)
    TextView reads_book_name;
    @BindView(R.id.reads_book_author)
    TextView reads_book_author;
    @BindView(R.id.reads_book_pic)
    ImageView reads_book_pic;
    @BindView(R.id.reads_book_totalNum)
    TextView reads_book_totalNum;
    @BindView(R.id.reads_chv_text)
    TextView reads_chv_text;
    @BindView(R.id.reads_chv_ll)
    LinearLayout reads_chv_ll;
    @BindView(R.id.reads_chv_img)
    ImageView reads_chv_img;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.grid_recycler_view)
    RecyclerView mGridRecyclerView;
    @BindView(R.id.nav_view)
    NavigationView mNavigationView; //侧滑列表
    @BindView(R.id.ablTopMenu)
    AppBarLayout mAblTopMenu;    //顶部菜单栏
    @BindView(R.id.llBottomMenu)
    LinearLayout mLlBottomMenu;  //底部菜单栏
    @BindView(R.id.dlSlide)
    DrawerLayout mDlSlide;
    @BindView(R.id.tvCategory)
    TextView mTvCategory;
    @BindView(R.id.tvCategoryIv)
    ImageView mTvCategoryIv;
    @BindView(R.id.tvCategoryLl)
    LinearLayout mTvCategoryLl;
    @BindView(R.id.tvNightMode)
    TextView mTvNightMode;
    @BindView(R.id.tvNightModeIv)
    ImageView mTvNightModeIv;
    @BindView(R.id.tvNightModeLl)
    LinearLayout mTvNightModeLl;
    @BindView(R.id.tvSetting)
    TextView mTvSetting;
    @BindView(R.id.tvSettingIv)
    ImageView mTvSettingIv;
    @BindView(R.id.tvSettingLl)
    LinearLayout mTvSettingLl;
    @BindView(R.id.tvMore)
    TextView mTvMore;
    @BindView(R.id.tvMoreIv)
    ImageView mTvMoreIv;
    @BindView(R.id.tvPreChapter)
    TextView mTvPreChapter;
    @BindView(R.id.tvNextChapter)
    TextView mTvNextChapter;
    @BindView(R.id.pv_page)
    PageView mPvPage;
    @BindView(R.id.reads_abl_top_title)
    TextView read_abl_top_title;
    @BindView(R.id.read_tip_title)
    TextView read_tip_title;
    @BindView(R.id.read_tip_current_chapter_tv)
    TextView read_tip_current_chapter_tv;
    @BindView(R.id.read_tip_all_chapter_tv)
    TextView read_tip_all_chapter_tv;
    @BindView(R.id.read_tip_ll)
    LinearLayout read_tip_ll;
    @BindView(R.id.tvMoreLl)
    LinearLayout mTvMoreLl;
    @BindView(R.id.sb_chapter_progress)
    SeekBar read_sb_chapter_progress;
    /**
     * Loading overlay. initData paints it with the current page background color; it is hidden
     * when a chapter response arrives or when requestBuyChapter's directory fetch returns or
     * fails.
     */
    @BindView(R.id.iosLoadingView)
    LinearLayout iosLoadingView;
    /**
     * Add-to-shelf button. toggleMenu shows and hides it with the menus only while shelfStatus is
     * 0, and a successful add in getAddShlfeCall hides it.
     */
    @BindView(R.id.reads_add_shelf_rl)
    RelativeLayout read_add_shelf_rl;
    /**
     * Bulk subscribe entry. toggleMenu hides it when the last readable response marks the user
     * super_vip 1.
     */
    @BindView(R.id.reads_bulk_sub_ll)
    LinearLayout read_bulk_sub_ll;
    @BindView(R.id.reads_gif_iv)
    ImageView read_gif_iv;
    /**
     * First-run guide overlay, dismissed by a tap that stores config 10.
     */
    @BindView(R.id.read_guide_ll)
    LinearLayout read_guide_ll;
    @BindView(R.id.iv_ads_imgs)
    ImageView adsImgs;
    /**
     * Banner ad below the page, used in SCROLL mode. In other page modes the ad image goes into
     * adImageView, which PageView receives through getAdView.
     */
    @BindView(R.id.rl_ads)
    RelativeLayout adsRl;

    /**
     * Fixed protocol string, copied into the Intents for RecommendActivity and RechargeActivity.
     */
    private String apiVersion;
    private String token;
    /**
     * initData requires a numeric user_id in SpUtils; with the empty default, Integer.valueOf
     * throws NumberFormatException.
     */
    private int userId;
    private String verCode;
    private String baseUrl;
    private int bookId;
    /**
     * Chapter position that the purchase sheet, discount requests and requestBuyChapter act on. It
     * is set from lastChapterNum after a readable response or a bulk subscribe tap, and from the
     * response's num after a locked one.
     */
    private int currentChapterIndex; // 当前章节
    /**
     * Starts as the last_num extra and is replaced by the presenter's value in
     * getCurChapterInfoCall when that value is zero or more. It is used as a position (seek bar
     * progress, chapterRecords index) and is also compared with parsed chapter nums in the drawer.
     */
    private int lastChapterNum;// 上次读到的章节
    private String bookName;
    private String isBookEnd;
    /**
     * Launch extra. While it is 1, cancelling the purchase sheet finishes the reader, and a locked
     * first response with code 10006 or 10007 resets lastChapterNum to 0. The first readable
     * response clears it to 0.
     */
    private int isFlutterCa;
    private ImageView adImageView;
    /**
     * Stored slide type kept as a numeric string. initData converts it into the initial effect
     * index only when no effect is stored yet.
     */
    private String pageSlideType;    //翻页方式
    private int chapterFontSize;     //章节文字大小
    private int curChannelId;
    private String imageUrl;    //图片地址

    /**
     * Last readable chapter response, parsed as MyBean. toggleMenu, onAdClick and the
     * auto-purchase checks read it.
     */
    private MyBean readInfo;
    protected NoLookBean noLookInfo;
    /**
     * Code of the latest chapter response as set by getCurChapterInfoCall, or a non-10000 code
     * from getBookInfoResumesCall. The pay button and the purchase sheet's cancel handler branch
     * on 10006 and 10007.
     */
    private int responseCode;
    private String clientVer;
    //目录章节列表
    private List<ChapterItemBean> chapterItems = new ArrayList<ChapterItemBean>(); // 总章节
    /**
     * Groups of at most 100 chapters, built by splitChapters. The drawer grid shows their names,
     * and choosing one copies its list into currentChapterList.
     */
    private List<ChapterSplitNum> chapterGroups = new ArrayList<ChapterSplitNum>(); // 分组章节
    private List<ChapterItemBean> currentChapterList = new ArrayList<ChapterItemBean>(); // 当前分组的章节
    /**
     * Local database rows for this book, one per chapter, each with an is_buy flag. It is reloaded
     * when the drawer opens, on onCategoryFinish and on a new directory, and the code below
     * indexes it by the same chapter position used for chapterItems.
     */
    private List<ChapterDbItem> chapterRecords;
    private ChapterListAdapter chapterAdapter;
    private ChapterSplitAdapter chapterGroupAdapter;
    private BottomSheetDialog chapterSheet;
    private BookDbManager bookDbManager;
    /**
     * File cache of chapter content. Keys are a chapter name or id followed by the literal text
     * userId.
     */
    private AbstractCache chapterCache;

    /**
     * While 0, toggleMenu shows the shelf button and leaving through recommendations goes through
     * the exit dialog. It is overwritten by each readable response and set to 1 after a successful
     * add.
     */
    private int shelfStatus ;   //加入书架状态


    //是否整本购买
    private int payPrimary = 0;
    //是否自动购买
    private int paySecondary = 0;
    //设置自动购买
    private int autoBuyState = 0;
    /**
     * Always the opposite of autoBuyState. Both are set together by the auto-buy switch and by the
     * is_auto_buy value of a locked response; the flag only decides which way the next tap on the
     * switch goes.
     */
    private int autoBuyFlag = 0;

    /**
     * Directory link from the first book info response. requestBuyChapter refetches the chapter
     * list from it.
     */
    private String chapterListUrl;


    //底部批量订阅弹窗
    private BottomSheetDialog discountSheet;
    /**
     * Discount tiers in server order, replaced by each getDisCountDataCall. The discount seek bar
     * matches its progress against their buy_num values.
     */
    private List<Discount> discountList = new ArrayList<>();
    private LinearLayout discountPanelLl;
    /**
     * Balances from the discount response. Their sum is compared with a tier's discount_coin to
     * choose between recharge and buy.
     */
    int userArch;
    int userCoin;
    /**
     * Tier that the batch buy button acts on. It is set to the first tier when tiers load and
     * moved by the discount seek bar.
     */
    private Discount selectedDiscount;
    /**
     * Built once, on the first readable response, with that response's month card image.
     */
    private SizedImageDialog monthCardDialog;
    private ImageView discountCloseIv;
    private TextView needBuyNumTv;
    private TextView discountRateTv;
    private TextView discountChapterNameTv;
    private TextView discountUserCoinTv;
    private TextView readUserArchTv;
    private TextView discountPriceTv;
    private TextView discountCoinTv;
    private TextView vipDescTv;
    private TextView jumpDescTv;
    private SeekBar discountSeekBar;
    private Button discountBuyButton;
    private XsgReadSettingDialog readSettingDialog;
    private XscBottomMoreDialog moreDialog;
    private XshRecommendBottomDialog recommendDialog;
    /**
     * Debounce timestamp shared by both chapter buttons, the pay and discount-buy buttons and
     * onReadAllChapter, so a tap on one blocks the others for 2 seconds. Example: next chapter at
     * 10000 ms, then pay at 11500 ms; the pay tap is ignored because 1500 < 2000.
     */
    private long lastClickTime;
    private LinearLayout rechargeHintLl;
    private ImageView autoBuyIv;
    private LinearLayout autoBuyLl;
    private Button payButton;
    private TextView userCoinLabel;
    private TextView chapterNameTv;
    private RelativeLayout vipCoinRl;
    private TextView coinTv;
    private RelativeLayout buyRl;
    private TextView discountAmountTv;
    private TextView chapterUserArchTv;
    private TextView discountDescTv;
    private TextView coinHintTv;
    private RelativeLayout discountRl;
    private TextView subscribeLinkTv;

    // 动画
    private Animation topMenuIn;
    private Animation topMenuOut;
    private Animation bottomMenuIn;
    private Animation bottomMenuOut;
    private Animation shelfIn;
    private Animation shelfOut;

    /**
     * Returns the layout resource that holds every view id bound above.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_reads;
    }

    /**
     * Loads the six menu animations once; a non-null topMenuIn marks the set as loaded, so
     * toggleMenu can call this on every toggle. The three exit animations are shortened to 200 ms
     * after loading.
     */
    private void initAnimations() {
        if (topMenuIn != null) return;
        topMenuIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_top);
        topMenuOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_from_top);
        bottomMenuIn = AnimationUtils.loadAnimation(this, R.anim.slide_in_from_bottom);
        bottomMenuOut = AnimationUtils.loadAnimation(this, R.anim.slide_out_from_bottom);
        shelfIn = AnimationUtils.loadAnimation(this, R.anim.fade_scale_in);
        shelfOut = AnimationUtils.loadAnimation(this, R.anim.fade_scale_out);
        topMenuOut.setDuration(200);
        bottomMenuOut.setDuration(200);
        shelfOut.setDuration(200);
    }

    /**
     * Copies launch extras and stored preferences into fields and prepares the views that do not
     * need the PageController. It must run before initView, which passes bookId and lastChapterNum
     * to getPageController and uses bookDbManager. Stored values are seeded here only when absent:
     * effect, textSize and the one-time cache clear flag.
     */
    private void initData() {
        initToolbar();
        apiVersion = "1.0.0.0.7";
        token = TokenUtils.getToken();
        userId = Integer.valueOf(SpUtils.getString("user_id", ""));
        verCode = String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode());
        bookId = getIntent().getIntExtra("bid", 0);
        lastChapterNum = getIntent().getIntExtra("last_num", 0);
        bookName = getIntent().getStringExtra("bookName");
        // The server base can be overridden with the booknovel.server system property; otherwise
        // the built-in default is used.
        baseUrl = System.getProperty("booknovel.server", "https://s1.novel.example");
        pageSlideType = SpUtils.getString("page_slide_type","1");
        chapterFontSize = SpUtils.getInt("chapter_font_size_android",56);
        curChannelId = getIntent().getIntExtra("curChannelId",0);
        imageUrl = AppKeys.imageNetUrlKey;
        clientVer = com.blankj.utilcode.util.AppUtils.getAppVersionName();
        isFlutterCa = getIntent().getIntExtra("isFlutterCa",0);
        // Seeds the page effect only once. Slide types are 1-based and PageMode ordinals 0-based,
        // so type 2 becomes effect 1, and a type whose effect falls outside PageMode.values(),
        // such as 0, becomes effect 0.
        if (SpUtils.getInt("effect",-1)==-1){
            int effect = (Integer.valueOf(pageSlideType) - 1)>=0 && (Integer.valueOf(pageSlideType) - 1)<PageMode.values().length
                    ? Integer.valueOf(pageSlideType) - 1 : 0;
            SpUtils.putInt("effect",effect);
        }
        // Any nonzero dayNight value counts as night mode.
        nightModeOn = SpUtils.getInt("dayNight",0) == 0 ? false : true;
        // Night mode overrides the stored page style so the loading overlay matches the page
        // background. The stored pageStyle is used as an index into PageStyle.values(), so it must
        // be a valid ordinal.
        int pageStyle = nightModeOn ? PageStyle.NIGHT.ordinal() : SpUtils.getInt("pageStyle",PageStyle.BG_0.ordinal());
        iosLoadingView.setBackgroundColor(ContextCompat.getColor(this,PageStyle.values()[pageStyle].getBgColor()));
        fullScreenMode = false;

        // Config 10 is written when the user taps the guide away, so the guide appears on every
        // launch until then. The 0x55 alpha lets the page show through it.
        if(SpUtils.getInt("config",0) == 10){
            read_guide_ll.setVisibility(View.GONE);
        }else{
            read_guide_ll.setVisibility(View.VISIBLE);
            read_guide_ll.setBackgroundColor(0x55000000);
        }
        // Only when no textSize is stored is the font size clamped to 20..100 and saved: 56 stays
        // 56, 12 becomes 20, 130 becomes 100. Once textSize exists, chapterFontSize keeps the
        // unclamped stored value and is passed that way to RecommendActivity.
        int textSize = SpUtils.getInt("textSize",-1);
        if(textSize== -1){
            if (chapterFontSize <= 20){
                chapterFontSize =20;
            }
            if (chapterFontSize >=100){
                chapterFontSize =100;
            }
            SpUtils.putInt("textSize",chapterFontSize);
        }
        if(null != bookName && !bookName.equals("")){
            read_abl_top_title.setText(bookName);
        }
        // The cache lives in the app cache directory. While clearCache is unset it is wiped once
        // and clearCache is set to 1, so later launches keep their cached chapters.
        if (chapterCache == null){
            chapterCache = new FileCache(getBaseContext().getCacheDir());
            if (SpUtils.getInt("clearCache",0)==0){
                chapterCache.clear();
                SpUtils.putInt("clearCache",1);
            }
        }
        bookDbManager = BookDbManager.getInstance();
        Glide.with(this).asGif().load(R.drawable.pic_jiazai).into(read_gif_iv);
    }

    /**
     * 设置请求参数模型
     */
    private void initHttpParams(){
        Log.e("setOnParamAssembly:", String.valueOf(System.currentTimeMillis()));
        // Registers a function with k.n. The function takes each i_2 param and returns it after
        // six calls to c, with the keys ver, token, uid, verCode, osType and clientVer. The values
        // are read inside apply, so they are looked up again each time apply runs rather than
        // fixed here. firstGetBookInfoCall is the only caller, and it calls this after a non-null
        // book response.
        k.n(new rxhttp.n.b.a<rxhttp.wrapper.param.i_2, rxhttp.wrapper.param.i_2>() {
            @Override
            public rxhttp.wrapper.param.i_2 apply(rxhttp.wrapper.param.i_2 param) {
                return param
                        .c("ver","1.0.0.0.7")
                        .c("token", TokenUtils.getToken())
                        .c("uid", SpUtils.getString("user_id",""))
                        .c("verCode", String.valueOf(com.blankj.utilcode.util.AppUtils.getAppVersionCode()))
                        .c("osType", "1")
                        .c("clientVer", com.blankj.utilcode.util.AppUtils.getAppVersionName());
            }
        });
        Log.e("setOnParamAssembly22:", String.valueOf(System.currentTimeMillis()));
    }

    private void initToolbar() {
        setSupportActionBar(toolbar);
        StatusBarUtils.transparentStatusBar(this);
        // The toolbar back arrow asks the presenter for recommendations. This is the same last
        // step that the back key takes in a() when no menu, dialog or drawer is open.
        toolbar.setNavigationOnClickListener(v -> {
            mPresenter.loadRecommendBooks();
        });

    }

    /**
     * Wires the page view, drawer, settings dialog, battery and time broadcasts, wake lock and ad
     * views. It runs after initData, which must already have set bookId, lastChapterNum and
     * bookDbManager.
     */
    @SuppressLint("InvalidWakeLockTag")
    private void initView() {
        // API 11~17 使用软件渲染
        if (Build.VERSION.SDK_INT < 18 && Build.VERSION.SDK_INT >= 11) {
            mPvPage.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }

        // The controller is created for this book at lastChapterNum and kept in pageController.
        // initReaderListeners, the settings dialog, the broadcast receiver and the presenter
        // callbacks all use it, and onDestroy closes it and sets it to null.
        pageController = mPvPage.getPageController(bookId, lastChapterNum);
        // The drawer starts locked closed, so an edge swipe cannot open it; only openDrawer from
        // the category button opens it. It unlocks while open so a swipe can close it, and relocks
        // in onDrawerClosed.
        mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);// 初始禁止滑动
        mDlSlide.setFocusableInTouchMode(false);
        mDlSlide.addDrawerListener(new DrawerLayout.DrawerListener() {
            //菜单打开
            @Override
            public void onDrawerOpened(View drawerView) {
                mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
                // Each time the drawer opens, purchase rows are reloaded and the group holding
                // lastChapterNum is selected, so the list shows purchases made since the last
                // opening. Groups with fewer than two chapters are skipped by the range search.
                chapterRecords = bookDbManager.getChapterItems((long) bookId);
                chapterAdapter.selectedNum = lastChapterNum;
                for (int i = 0; i < chapterGroups.size(); i++) {
                    if (chapterGroups.get(i).getChapter_list() != null && chapterGroups.get(i).getChapter_list().size() > 0) {
                        int size = chapterGroups.get(i).getChapter_list().size();
                        if (size > 1) {
                            String startNum = chapterGroups.get(i).getChapter_list().get(0).getNum();
                            String endNum = chapterGroups.get(i).getChapter_list().get(size - 1).getNum();
                            // Nums are strings compared as integers. For a group whose first num
                            // is 101 and last is 200, lastChapterNum 150 selects it, sets the
                            // header text and grid highlight, and stops the search. With no match,
                            // currentChapterList keeps its previous group.
                            if (lastChapterNum <= Integer.parseInt(endNum) && lastChapterNum >= Integer.parseInt(startNum)) {
                                reads_chv_text.setText(chapterGroups.get(i).getName());
                                chapterGroupAdapter.selectedIndex = i;
                                currentChapterList = chapterGroups.get(i).getChapter_list();
                                chapterGroupAdapter.notifyDataSetChanged();
                                break;
                            }
                        }
                    }
                }
                // Runs after the search, so the list shows the matched group with bought flags
                // from the fresh records.
                chapterAdapter.setChapters(chapterRecords, currentChapterList);
            }

            //菜单关闭
            @Override
            public void onDrawerClosed(View drawerView) {
                mDlSlide.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }

            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

            }
        });
        // The settings dialog is built on the controller, so it has to be created after
        // getPageController.
        readSettingDialog = new XsgReadSettingDialog(this, pageController);
        initChapterLists();
        initBottomSheets();
        applyThemeColors();
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver gets the current level
        // right after registering; ACTION_TIME_TICK arrives once a minute. onDestroy unregisters
        // the receiver.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED);
        intentFilter.addAction(Intent.ACTION_TIME_TICK);
        registerReceiver(batteryReceiver, intentFilter);
        // A stored brightness of -1 means none was chosen, and the system brightness is left
        // alone. Otherwise the stored value is applied, so the fallback 150 is never used here.
        if (SpUtils.getInt("brightness",-1) != -1) {
            BrightnessUtils.setBrightness(this, SpUtils.getInt("brightness",150));
        }
        // onResume acquires this wake lock and onPause releases it, one acquire for each release.
        wakeLock = ((PowerManager) MyApplication.getInstance().getApplicationContext().getSystemService(Context.POWER_SERVICE)).newWakeLock(6, "keep bright");

        // Posted so the screen flags are applied after the page view is attached and laid out.
        mPvPage.post(()->{
            resetUiVisibility();
        });
        // The ad layout is inflated without a parent and handed to PageView through getAdView.
        // Taps on that image and on the banner image both go to onAdClick.
        adContainerView  = LayoutInflater.from(this).inflate(R.layout.x_activity_ad_item , null , false);
        adImageView = adContainerView.findViewById(R.id.iv_ads_imgs);
        adImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReadsActivity.this.onAdClick();
            }
        });
        adsImgs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ReadsActivity.this.onAdClick();
            }
        });
        mPvPage.setReaderAdListener(new PageView.ReaderAdListener() {
            @Override
            public View getAdView() {
                return adContainerView;
            }

            @Override
            public void onAdHidden() {

            }
        });

    }

    /**
     * Main-thread handler for delayed redraws. Only message 2 triggers refreshChapter, and only
     * while pageController is non-null; finishChapter sends it after a 200 ms delay.
     */
    @SuppressLint("HandlerLeak")
    private Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 2 && pageController != null) {
                pageController.refreshChapter();
            }
        }
    };
    private BroadcastReceiver batteryReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            if (intent.getAction().equals(Intent.ACTION_BATTERY_CHANGED)) {
                //获取当前电量
                int level = intent.getIntExtra("level", 0);
                // The level extra defaults to 0 when absent. Each minute tick asks the controller
                // to update its clock.
                pageController.updateBattery(level);
            } else if (intent.getAction().equals(Intent.ACTION_TIME_TICK)) {
                //监听分钟的变化
                pageController.updateTime();
            }
        }
    };
    private View adContainerView;
    /**
     * Theme flag read from the dayNight preference. onNightModeClick flips it, and
     * applyThemeColors restyles the menus to match.
     */
    private boolean nightModeOn = false; //? 夜间模式
    /**
     * Checked by applyReadScreenFlags, which hides the status bar only when this is true. initData
     * sets it to false.
     */
    private boolean fullScreenMode = false;


    /**
     * The order matters: initView needs the fields from initData, and initReaderListeners needs
     * the controller from initView. The overlay shown here is hidden again in
     * getCurChapterInfoCall or by requestBuyChapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        initData();
        initView();
        initReaderListeners();
        iosLoadingView.setVisibility(View.VISIBLE);
        mPresenter.loadBookInfo(bookId);


    }

    /**
     * 事件处理
     */
    private void onCategoryClick(View view) {
        // Hides the menus first so they are not left open behind the drawer, then opens the locked
        // drawer directly.
        toggleMenu(true);
        // 打开侧拉目录
        mDlSlide.openDrawer(Gravity.LEFT);
    }
    /**
     * Hides the menus before showing the settings dialog; the dialog's dismiss listener reapplies
     * the screen flags.
     */
    private void onSettingClick(View view) {
        toggleMenu(true);
        readSettingDialog.show();
    }
    /**
     * Uses lastClickTime, which the next-chapter button, the purchase buttons and onReadAllChapter
     * also use, so any of those within 2 seconds blocks this tap too.
     */
    private void onPreChapterClick(View view) {
        final long currentTime = System.currentTimeMillis();
        // 2秒内只能点击1次
        if (currentTime - lastClickTime < 2000) return;
        lastClickTime = currentTime;
        pageController.skipPreChapter();
    }
    /**
     * Same 2-second guard as onPreChapterClick, on the shared timestamp.
     */
    private void onNextChapterClick(View view) {
        final long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < 2000) return;
        lastClickTime = currentTime;
        pageController.skipNextChapter();
    }
    /**
     * Flips the theme, tells the controller so the pages redraw in night or day colors, then
     * restyles the menus.
     */
    private void onNightModeClick(View view) {
        if (nightModeOn) {
            nightModeOn = false;
        } else {
            nightModeOn = true;
        }
        pageController.setNightMode(nightModeOn);
        applyThemeColors();
    }
    /**
     * Re-hides the status bar after the settings dialog closes, when fullScreenMode is on.
     */
    private void onSettingDismiss(DialogInterface dialog) {
        applyReadScreenFlags();
    }

    private void resetUiVisibility() {
        applyReadScreenFlags();
    }

    /**
     * Reloads the directory and then the current chapter after a purchase choice, storing
     * is_allBuy and autoBuy in payPrimary and paySecondary for later chapter requests. The chapter
     * reloaded is chapterItems at currentChapterIndex.
     */
    private void requestBuyChapter(int bookId, int num, int is_allBuy, int autoBuy) {
        iosLoadingView.setVisibility(View.VISIBLE);
        payPrimary = is_allBuy;
        paySecondary = autoBuy;
        // onSubscribe runs on the subscribing thread as soon as subscribe is called, and the whole
        // reload is started from there; onNext, onError and onComplete do nothing.
        Observable.just("PayBook").observeOn(AndroidSchedulers.mainThread()).subscribe(new Observer<String>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Clears every cached chapter so content fetched before the purchase is not shown
                // again from the cache.
                if (chapterCache != null){
                    chapterCache.clear();
                }
                // Fetches the directory again from chapterListUrl and handles the result on the
                // main thread. A failure only hides the loading overlay.
                k.h(chapterListUrl).a(ChapterList.class).observeOn(AndroidSchedulers.mainThread()).subscribe(chapterList -> {
                            iosLoadingView.setVisibility(View.GONE);
                            // The purchase sheet closes once the new directory arrives, whether or
                            // not it has chapters.
                            if (chapterSheet.isShowing()) {
                                chapterSheet.dismiss();
                            }
                            chapterItems = chapterList.getChapter_list();
                            // With a non-empty list, the controller gets the new chapters, the
                            // pages are rebuilt 100 ms later, and the current chapter is requested
                            // with the pay flags. An empty or null list leaves the controller
                            // untouched.
                            if (chapterItems != null && chapterItems.size()>0){
                                pageController.setChapterList(chapterItems);
                                Handler mHander  = new Handler();
                                mHander.postDelayed(new Runnable(){
                                    public void run() {
                                        pageController.refreshPages();
                                    }
                                }, 100);
                                // currentChapterIndex must be within the new list's size here.
                                mPresenter.loadSingleChapter(baseUrl, bookId, payPrimary, paySecondary, chapterItems.get(currentChapterIndex));
                            }
                            // The whole-book flag is reset to 0 after this reload, while
                            // paySecondary keeps the auto-buy choice for later requests.
                            if (payPrimary == 1){
                                payPrimary = 0;
                            }
                        }, throwable -> {
                            iosLoadingView.setVisibility(View.GONE);
                        });
            }

            @Override
            public void onNext(String s) {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        });
    }
    /**
     * Brightness mode, brightness level and the adjustment key are watched by brightnessObserver
     * between onStart and onStop.
     */
    private final Uri SCREEN_BRIGHTNESS_MODE_URI =	Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS_MODE);
    private final Uri SCREEN_BRIGHTNESS_URI = Settings.System.getUriFor(Settings.System.SCREEN_BRIGHTNESS);
    private final Uri SCREEN_BRIGHTNESS_ADJ_URI = Settings.System.getUriFor("screen_auto_brightness_adj");
    /**
     * Registers the observer on all three URIs once per start; the flag prevents a second
     * registration. The unregister first clears any earlier registration, and any Throwable is
     * logged so a failure here does not stop the activity from starting.
     */
    private void registerBrightnessObserver() {
        try {
            if (brightnessObserver != null && !brightnessObserverRegistered) {
                ContentResolver contentResolver = this.getContentResolver();
                contentResolver.unregisterContentObserver(brightnessObserver);
                contentResolver.registerContentObserver(SCREEN_BRIGHTNESS_MODE_URI,false, brightnessObserver);
                contentResolver.registerContentObserver(SCREEN_BRIGHTNESS_URI, false, brightnessObserver);
                contentResolver.registerContentObserver(SCREEN_BRIGHTNESS_ADJ_URI, false, brightnessObserver);
                brightnessObserverRegistered = true;
            }
        } catch (Throwable tr) {
            Log.e("ReadsActivity", "register mBrightObserver error! " + tr);
        }
    }
    private ContentObserver brightnessObserver = new ContentObserver(new Handler()) {

        // The one-argument callback forwards to the two-argument one, so both paths end in the
        // same place.
        @Override
        public void onChange(boolean selfChange) {
            onChange(selfChange, null);
        }

        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange);
        }

    };


    /**
     * Builds the two drawer lists: a vertical list of the selected group's chapters and a
     * three-column grid of groups. Both adapters keep selection state that the drawer-open
     * handler, these click handlers and getCurChapterInfoCall update.
     */
    private void initChapterLists() {
        //目录列表 adapter
        chapterAdapter = new ChapterListAdapter(new ChapterListAdapter.OnChapterClickListener() {
            @SuppressLint("WrongConstant")
            @Override
            public void onItemClick(int position) {
                try {
                    // The tapped row's num is matched against every chapter in the full list, and
                    // each match moves the seek bar and the controller to that position. The
                    // position used is the index in chapterItems, not the row's index in the
                    // group: in group 101-200, the row with num 150 jumps to wherever num 150 sits
                    // in chapterItems.
                    int name = Integer.parseInt(chapterAdapter.getChapterList().get(position).getNum());
                    chapterAdapter.selectedNum = name;// 更新当前选中的章节
                    for (int i = 0; i < chapterItems.size(); i++) {
                        if (name == Integer.parseInt(chapterItems.get(i).getNum())) {
                            read_sb_chapter_progress.setProgress(i);
                            pageController.skipToChapter(i);
                        }
                    }
                    // The drawer closes even when nothing matched. An index error from a stale row
                    // is printed and swallowed.
                    mDlSlide.closeDrawer(Gravity.START);

                } catch (IndexOutOfBoundsException e) {
                    e.printStackTrace();
                }
            }
        }, lastChapterNum);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(chapterAdapter);
        //目录分组列表 adapter
        mGridRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        // The group adapter starts with the chapterGroups list; getChapterListCall later gives it
        // the filled list through setList.
        chapterGroupAdapter = new ChapterSplitAdapter(this, chapterGroups);
        mGridRecyclerView.setAdapter(chapterGroupAdapter);
        chapterGroupAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Choosing a group hides the grid, shows the group name with the blue arrow, and
                // refills the chapter list with that group's chapters and the current purchase
                // rows.
                mGridRecyclerView.setVisibility(View.GONE);
                reads_chv_text.setText(chapterGroups.get(position).getName());
                reads_chv_img.setImageResource(R.drawable.reads_chapter_list_btn_blue);
                chapterGroupAdapter.selectedIndex = position;
                currentChapterList = chapterGroups.get(position).getChapter_list();
                chapterAdapter.setChapters(chapterRecords, currentChapterList);
                adapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * 退出弹框
     */
    private void showExitDialog() {
        // Exit prompt used when the book is not on the shelf. It is not cancelable, so the user
        // picks one of its two buttons.
        BaseDialog.DialogBuilder bottomDialogBuilder = new BaseDialog.DialogBuilder<>(this);
        bottomDialogBuilder.setContentView(R.layout.xsg_dialog_exit_reads);
        bottomDialogBuilder.setAnimStyle(R.style.bottomInAndOutStyle);
        bottomDialogBuilder.setCancelable(false);
        // Leaves the reader without adding the book.
        bottomDialogBuilder.setOnClickListener(R.id.btn_exit_reads, (baseDialog, contentView) -> {
            baseDialog.dismiss();
            finish();
        });
        // Adds the book to the shelf with true as the second argument, behind a loading dialog.
        // getAddShelfComplete dismisses that dialog and finishes the reader when its flag is true.
        bottomDialogBuilder.setOnClickListener(R.id.btn_exit_recommend, (baseDialog, contentView) -> {
            toggleMenu(true);
            createLoadingDialog("请稍后").show();
            baseDialog.dismiss();
            mPresenter.addBookShelf(bookId,true);
        });

        bottomDialogBuilder.show();
    }
    /**
     * Non-cancelable prompt, used by the purchase sheet's cancel handler under code 10006. The
     * cancel row only closes it; recharge_close_iv opens MainActivity with index 2 and finishes
     * the reader.
     */
    private void showRechargeDialog() {

        BaseDialog.DialogBuilder bottomDialogBuilder = new BaseDialog.DialogBuilder<>(this);
        bottomDialogBuilder.setContentView(R.layout.xsh_dialog_recharge_reads);
        bottomDialogBuilder.setAnimStyle(R.style.bottomInAndOutStyle);
        bottomDialogBuilder.setCancelable(false);
        bottomDialogBuilder.setOnClickListener(R.id.linear_cancel_recharge, (baseDialog, contentView) -> {
            baseDialog.dismiss();
        });
        bottomDialogBuilder.setOnClickListener(R.id.recharge_close_iv, (baseDialog, contentView) -> {
            baseDialog.dismiss();
            Intent intent = new Intent(this,MainActivity.class);
            intent.putExtra("index",2);
            ArmsUtils.startActivity(intent);
            finish();
        });

        bottomDialogBuilder.show();
    }

    /**
     * Set in initView. onDestroy clears it after closeBook.
     */
    private PageController pageController;

    /**
     * Shows or hides both menus together, keyed on the top bar's visibility. The shelf button
     * follows the menus only while shelfStatus is 0, and the chapter tip and bulk-subscribe row
     * hide with them. hideStatusBar matters only when hiding, where it reapplies the screen flags.
     */
    private void toggleMenu(boolean hideStatusBar) {
        initAnimations();
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            mAblTopMenu.startAnimation(topMenuOut);
            mLlBottomMenu.startAnimation(bottomMenuOut);
            mAblTopMenu.setVisibility(View.GONE);
            mLlBottomMenu.setVisibility(View.GONE);
            read_tip_ll.setVisibility(View.GONE);
            read_bulk_sub_ll.setVisibility(View.GONE);
            if(shelfStatus == 0){
                read_add_shelf_rl.setVisibility(View.GONE);
                read_add_shelf_rl.startAnimation(shelfOut);
            }

            if (hideStatusBar) {
                applyReadScreenFlags();
            }
        } else {
            mAblTopMenu.setVisibility(View.VISIBLE);
            mLlBottomMenu.setVisibility(View.VISIBLE);
            mAblTopMenu.startAnimation(topMenuIn);
            mLlBottomMenu.startAnimation(bottomMenuIn);
            if(shelfStatus == 0){
                read_add_shelf_rl.setVisibility(View.VISIBLE);
                read_add_shelf_rl.startAnimation(shelfIn);
            }

            // The bulk-subscribe row comes back with the menus unless the last readable response
            // marks the user super_vip 1. Before any readable response, its visibility is left as
            // it was.
            if (readInfo!=null&&readInfo.getData()!=null){
                if (String.valueOf(readInfo.getData().getSuper_vip()).equals("1")){
                    read_bulk_sub_ll.setVisibility(View.GONE);
                }else{
                    read_bulk_sub_ll.setVisibility(View.VISIBLE);
                }
            }
            onPageReady();
        }
    }
    private void onPageReady() {
    }
    /**
     * Restyles the toolbar, bottom menu, labels, icons and seek bar for the current nightModeOn.
     * The mode label names the mode that a tap switches to, so night mode shows 日间.
     */
    private void applyThemeColors() {
        if (nightModeOn) {
            mTvNightMode.setText("日间");
            read_abl_top_title.setTextColor(getResources().getColor(R.color.nb_gray_200));
            mTvNightMode.setTextColor(getResources().getColor(R.color.nb_gray_200));
            mTvCategory.setTextColor(getResources().getColor(R.color.nb_gray_200));
            mTvSetting.setTextColor(getResources().getColor(R.color.nb_gray_200));
            mTvMore.setTextColor(getResources().getColor(R.color.nb_gray_200));
            mTvPreChapter.setTextColor(getResources().getColor(R.color.nb_gray_200));
            mTvNextChapter.setTextColor(getResources().getColor(R.color.nb_gray_200));
            toolbar.setBackgroundColor(getResources().getColor(R.color.nb_gray_700));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.recommend_goback_night));
            mLlBottomMenu.setBackgroundColor(getResources().getColor(R.color.nb_gray_700));
            mTvCategoryIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_chapter_night));
            mTvNightModeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_daylight));
            mTvSettingIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_settings_night));
            mTvMoreIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_more_white));
            // A new 28 by 28 oval thumb is built on each call: white in night mode, dark gray in
            // day mode.
            ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
            mDrawable.getPaint().setColor(0xFFFFFFFF);
            mDrawable.setIntrinsicHeight(28);
            mDrawable.setIntrinsicWidth(28);
            read_sb_chapter_progress.setThumb(mDrawable);
            // The old progress drawable's bounds are copied onto the new one, because a freshly
            // loaded Drawable has empty bounds and would draw nothing until the next layout.
            Rect localRect = read_sb_chapter_progress.getProgressDrawable().getBounds();
            read_sb_chapter_progress.setProgressDrawable(getResources().getDrawable(R.drawable.ic_player_seekbar));
            read_sb_chapter_progress.getProgressDrawable().setBounds(localRect);
        } else {
            mTvNightMode.setText("夜间");
            read_abl_top_title.setTextColor(getResources().getColor(R.color.gray_819EA9));
            mTvNightMode.setTextColor(getResources().getColor(R.color.gray_819EA9));
            mTvCategory.setTextColor(getResources().getColor(R.color.gray_819EA9));
            mTvSetting.setTextColor(getResources().getColor(R.color.gray_819EA9));
            mTvMore.setTextColor(getResources().getColor(R.color.gray_819EA9));
            mTvPreChapter.setTextColor(getResources().getColor(R.color.gray_819EA9));
            mTvNextChapter.setTextColor(getResources().getColor(R.color.gray_819EA9));
            toolbar.setBackgroundColor(getResources().getColor(R.color.white));
            toolbar.setNavigationIcon(getResources().getDrawable(R.drawable.recommend_goback_light));
            mLlBottomMenu.setBackgroundColor(getResources().getColor(R.color.white));
            mTvCategoryIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_chapter));
            mTvNightModeIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_night));
            mTvSettingIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_settings));
            mTvMoreIv.setImageDrawable(getResources().getDrawable(R.drawable.ic_menu_more));
            ShapeDrawable mDrawable = new ShapeDrawable(new OvalShape());
            mDrawable.getPaint().setColor(0xFF333333);
            mDrawable.setIntrinsicHeight(28);
            mDrawable.setIntrinsicWidth(28);
            read_sb_chapter_progress.setThumb(mDrawable);
            Rect localRect = read_sb_chapter_progress.getProgressDrawable().getBounds();
            read_sb_chapter_progress.setProgressDrawable(getResources().getDrawable(R.drawable.ic_player_seekbar_light));
            read_sb_chapter_progress.getProgressDrawable().setBounds(localRect);
        }
    }
    /**
     * Builds both bottom sheets once and keeps their views. chapterSheet is the single-chapter
     * purchase prompt filled by getCurChapterInfoCall and getBookInfoResumesCall; discountSheet is
     * the batch prompt filled by getDisCountDataCall and driven by the discount seek bar.
     */
    private void initBottomSheets() {
        chapterSheet = new BottomSheetDialog(this, R.style.CustomBottomSheetStyle);
        chapterSheet.setContentView(R.layout.xsg_view_bottom_chapter);
        chapterUserArchTv = chapterSheet.findViewById(R.id.chapter_user_arch_tv);
        userCoinLabel = chapterSheet.findViewById(R.id.user_coin_label);
        discountRl = chapterSheet.findViewById(R.id.discount_rl);
        discountAmountTv = chapterSheet.findViewById(R.id.discount_amount_view);
        discountDescTv = chapterSheet.findViewById(R.id.discount_decs_view);
        LinearLayout discountDescLl = chapterSheet.findViewById(R.id.discount_decs_ll);
        coinTv = chapterSheet.findViewById(R.id.coin_tv);
        vipCoinRl = chapterSheet.findViewById(R.id.vip_coin_view);
        coinHintTv = chapterSheet.findViewById(R.id.coin_hint_tv);
        rechargeHintLl = chapterSheet.findViewById(R.id.recharge_hint_view);
        chapterNameTv = chapterSheet.findViewById(R.id.chapter_name_tv);
        subscribeLinkTv = chapterSheet.findViewById(R.id.subscribe_link_tv);
        payButton = chapterSheet.findViewById(R.id.pay_button_view);
        buyRl = chapterSheet.findViewById(R.id.buy_rl);
        autoBuyIv = chapterSheet.findViewById(R.id.auto_buy_iv);
        autoBuyLl = chapterSheet.findViewById(R.id.auto_buy_ll);

        // The pay button and the discount buy button both go to onClick, which tells them apart by
        // view id.
        payButton.setOnClickListener(this);
        // Opens the subscription notes page in WebViewActivity.
        subscribeLinkTv.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ReadsActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://api.novel.example/note/subscribe?package=xy");
                ArmsUtils.startActivity(intent);
            }
        });

        //设置自动购买
        autoBuyLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With autoBuyFlag 0, a tap sets state 0, flag 1 and the on icon; with flag 1, it
                // sets state 1, flag 0 and the off icon. The pay button passes autoBuyState to
                // requestBuyChapter as autoBuy, so the on icon goes with state 0.
                if(autoBuyFlag == 0){
                    autoBuyState = 0;
                    autoBuyFlag = 1;
                    autoBuyIv.setImageResource(R.drawable.ic_swipe_switch_on_1);
                } else if(autoBuyFlag == 1){
                    autoBuyState = 1;
                    autoBuyFlag = 0;
                    autoBuyIv.setImageResource(R.drawable.ic_swipe_switch_off_1);
                }

            }
        });
        //取消购买，返回可读章节
        buyRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel handler for the purchase sheet. With isFlutterCa 1 the reader closes;
                // otherwise the locked chapter's cached entry is dropped and the view returns to
                // readable text.
                if(isFlutterCa == 1){
                    finish();
                }else{
                    try{

                        // The key removed is the chapter id followed by the literal userId.
                        if(chapterItems!=null && currentChapterIndex<chapterItems.size())
                            chapterCache.remove(chapterItems.get(currentChapterIndex).getId() + "userId");

                        // If the locked chapter is lastChapterNum itself, the view jumps to
                        // chapter 0, page 0. Otherwise it returns to lastChapterNum: to its last
                        // page when the locked chapter comes right after it (last 7, locked 8), or
                        // to its first page when further on (last 7, locked 12).
                        if (lastChapterNum == currentChapterIndex){
                            pageController.skipToChapter(0);
                            pageController.skipToPage(0);
                        }else{
                            pageController.skipToChapter(lastChapterNum);
                            if (currentChapterIndex - lastChapterNum == 1){
                                pageController.skipToLastPage();
                            }else{
                                pageController.skipToPage(0);
                            }
                        }
                        chapterSheet.dismiss();
                        // After closing the sheet, a controller status of 2 together with code
                        // 10006 opens the recharge prompt, unless the activity is finishing. Index
                        // errors from a stale list are printed and swallowed.
                        if (pageController.getPageStatus()==2&&responseCode==10006&&!isFinishing()){
                            showRechargeDialog();
                        }
                    }catch (IndexOutOfBoundsException e){
                        e.printStackTrace();
                    }
                }
            }
        });
        discountSheet = new BottomSheetDialog(this, R.style.CustomBottomSheetStyle);
        discountSheet.setContentView(R.layout.xsg_view_bottom_discount);
        discountCloseIv = discountSheet.findViewById(R.id.close_iv);
        vipDescTv = discountSheet.findViewById(R.id.vip_desc_tv);
        jumpDescTv = discountSheet.findViewById(R.id.jump_desc_tv);
        discountPanelLl = discountSheet.findViewById(R.id.discount_panel_ll);
        discountUserCoinTv = discountSheet.findViewById(R.id.discount_user_coin_tv);
        readUserArchTv = discountSheet.findViewById(R.id.user_arch_tv);
        discountChapterNameTv = discountSheet.findViewById(R.id.discount_chapter_name_tv);
        discountRateTv = discountSheet.findViewById(R.id.discount_rate_tv);
        discountCoinTv = discountSheet.findViewById(R.id.discount_coin_tv);
        needBuyNumTv = discountSheet.findViewById(R.id.need_buy_num_tv);
        discountPriceTv = discountSheet.findViewById(R.id.discount_price_tv);
        discountSeekBar = discountSheet.findViewById(R.id.discount_seek_bar);
        discountBuyButton = discountSheet.findViewById(R.id.discount_buy_button);
        discountBuyButton.setOnClickListener(this);
        discountSeekBar.setOnSeekBarChangeListener(this);

        discountCloseIv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                discountSheet.dismiss();
            }
        });

        // An empty listener makes the panel clickable, so taps on its blank areas stop at the
        // panel instead of reaching the views below it.
        discountPanelLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // Opens the batch sheet only after getDisCountDataCall has loaded at least one tier. The
        // sheet is non-cancelable; the close icon or a completed batch purchase dismisses it.
        discountRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(discountList.size() <= 0){
                    return;
                }
                discountSheet.setCancelable(false);
                discountSheet.show();
            }
        });
    }
    private PowerManager.WakeLock wakeLock;
    /**
     * Closes the top menus or the settings dialog if either is open and returns true, so the touch
     * that closed it can be kept from turning the page; it returns false when nothing was open.
     * The screen flags are reapplied on every call.
     */
    private boolean dismissMenuOrDialog() {
        applyReadScreenFlags();
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
            return true;
        }
        if (readSettingDialog.isShowing()) {
            readSettingDialog.dismiss();
            return (true);
        }
        return false;
    }

    /**
     * Runs after the menus hide, after the settings dialog closes and on every page touch. Without
     * fullScreenMode it does nothing.
     */
    private void applyReadScreenFlags() {
        if (fullScreenMode){
            StatusBarUtils.hideStatusBar(this);
        }
    }

    private void initReaderListeners() {
      // The controller's callbacks link page movement to presenter requests, purchase rows and the
      // seek bar.
      pageController.setOnPageChangeListener(new PageController.PageControllerListener() {
          @Override
          public void onCategoryFinish(List<PageChapter> pages) {
              // Purchase rows are reloaded and the seek bar gets one step per page chapter: 250
              // chapters give the range 0..249.
              chapterRecords = bookDbManager.getChapterItems((long) bookId);
              chapterAdapter.setChapters(chapterRecords, currentChapterList);
              read_sb_chapter_progress.setMax(pages.size() - 1);
          }

          @Override
          public void onChapterChange(int index) {
              // A controller status of 3 disables the seek bar and evicts the new chapter's cached
              // content, so the request below fetches it again. Any other status re-enables the
              // seek bar.
              if (pageController.getPageStatus() == 3) {
                  read_sb_chapter_progress.setEnabled(false);
                  if (index < chapterItems.size())
                      chapterCache.remove(chapterItems.get(index).getId() + "userId");
              } else {
                  read_sb_chapter_progress.setEnabled(true);
              }
              // Each chapter change requests that chapter's content by position and parsed num,
              // with the current pay flags. An index past the list is ignored.
              if (index < chapterItems.size()) {
                  mPresenter.loadChapterContent(baseUrl, bookId, payPrimary, paySecondary, index, Integer.parseInt(chapterItems.get(index).getNum()));
              }
          }

          @Override
          public void onReadAllChapter() {
              // Opens recommendations from repeated calls. The first call arms pendingRecommend
              // when the mode is not SCROLL, or in SCROLL mode when it comes 100 to 2000 ms after
              // lastClickTime; otherwise it only records the time. The next call while armed, and
              // not yet shown, opens RecommendActivity. In SCROLL mode, calls at 0, 600 and 900 ms
              // arm at 600 and open at 900.
              Log.e("onReadAllChapter>", "sssssssssss");
              long currentTime = System.currentTimeMillis();
                  if (!pendingRecommend) {
                      if ((currentTime - lastClickTime <= 2000 && currentTime - lastClickTime >= 100) || pageController.getPageMode() != PageMode.SCROLL) {
                          pendingRecommend = true;
                      } else {
                          lastClickTime = currentTime;
                      }
                  } else if (pendingRecommend && !recommendShown) {
                      // Stops the running scroll before the recommendation screen opens. The
                      // result returns to onActivityResult under request code 102.
                      pageController.abortScroll();
                      Intent intent = new Intent(ReadsActivity.this, RecommendActivity.class);
                      intent.putExtra("ver", apiVersion);
                      intent.putExtra("token", token);
                      intent.putExtra("uid", userId);
                      intent.putExtra("verCode", verCode);
                      intent.putExtra("baseUrl", baseUrl);
                      intent.putExtra("pageSlideType", pageSlideType);
                      intent.putExtra("chapterFontSize", chapterFontSize);
                      intent.putExtra("curChannelId", curChannelId);
                      intent.putExtra("imageUrl", imageUrl);
                      intent.putExtra("clientVer", clientVer);
                      intent.putExtra("isEnd", isBookEnd);
                      // recommendShown blocks reopening until onResume clears it, 2 seconds after
                      // the user comes back.
                      ReadsActivity.this.startActivityForResult(intent, 102);
                      pendingRecommend = false;
                      recommendShown = true;
                  }

          }

          @Override
          public void onPageCountChange(int index) {

          }

          @Override
          public void requestChapters(List<PageChapter> pages) {
              // Asks the presenter to preload the listed chapters with the current pay flags and
              // hides the chapter tip.
              mPresenter.preloadChapters(baseUrl,bookId,payPrimary,paySecondary,pages);
              mainHandler.sendEmptyMessage(1);
              read_tip_ll.setVisibility(View.GONE);
          }

          @Override
          public void onPageChange(int curIndex) {
          }

          @Override
          public void onPageModeChange(PageMode effect) {
              // The banner below the page belongs to SCROLL mode. Leaving that mode hides it, and
              // it is shown again only by a later chapter response.
              if (effect != PageMode.SCROLL) {
                  adsRl.setVisibility(View.GONE);
              }
          }
      });
        read_sb_chapter_progress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // While the bottom menu is open, dragging shows the chapter name and its 1-based
                // number, so progress 0 shows 1. Progress indexes chapterItems directly, so the
                // seek bar max must stay at the list size minus 1.
                if (mLlBottomMenu.getVisibility() == View.VISIBLE) {
                    read_tip_title.setText(chapterItems.get(progress).getName());
                    read_tip_current_chapter_tv.setText(progress + 1 + "");
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                read_tip_ll.setVisibility(View.VISIBLE);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                int progress = read_sb_chapter_progress.getProgress();
                // Jumps only on release, and only when the chosen position differs from the
                // controller's current chapter, so a tap without movement does not reload.
                if(progress != pageController.getChapterPos()){
                    pageController.skipToChapter(progress);
                }
                read_tip_ll.setVisibility(View.GONE);
            }
        });
        read_sb_chapter_progress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // While the finger is down or moving, the parent is asked not to intercept, so the
                // drawer or page view does not take over the drag. Release gives control back and
                // hides the tip. Returning false lets the SeekBar handle the event itself.
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                    read_tip_ll.setVisibility(View.VISIBLE);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
                    view.getParent().requestDisallowInterceptTouchEvent(true);
                }
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    view.getParent().requestDisallowInterceptTouchEvent(false);
                    read_tip_ll.setVisibility(View.GONE);
                }
                return false;
            }
        });
        mPvPage.setTouchListener(new PageView.ReaderTouchListener() {
            @Override
            public boolean onTouch() {
                // Returns false when dismissMenuOrDialog closed something, and true when nothing
                // was open.
                return !dismissMenuOrDialog();

            }

            @Override
            public void onCenterClick() {
                toggleMenu(true);
            }

            @Override
            public void onPrePage() {

            }

            @Override
            public void onNextPage() {

            }

            @Override
            public void cancel() {

            }
        });
        //章节分组目录图标点击事件
        reads_chv_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the group grid over the chapter list: the black arrow goes with the grid
                // open, the blue arrow with it closed.
                if (mGridRecyclerView.getVisibility() == View.GONE) {
                    reads_chv_img.setImageResource(R.drawable.reads_chapter_list_btn_black);
                    mGridRecyclerView.setVisibility(View.VISIBLE);
                } else {
                    reads_chv_img.setImageResource(R.drawable.reads_chapter_list_btn_blue);
                    mGridRecyclerView.setVisibility(View.GONE);
                }
            }
        });

        mTvCategoryLl.setOnClickListener(this::onCategoryClick);
        //设置
        mTvSettingLl.setOnClickListener(this::onSettingClick);
        //更多
        mTvMoreLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toggleMenu(true);
                // The more dialog is created on first use with the base URL, book id and image
                // base, then reused.
                if(moreDialog==null){
                    moreDialog = new XscBottomMoreDialog(ReadsActivity.this, baseUrl,bookId, imageUrl);
                    moreDialog.show();
                }else{
                    moreDialog.show();
                }
            }
        });
        //上一章
        mTvPreChapter.setOnClickListener(this::onPreChapterClick);
        //下一章
        mTvNextChapter.setOnClickListener(this::onNextChapterClick);
        //夜间模式
        mTvNightModeLl.setOnClickListener(this::onNightModeClick);

        //加入书架
        read_add_shelf_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPresenter.addBookShelf(bookId,false);
            }
        });

        //批量订阅
        read_bulk_sub_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Bulk subscription starts from the last read chapter. currentChapterIndex is
                // reset to it so the batch purchase in onClick uses the same chapter, and the
                // discount request passes true for its show flag.
                currentChapterIndex = lastChapterNum;
                mPresenter.loadChapterDiscount(bookId,lastChapterNum,true);
            }
        });

        read_guide_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides the guide and stores config 10, so initData skips it on later launches.
                read_guide_ll.setVisibility(View.GONE);
                SpUtils.putInt("config",10);
            }
        });
        readSettingDialog.setOnDismissListener(dialog -> {
            onSettingDismiss(dialog);
        });

    }


    /**
     * Back handling in priority order: close the menus, then the settings dialog, then the drawer.
     * With none open it asks for recommendations, and it falls back to the base a() only when
     * there is no presenter.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void a() {
        if (mAblTopMenu.getVisibility() == View.VISIBLE) {
            toggleMenu(true);
        } else if (readSettingDialog.isShowing()) {
            readSettingDialog.dismiss();
        } else if (mDlSlide.isDrawerOpen(Gravity.START)) {
            mDlSlide.closeDrawer(Gravity.START);
        } else {
            if (mPresenter!=null){
                mPresenter.loadRecommendBooks();
            }else{
                super.a();
            }
        }

    }

    @Override
    public void firstGetBookInfoCall(BaseResponse<RespChapterUrl> response) {
       // For any non-null response, the common request params are registered first. On code 10000
       // it stores the directory link, fills the drawer header and requests the directory from
       // that link. Any other code, or a null response, shows the closing dialog with the server
       // message or the default text.
       if (response!=null){
           initHttpParams();
           if (response.getCode() == 10000){
               chapterListUrl  = response.getData().getChapter_list_link();
               // Cover corners are rounded with a 10 px radius, and the image skips Glide's memory
               // cache.
               RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(10));
               Glide.with(this).load(imageUrl + "/" + response.getData().getBook_info().getSpic()).skipMemoryCache(true).centerCrop().apply(options).into(reads_book_pic);
               reads_book_name.setText(response.getData().getBook_info().getName());
               reads_book_author.setText(response.getData().getBook_info().getAuthor());
               reads_book_totalNum.setText("连载至"+response.getData().getBook_info().getChapter_num()+"章");
               mPresenter.loadDirectoryList(chapterListUrl);
           }else{
               showCloseReadDialog(response.getMsg());
           }
       }else{
           showCloseReadDialog("书籍加载失败");
       }
    }

    @Override
    public void getCurChapterInfoCall(String response ,int chapterResetProgress,int lastChapterNum) {
        Gson gsonD = new Gson();
        iosLoadingView.setVisibility(View.GONE);
        read_sb_chapter_progress.setProgress(chapterResetProgress);
        // Only the code field is read first, so the body can then be parsed as MyBean for a
        // readable chapter or as NoLookBean for a locked one. The code stays in responseCode for
        // onClick and the purchase sheet.
        responseCode = new JsonParser().parse(response).getAsJsonObject().get("code").getAsInt();
        if (responseCode == 10000){
            pageController.setChapterAvailable(true);
            readInfo = gsonD.fromJson(response, MyBean.class);
            // Readable branch. Shelf state and the book-end flag come from this response. The
            // presenter's position replaces lastChapterNum when it is zero or more, then becomes
            // currentChapterIndex and the stored read record.
            shelfStatus = readInfo.getData().getShelf_status();
            if (readInfo.getData()!=null&&readInfo.getData().getBook()!=null) {
                isBookEnd = readInfo.getData().getBook().getIs_end();
            }
            if(isFlutterCa == 1){
                isFlutterCa = 0;
            }

            if(lastChapterNum >=0){
                this.lastChapterNum = lastChapterNum;
            }

            currentChapterIndex = this.lastChapterNum;

            //更新书架阅读记录
            mPresenter.updateReadRecord(bookId, this.lastChapterNum);

            // The month card dialog is built once, and its key listener swallows the back key so
            // it cannot be closed that way.
            if (monthCardDialog == null){
                monthCardDialog = new SizedImageDialog(this, this, imageUrl + "/" + readInfo.getData().getMonth_card_img());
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
            // forced_buying 1 shows the card with its cancel view, 2 shows it without one, and 0
            // dismisses it; other values leave it as it is. A card that is already showing is not
            // shown again.
            if (readInfo.getData().getForced_buying() == 1){
                if (monthCardDialog != null &&  !monthCardDialog.isShowing()){
                    monthCardDialog.show();
                    View view = monthCardDialog.findViewById(R.id.canelId);
                    view.setVisibility(View.VISIBLE);
                }

            }else if(readInfo.getData().getForced_buying() == 2){
                if (monthCardDialog != null &&  !monthCardDialog.isShowing()){
                    monthCardDialog.show();
                    View view = monthCardDialog.findViewById(R.id.canelId);
                    view.setVisibility(View.GONE);
                }

            }else if(readInfo.getData().getForced_buying() == 0){
                if( readInfo.getData().getForced_buying() != 2){
                    if (monthCardDialog.isShowing()){
                        monthCardDialog.dismiss();
                    }
                }
            }



            // Both ad spots are hidden first. The block guarded by adShowState runs at most once,
            // for a response with reset progress 0 while the state is still 1, and it moves the
            // state to 2. The ad block further down runs for every readable response.
            adImageView.setVisibility(View.GONE);
            adsRl.setVisibility(View.GONE);
            if (chapterResetProgress == 0 && adShowState == 1){
                adShowState = 2;
                if (readInfo.getData().getAd_chapter()!=null&&!readInfo.getData().getAd_chapter().getSpic().equals("")){
                    //判断章节滚动
                    if (pageController.getPageMode() == PageMode.SCROLL){
                        adsRl.setVisibility(View.VISIBLE);
                        Glide.with(this).load(imageUrl + "/" +readInfo.getData().getAd_chapter().getSpic()).skipMemoryCache(true).centerCrop().into(adsImgs);
                    }else{
                        adImageView.setVisibility(View.VISIBLE);
                        adsRl.setVisibility(View.GONE);
                        Glide.with(this).load(imageUrl + "/" +readInfo.getData().getAd_chapter().getSpic()).skipMemoryCache(true).centerCrop().into(adImageView);
                    }
                }else{
                    adImageView.setVisibility(View.GONE);
                    adsRl.setVisibility(View.GONE);
                }
            }
            // Auto purchase runs when three things hold: the current chapter costs coins, no auto
            // purchase has started since the last locked response, and the local row for
            // lastChapterNum is unbought. It then starts one reload with both pay flags at 0. It
            // must run before the row is marked bought below, because it reads that flag.
            if(Integer.parseInt(readInfo.getData().getCurrent().getCoin()) > 0){
                if(autoBuyRequested ==0){
                    if(chapterRecords.size()>this.lastChapterNum){
                        if (chapterRecords.get(this.lastChapterNum).getIs_buy() == 0){
                            autoBuyRequested = 1;
                            requestBuyChapter(bookId,this.lastChapterNum,0,0);
                        }
                    }
                }
            }

            // A readable response marks the chapter's local row bought and saves it; the locked
            // branch below clears the flag again.
            if(chapterRecords.size()>this.lastChapterNum){
                if (chapterRecords.get(this.lastChapterNum).getIs_buy() == 0){
                    chapterRecords.get(this.lastChapterNum).setIs_buy(1);
                    bookDbManager.updateChapter(chapterRecords.get(this.lastChapterNum));
                }
            }


            //判断章节滚动
            if (readInfo.getData().getAd_chapter() != null &&!readInfo.getData().getAd_chapter().getSpic().equals("")){
                // SCROLL mode puts the image in the banner under the page; other modes put it in
                // the ad view that PageView embeds and keep the banner hidden.
                if (pageController.getPageMode() == PageMode.SCROLL){
                    adsRl.setVisibility(View.VISIBLE);
                    Glide.with(this).load(imageUrl + "/" + readInfo.getData().getAd_chapter().getSpic()).skipMemoryCache(true).centerCrop().into(adsImgs);
                }else{
                    adImageView.setVisibility(View.VISIBLE);
                    adsRl.setVisibility(View.GONE);
                    Glide.with(this).load(imageUrl + "/" +readInfo.getData().getAd_chapter().getSpic()).skipMemoryCache(true).centerCrop().into(adImageView);
                }
            }else{
                adImageView.setVisibility(View.GONE);
                adsRl.setVisibility(View.GONE);
            }
            // The drawer highlights this chapter the next time it opens.
            chapterAdapter.selectedNum = this.lastChapterNum;
        }else{
            // Locked branch. In SCROLL mode the scroll stops, the view goes to page 0 and the
            // chapter is marked unavailable; other modes keep their position.
            if (pageController.getPageMode() == PageMode.SCROLL) {
                pageController.abortScroll();
                pageController.skipToPage(0);
                pageController.setChapterAvailable(false);
            }
            noLookInfo = gsonD.fromJson(response ,NoLookBean.class);
            // Clearing the flag lets the next readable chapter that has a price start an auto
            // purchase again.
            autoBuyRequested = 0;
            if(isFlutterCa==1){
                if(noLookInfo.getCode() == 10007 || noLookInfo.getCode() == 10006){
                    this.lastChapterNum = 0;
                }
            }

            // The locked chapter's num becomes currentChapterIndex, which the purchase and
            // discount requests use as the chapter position.
            currentChapterIndex = Integer.parseInt(noLookInfo.getData().getNum());
            try{
                // With 10006 the pay button reads 去充值 and opens recharge. With 10007 it reads
                // 立刻订阅, buys the chapter, and the recharge hint is shown. INVISIBLE keeps the
                // hint's space in the layout.
                if(responseCode == 10006){
                    rechargeHintLl.setVisibility(View.INVISIBLE);
                    payButton.setText("去充值");
                }else if(responseCode == 10007){
                    rechargeHintLl.setVisibility(View.VISIBLE);
                    payButton.setText("立刻订阅");

                }

                // is_auto_buy 0 turns the switch on with state 0; 1 turns it off with state 1, the
                // same pairs the switch's own tap handler uses.
                if(noLookInfo.getData().getIs_auto_buy() == 0){
                    autoBuyState = 0;
                    autoBuyFlag = 1;
                    autoBuyIv.setImageResource(R.drawable.ic_swipe_switch_on_1);
                }else if(noLookInfo.getData().getIs_auto_buy() == 1){
                    autoBuyState = 1;
                    autoBuyFlag = 0;
                    autoBuyIv.setImageResource(R.drawable.ic_swipe_switch_off_1);
                }

                // The discount row appears only when the response has a discount value, shown as
                // 最低 N 折.
                if(noLookInfo.getData().getDiscount()==null){
                    discountRl.setVisibility(View.GONE);
                }else{
                    discountRl.setVisibility(View.VISIBLE);
                    discountAmountTv.setText("最低"+ noLookInfo.getData().getDiscount()+"折");
                }

                userCoinLabel.setText(""+noLookInfo.getData().getUser_coin());//用户金额
                chapterUserArchTv.setText(""+noLookInfo.getData().getUser_arch());
                discountDescTv.setText(noLookInfo.getData().getDiscount_desc());//折扣描述
                // VIP users see the VIP price with the normal price in brackets; other users see
                // only the normal price.
                if(noLookInfo.getData().getIs_vip_user()==1){
                    coinTv.setText(""+noLookInfo.getData().getVip_coin());
                    vipCoinRl.setVisibility(View.VISIBLE);
                    coinHintTv.setText("("+noLookInfo.getData().getCoin()+")书币");
                }else{
                    coinTv.setText(""+noLookInfo.getData().getCoin());
                    vipCoinRl.setVisibility(View.GONE);
                }
                chapterNameTv.setText(noLookInfo.getData().getChapter_name());
                // The sheet is non-cancelable and is not shown while the activity is finishing.
                // Discount tiers for the locked chapter are then fetched with the show flag false.
                // Any exception while filling the sheet is printed and swallowed.
                chapterSheet.setCancelable(false);
                if(!isFinishing()){
                    chapterSheet.show();
                }

                mPresenter.loadChapterDiscount(bookId,currentChapterIndex,false);
            }catch (Exception e){
                e.printStackTrace();
            }

            adImageView.setVisibility(View.GONE);
            adsRl.setVisibility(View.GONE);

            // The locked chapter's local row is set back to unbought and saved, when its num falls
            // inside the stored rows.
            int chapterIndex = Integer.parseInt(noLookInfo.getData().getNum());
            if (chapterIndex < chapterRecords.size()) {
                if (chapterRecords.get(chapterIndex).getIs_buy() == 1) {
                    chapterRecords.get(chapterIndex).setIs_buy(0);
                    bookDbManager.updateChapter(chapterRecords.get(chapterIndex));
                }
            }
        }
    }



    @Override
    public void updateChapterDbItems(int num) {
        // Marks one row bought and saves it; num is a position in chapterRecords and must be in
        // range.
        if(chapterRecords.get(num).getIs_buy() == 0){

            chapterRecords.get(num).setIs_buy(1);
            bookDbManager.updateChapter(chapterRecords.get(num));
        }
    }

    @Override
    public void getAddShelfComplete(boolean isPop) {
       dismissLoadingDialog();
       // A true flag closes the reader once the loading dialog is gone.
       if (isPop){
           //返回
           finish();
       }
    }

    @Override
    public void getChapterListCall(List<ChapterItemBean> dataList) {
        // Installs a new directory. The controller gets the list, the seek bar gets one step per
        // chapter, the chapters are split into groups of 100, the first group is selected, and the
        // local database is brought up to the directory's length. With 250 chapters: seek bar max
        // 249, total label " / 250", groups 1-100, 101-200 and 201-250.
        chapterItems = dataList;
        pageController.setChapterList(chapterItems);
        read_sb_chapter_progress.setMax(chapterItems.size()-1);
        read_sb_chapter_progress.setProgress(lastChapterNum);
        read_tip_all_chapter_tv.setText(" / " + chapterItems.size());
        //将完整目录按每组100章分割
        splitChapters(chapterItems);
        // Rows are read before any insert below, so on the first open of a book the list adapter
        // gets an empty record list.
        chapterRecords = bookDbManager.getChapterItems((long) bookId);
        // 设置默认选中的分组列表
        chapterGroupAdapter.setList(chapterGroups);
        mGridRecyclerView.setVisibility(View.GONE);
        // The first group is the default; the drawer-open handler later moves the selection to the
        // group holding lastChapterNum.
        reads_chv_text.setText(chapterGroups.get(0).getName());
        reads_chv_img.setImageResource(R.drawable.reads_chapter_list_btn_blue);
        currentChapterList = chapterGroups.get(0).getChapter_list();
        // 设置目录列表数据
        chapterAdapter.setChapters(chapterRecords, currentChapterList);
        // First open of this book: the book row is inserted, then one unbought row per chapter is
        // written in directory order inside an async transaction.
        if (chapterRecords.size() <= 0){
            BooKDb booKDb = new BooKDb();
            booKDb.setBid(bookId);
            booKDb.setBookName(bookName);
            // 首次将章节信息写入数据库
            bookDbManager.insertBook(booKDb);
            MyApplication.getDaoSession().startAsyncSession().runInTx(new Runnable(){
                @Override
                public void run() {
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
            });
        }else{
            // Equal counts mean nothing to add. With fewer rows, only the tail is written: 240
            // stored and 250 listed writes positions 240..249. A shorter directory adds and
            // removes nothing.
            if (chapterRecords.size() == chapterItems.size()){
                return;
            }else if (chapterRecords.size() < chapterItems.size()){
                MyApplication.getDaoSession().startAsyncSession().runInTx(new Runnable(){
                    @Override
                    public void run() {
                        int lastSize = chapterRecords.size();
                        for (int i = lastSize; i < chapterItems.size(); i++) {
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
                });
            }
        }
    }

    /**
     * Splits the list into consecutive groups of 100 named by 1-based range, plus a tail group for
     * the remainder. i steps by 100: at i 0 nothing is added, at i 100 the group 1-100 takes
     * positions 0..99, and each later i takes positions startChapterIndex..i-1. 250 chapters give
     * 1-100, 101-200, then 201-250 from the tail; 100 give only 1-100; 50 give only 1-50; an empty
     * list gives none. Groups are appended to chapterGroups.
     */
    private void splitChapters(List<ChapterItemBean> chapters){
        int startChapterIndex = 0;
        List<ChapterItemBean> currentGroup;
        ChapterSplitNum bGroup;
        for (int i = 0; i <= chapters.size(); i += 100){

            // The first group has its own branch because startChapterIndex is still 0 here; the
            // increment only makes its name start at 1.
            if(i==100){
                currentGroup = new ArrayList<ChapterItemBean>();
                bGroup = new ChapterSplitNum();
                startChapterIndex++;
                bGroup.setName(startChapterIndex +"-"+i);
                for (int j = 0; j < i; j++){
                    currentGroup.add(chapters.get(j));
                    bGroup.setChapter_list(currentGroup);
                }
                chapterGroups.add(bGroup);
            } else if(startChapterIndex == 0){
                // Skips i 0; continue also skips the update at the end of the loop, so
                // startChapterIndex stays 0.
                continue;
            } else{
                currentGroup = new ArrayList<ChapterItemBean>();
                bGroup = new ChapterSplitNum();
                bGroup.setName(startChapterIndex + 1 +"-"+i);
                for (int j = startChapterIndex; j < i ; j++){
                    currentGroup.add(chapters.get(j));
                    bGroup.setChapter_list(currentGroup);
                }
                chapterGroups.add(bGroup);
            }
            // startChapterIndex becomes the first position of the next group.
            startChapterIndex = i;
        }
        // The remainder comes from the chapterItems field, which getChapterListCall sets to the
        // same list just before this call. A remainder of 0 means the last full group already ends
        // the list.
        int lastChapterCount = this.chapterItems.size() % 100;
        if (lastChapterCount != 0){
            currentGroup = new ArrayList<ChapterItemBean>();
            bGroup = new ChapterSplitNum();
            bGroup.setName(startChapterIndex + 1 +"-"+(startChapterIndex + lastChapterCount));
            for (int j = startChapterIndex; j < startChapterIndex + lastChapterCount; j++){
                currentGroup.add(chapters.get(j));
                bGroup.setChapter_list(currentGroup);
            }
            chapterGroups.add(bGroup);
        }
    }


    @Override
    public void getRecommendCall(TwoRecommendBean response) {
        // Shows the recommendation sheet, or falls back to the exit flow when the response is
        // null. The sheet is built from the first response only; later calls show that same
        // instance.
        if(response==null){
            getRecommendFailed();
        }else{
            if (recommendDialog==null){
                recommendDialog = new XshRecommendBottomDialog(response, mPresenter.getModel(), new XshRecommendBottomDialog.ChapterListener() {
                    @Override
                    public void onReadNext(String bid, String bookName ,int lastNum) {
                        // Starts a new reader for the chosen book at the given chapter with
                        // isFlutterCa 0, then runs the base a() for this one.
                        Log.e("toReadBook==>",bid + bookName);
                        Intent intent = new Intent(ReadsActivity.this, ReadsActivity.class);
                        intent.putExtra("bid", Integer.parseInt(bid));
                        intent.putExtra("last_num",lastNum);
                        intent.putExtra("bookName",bookName);
                        intent.putExtra("isFlutterCa",0);
                        ReadsActivity.this.startActivity(intent);
                        ReadsActivity.super.a();
                    }

                    @Override
                    public void close() {
                        recommendDialog.dismiss();
                        // Closing the sheet offers to add the book when it is not on the shelf;
                        // otherwise the base a() runs.
                        if(shelfStatus == 0){
                            showExitDialog();
                        } else{
                            ReadsActivity.super.a();
                        }
                    }
                });
            }
            recommendDialog.show(getSupportFragmentManager(), recommendDialog.getTag());
        }
    }
    @Override
    public void getRecommendFailed() {
        // Without recommendations, the same end step runs as when the sheet is closed.
        if(shelfStatus == 0){
            showExitDialog();
        } else{
            ReadsActivity.super.a();
        }
    }
    /**
     * Guards the content observer against double registration and double removal across onStart
     * and onStop.
     */
    private boolean brightnessObserverRegistered = false;
    /**
     * Set when RecommendActivity opens; onResume clears it 2 seconds after the user returns.
     */
    private boolean recommendShown = false;  //是否已经展示过推荐页面
    /**
     * Armed by a qualifying call to onReadAllChapter and cleared when the recommendation opens.
     */
    private boolean pendingRecommend = false;
    /**
     * onResume and the first-chapter ad block both move it to 2, and nothing in this class moves
     * it back.
     */
    private int adShowState = 1;   //广告状态 1: 初始状态 2: 已处理
    /**
     * Reset to 0 by each locked chapter response and set to 1 when an auto purchase starts.
     */
    private int autoBuyRequested = 0; //是否已发起自动购买  0: 否 1: 是


    @Override
    public void onClick(View v) {
        long currentTime;
        // Shared click handler, told apart by view id. The pay and discount-buy buttons share the
        // 2-second guard on lastClickTime.
        switch (v.getId()) {
            case R.id.pay_button_view:
                currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 2000) return;
                lastClickTime = currentTime;
                // The pay button follows the last locked response: 10006 opens RechargeActivity
                // for a result with request code 1; 10007 buys through requestBuyChapter with the
                // whole-purchase flag 1 and the current auto-buy state. Other codes do nothing.
                if(responseCode == 10006){
                    Intent intent = new Intent(this, RechargeActivity.class);
                    intent.putExtra("ver", apiVersion);
                    intent.putExtra("token", token);
                    intent.putExtra("uid", userId);
                    intent.putExtra("verCode", verCode);
                    intent.putExtra("bid", bookId);
                    intent.putExtra("last_num", lastChapterNum);
                    intent.putExtra("baseUrl", baseUrl);
                    intent.putExtra("curChannelId", curChannelId);
                    intent.putExtra("clientVer", clientVer);
                    startActivityForResult(intent,1);

                }else if(responseCode == 10007){
                    requestBuyChapter(bookId,lastChapterNum,1,autoBuyState);
                }
                break;
            case R.id.discount_buy_button:
                currentTime = System.currentTimeMillis();
                if (currentTime - lastClickTime < 2000) return;
                lastClickTime = currentTime;
                // Compares the combined balance with the selected tier's price. With 300 coins and
                // 50 arch, a price of 400 opens recharge, while a price of 350 starts a batch
                // purchase of buy_num chapters from currentChapterIndex. selectedDiscount is set
                // only after getDisCountDataCall runs.
                if(userCoin+userArch<selectedDiscount.getDiscount_coin()){
                    Intent intent = new Intent(ReadsActivity.this, RechargeActivity.class);
                    intent.putExtra("ver", apiVersion);
                    intent.putExtra("token", token );
                    intent.putExtra("uid", userId);
                    intent.putExtra("verCode", verCode);
                    intent.putExtra("bid", bookId);
                    intent.putExtra("last_num", lastChapterNum);
                    intent.putExtra("baseUrl", baseUrl);
                    intent.putExtra("curChannelId", curChannelId);
                    intent.putExtra("clientVer", clientVer);
                    ReadsActivity.this.startActivityForResult(intent,1);
                }else if(userCoin+userArch>=selectedDiscount.getDiscount_coin()){
                    mPresenter.batchReadChapters(bookId,currentChapterIndex,selectedDiscount.getBuy_num());
                }
                break;
            // canelId closes the month card when it is showing; monty_card_img_iv opens
            // MouthCardActivity and leaves the card as it is.
            case R.id.canelId:
                if (monthCardDialog!=null){
                    if (monthCardDialog.isShowing()){
                        monthCardDialog.dismiss();
                    }
                }
                break;
            case R.id.monty_card_img_iv:
                Intent intent = new Intent(this,MouthCardActivity.class);
                startActivity(intent);
                break;

            default:
                break;
        }
    }

    @Override
    public void getAddShlfeCall(BaseResponse response) {
        // On success the shelf button is hidden and shelfStatus becomes 1, so toggleMenu and the
        // exit flow stop offering to add the book. The server message is toasted either way, and a
        // null response does nothing.
        if (response!=null){
            String msg =  response.getMsg();
            if (response.getCode()==10000){
                read_add_shelf_rl.setVisibility(View.GONE);
                shelfStatus = 1;
                ToastUtils.show(msg);
            }else{
                ToastUtils.show(msg);
            }
        }
    }

    @Override
    public void finishChapter(int chapterIndex) {
        // Redraws when a chapter the reader is waiting on has loaded. The controller status must
        // be 1, and the chapter must be lastChapterNum, currentChapterIndex or the controller's
        // current position. The redraw goes out as message 2 after 200 ms, and the handler skips
        // it if the controller is gone by then.
        if (pageController.getPageStatus()==1&&(chapterIndex == lastChapterNum|| chapterIndex == currentChapterIndex || pageController.getChapterPos()==chapterIndex)){
            new Handler().postDelayed(new Runnable(){
                public void run() {
                    mainHandler.sendEmptyMessage(2);
                }
            }, 200);
        }
    }

    @Override
    public void getBookInfoResumesCall(String response) {

        Gson gsonD = new Gson();
        // The code is kept in a local variable, so a readable result leaves the responseCode field
        // unchanged and only a locked result overwrites it.
        int responseCode = new JsonParser().parse(response).getAsJsonObject().get("code").getAsInt();
        if (responseCode == 10000){
            // A readable result closes the purchase sheet, may start one auto purchase under the
            // autoBuyRequested guard, and closes the month card unless forced_buying is 2.
            chapterSheet.dismiss();
            readInfo = gsonD.fromJson(response, MyBean.class);
             if (Integer.parseInt(readInfo.getData().getCurrent().getCoin())>0){
                 if (autoBuyRequested==0){
                     autoBuyRequested = 1;
                     requestBuyChapter(bookId,lastChapterNum,0,0);
                 }
            }
             if (monthCardDialog!=null){
                 if (readInfo.getData().getForced_buying()!=2){
                     if (monthCardDialog.isShowing()){
                         monthCardDialog.dismiss();
                     }
                 }
             }

        }else{
            // A locked result refills and shows the purchase sheet as the locked branch of
            // getCurChapterInfoCall does, without moving the page or touching local rows, then
            // refreshes the discount tiers.
            this.responseCode = responseCode;
            noLookInfo = gsonD.fromJson(response ,NoLookBean.class);
            if(this.responseCode == 10006){
                rechargeHintLl.setVisibility(View.INVISIBLE);
                payButton.setText("去充值");
            }else if(this.responseCode == 10007){
                rechargeHintLl.setVisibility(View.VISIBLE);
                payButton.setText("立刻订阅");

            }

            if(noLookInfo.getData().getIs_auto_buy() == 0){
                autoBuyState = 0;
                autoBuyFlag = 1;
                autoBuyIv.setImageResource(R.drawable.ic_swipe_switch_on_1);
            }else if(noLookInfo.getData().getIs_auto_buy() == 1){
                autoBuyState = 1;
                autoBuyFlag = 0;
                autoBuyIv.setImageResource(R.drawable.ic_swipe_switch_off_1);
            }

            if(noLookInfo.getData().getDiscount()==null){
                discountRl.setVisibility(View.GONE);
            }else{
                discountRl.setVisibility(View.VISIBLE);
                discountAmountTv.setText("最低"+ noLookInfo.getData().getDiscount()+"折");
            }

            userCoinLabel.setText(""+noLookInfo.getData().getUser_coin());//用户金额
            chapterUserArchTv.setText(""+noLookInfo.getData().getUser_arch());
            discountDescTv.setText(noLookInfo.getData().getDiscount_desc());//折扣描述
            if(noLookInfo.getData().getIs_vip_user()==1){
                coinTv.setText(""+noLookInfo.getData().getVip_coin());
                vipCoinRl.setVisibility(View.VISIBLE);
                coinHintTv.setText("("+noLookInfo.getData().getCoin()+")书币");
            }else{
                coinTv.setText(""+noLookInfo.getData().getCoin());
                vipCoinRl.setVisibility(View.GONE);
            }
            chapterNameTv.setText(noLookInfo.getData().getChapter_name());
            chapterSheet.setCancelable(false);
            if(!isFinishing()){
                chapterSheet.show();
            }

            mPresenter.loadChapterDiscount(bookId,currentChapterIndex,false);
        }
    }

    @Override
    public void getNeiTuiToPageCall(AdRoute adRoute) {
        // Follows an ad route by name. home, task, user_shelf and bind_phone open MainActivity
        // with index 1, 2, 0 and 5 and close the reader; recharge opens RechargeActivity for a
        // result and keeps the reader; chapter opens another reader at the given book and num and
        // closes this one. Unknown names and a null adRoute do nothing.
        if (adRoute != null){
            if (adRoute.getRoute().equals("home")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("index",1);
                ArmsUtils.startActivity(intent);
                finish();
            }else if(adRoute.getRoute().equals("recharge")){
                Intent intent = new Intent(this, RechargeActivity.class);
                intent.putExtra("ver", apiVersion);
                intent.putExtra("token", token);
                intent.putExtra("uid", userId);
                intent.putExtra("verCode", verCode);
                intent.putExtra("bid", bookId);
                intent.putExtra("last_num", lastChapterNum);
                intent.putExtra("baseUrl", baseUrl);
                intent.putExtra("curChannelId", curChannelId);
                intent.putExtra("imageUrl", imageUrl);
                intent.putExtra("clientVer", clientVer);
                startActivityForResult(intent,1);
            }else if(adRoute.getRoute().equals("task")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("index",2);
                ArmsUtils.startActivity(intent);
                finish();
            } else if(adRoute.getRoute().equals("chapter")){
                Intent intent = new Intent(this, ReadsActivity.class);
                intent.putExtra("bid", Integer.parseInt(adRoute.getBid()));
                intent.putExtra("last_num", Integer.parseInt(adRoute.getNum()));
                intent.putExtra("bookName", adRoute.getName());
                intent.putExtra("curChannelId", curChannelId);
                startActivity(intent);
                finish();
            }else if(adRoute.getRoute().equals("user_shelf")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("index",0);
                ArmsUtils.startActivity(intent);
                finish();
            }else if(adRoute.getRoute().equals("bind_phone")){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("index",5);
                ArmsUtils.startActivity(intent);
                finish();
            }
        }
    }

    @Override
    public void getDisCountDataCall(DiscountDataBean response, boolean isShow) {
        if(response!=null){
            // Loads the tiers in order. The seek bar runs from the first tier's buy_num to the
            // last tier's, starts on the first tier, and the first tier is selected. Tiers at 10,
            // 50 and 100 chapters give the range 10..100, starting at 10. The list needs at least
            // one tier.
            discountList = response.getDiscount();
            int maxBuyNum = response.getDiscount().size()-1;
            discountSeekBar.setMax(response.getDiscount().get(maxBuyNum).getBuy_num());
            // setMin exists only from API 26. On older devices the bar starts at 0, and
            // onProgressChanged snaps values below the first tier back up to it.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                discountSeekBar.setMin(response.getDiscount().get(0).getBuy_num());
            }
            discountSeekBar.setProgress(response.getDiscount().get(0).getBuy_num());
            userArch = response.getUser_arch();
            // user_coin arrives as a string and is parsed here, while user_arch is already an int.
            userCoin = Integer.parseInt(response.getUser_coin());
            selectedDiscount = response.getDiscount().get(0);
            if(userArch+userCoin<response.getDiscount().get(0).getDiscount_coin()){
                discountBuyButton.setText("余额不足，去充值");
            }else if(userArch+userCoin>=response.getDiscount().get(0).getDiscount_coin()){
                discountBuyButton.setText("立刻订阅");
            }
            discountRateTv.setText(response.getDiscount().get(0).getDiscount()+"折");
            discountCoinTv.setText(response.getDiscount().get(0).getCoin()+"书币");
            needBuyNumTv.setText("后"+response.getDiscount().get(0).getNeed_buy_num()+"章");
            discountPriceTv.setText(response.getDiscount().get(0).getDiscount_coin()+"书币");
            discountUserCoinTv.setText(response.getUser_coin());
            readUserArchTv.setText(""+response.getUser_arch());
            discountChapterNameTv.setText(response.getChapter_name());
            vipDescTv.setText(response.getVip_desc());
            jumpDescTv.setText(response.getJump_desc());
            // The sheet opens only when the show flag is true, as passed from bulk subscribe; with
            // false it only updates the views.
            if(isShow){
                discountSheet.setCancelable(false);
                discountSheet.show();
            }
        }
    }

    @Override
    public void getDisCountAllPayCall(String msg) {
        // After a batch purchase both sheets close, and the current chapter is reloaded with the
        // whole-purchase flag 1 and the current auto-buy state; then the server message is
        // toasted.
        if(discountSheet.isShowing()){
            discountSheet.dismiss();
        }

        if(chapterSheet.isShowing()){
            chapterSheet.dismiss();
        }

        requestBuyChapter(bookId,lastChapterNum,1,autoBuyState);
        ToastUtils.show(msg);

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        // Maps the discount seek bar to a tier. A progress equal to a tier's buy_num selects that
        // tier and updates the price views, and a progress below the first tier snaps back to it.
        // A progress between tiers changes nothing, so the last tier stays selected. With tiers
        // 10, 50 and 100: 50 selects the second, 30 keeps the previous one, 5 jumps back to 10.
        for (int i = 0; i < discountList.size(); i++) {
            if(progress==discountList.get(i).getBuy_num()){
                selectedDiscount = discountList.get(i);
                if(userArch+userCoin<discountList.get(i).getDiscount_coin()){
                    discountBuyButton.setText("余额不足，去充值");
                }else if(userArch+userCoin>=discountList.get(i).getDiscount_coin()){
                    discountBuyButton.setText("立刻订阅");
                }
                discountRateTv.setText(discountList.get(i).getDiscount()+"折");
                discountCoinTv.setText(discountList.get(i).getCoin()+"书币");
                needBuyNumTv.setText("后"+discountList.get(i).getNeed_buy_num()+"章");
                discountPriceTv.setText(discountList.get(i).getDiscount_coin()+"书币");
            }else if(progress<discountList.get(0).getBuy_num()){
                // setProgress calls this method again with the first tier's value, which then
                // matches that tier.
                seekBar.setProgress(discountList.get(0).getBuy_num());
                selectedDiscount = discountList.get(0);
                if(userArch+userCoin<discountList.get(0).getDiscount_coin()){
                    discountBuyButton.setText("余额不足，去充值");
                }else if(userArch+userCoin>=discountList.get(0).getDiscount_coin()){
                    discountBuyButton.setText("立刻订阅");
                }
                discountRateTv.setText(discountList.get(0).getDiscount()+"折");
                discountCoinTv.setText(discountList.get(0).getCoin()+"书币");
                needBuyNumTv.setText("后"+discountList.get(0).getNeed_buy_num()+"章");
                discountPriceTv.setText(discountList.get(0).getDiscount_coin()+"书币");
            }
        }

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void requestSingleChapterCall(String name, ChapterContent item) {
        // Caches the chapter under its name followed by userId, then redraws and returns to page
        // 0; the redraw runs even when no content came back.
        if(item != null){
            chapterCache.put(name+"userId", item);
        }
        pageController.refreshChapter();
        pageController.skipToPage(0);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Acquired on each resume, matching the release in onPause.
        wakeLock.acquire();

        // 两秒后允许再次打开推荐页
        Handler mHander  = new Handler();
        // Two seconds after the user returns, the recommendation may open again; the isDestroyed
        // check skips the write once the activity is gone.
        mHander.postDelayed(new Runnable(){
            public void run() {
                if (!isDestroyed()){
                    recommendShown = false;
                }
            }
        }, 2000);
        // Once adShowState is no longer 1, each resume requests the chapter status and discount
        // tiers again. A currentChapterIndex of 0 is replaced with lastChapterNum first.
        if (adShowState!=1){
            if(this.currentChapterIndex==0){
                this.currentChapterIndex = this.lastChapterNum;
            }
            mPresenter.loadChapterShow(baseUrl,bookId,payPrimary,paySecondary,currentChapterIndex);
            mPresenter.loadChapterDiscount(bookId,currentChapterIndex,false);
        }
        adShowState = 2;
        // A stored valueToPage of 6 or 1 closes the reader on resume; the default -5 and other
        // values keep it open.
        int valueToPage = SpUtils.getInt("valueToPage",-5);
        if(valueToPage == 6){
            finish();
        }else if(valueToPage == 1){
            finish();
        }
    }

    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Balances the acquire in onResume, so the wake lock is not held while the reader is
        // paused.
        wakeLock.release();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes what initView set up: the battery receiver, the controller and the dialogs.
        unregisterReceiver(batteryReceiver);
        // Pending redraw messages are removed before the controller is closed and set to null; a
        // message-2 redraw sent later finds the null controller and is skipped.
        mainHandler.removeMessages(1);
        mainHandler.removeMessages(2);
        pageController.closeBook();
        pageController = null;
        // Each dialog is dismissed and dropped only if it is showing; one that is not showing
        // keeps its reference.
        if (readSettingDialog != null && readSettingDialog.isShowing()) {
            readSettingDialog.dismiss();
            readSettingDialog = null;
        }
        if (chapterSheet != null && chapterSheet.isShowing()) {
            chapterSheet.dismiss();
            chapterSheet = null;
        }
        if (discountSheet != null && discountSheet.isShowing()) {
            discountSheet.dismiss();
            discountSheet = null;
        }
        if (moreDialog != null && moreDialog.isShowing()) {
            moreDialog.dismiss();
            moreDialog = null;
        }
        if (recommendDialog != null) {
            recommendDialog = null;
        }
        try {
            // Exceptions from this call are printed, not rethrown.
            rxhttp.m.b();
        } catch (Exception e) {
            e.printStackTrace();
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
        // A null message throws from checkNotNull before reaching ArmsUtils.
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);

    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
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
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds the Dagger component from the app component and a ReadsModule holding this view,
        // then injects into this activity.
        DaggerReadsComponent.Builder builder = DaggerReadsComponent.builder();
        builder.appComponent(appComponent);
        builder.readsModule(new ReadsModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showCloseReadDialog(String errorMsg) {
        // An empty or null message falls back to the default load-failure text.
        if (TextUtils.isEmpty(errorMsg)){
            errorMsg = "书籍加载失败";
        }
        // There is no cancel button, and outside taps do not close the dialog; confirming runs the
        // base a().
        new ConfirmDialog(ReadsActivity.this)
                .setTitle("提醒")
                .setMessage(errorMsg)
                .setCanceledOnTouchOutside(false)
                .setConfirm(getString(R.string.dialog_confirm))
                .setCancel(null)
                .setListener(new ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        ReadsActivity.super.a();
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                })
                .show();
    }

    @Override
    public void errorChapter() {
        // A chapter error is passed on only while the controller status is 1; in other states it
        // is ignored.
        if (pageController.getPageStatus()==1){
            pageController.chapterError();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The brightness observer is registered while visible and removed in onStop.
        registerBrightnessObserver();

    }

    @Override
    protected void onStop() {
        super.onStop();
        unregisterBrightnessObserver();
    }

    private void unregisterBrightnessObserver() {
        try {
            // Removal is skipped when nothing is registered. The flag is cleared so the next
            // onStart registers again, and errors are logged.
            if (brightnessObserver != null && brightnessObserverRegistered) {
                ContentResolver contentResolver = this.getContentResolver();
                contentResolver.unregisterContentObserver(brightnessObserver);
                brightnessObserverRegistered = false;
            }
        } catch (Throwable tr) {
            Log.e("ReadsActivity", "unregister BrightnessObserver error! " + tr);
        }
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Every resource lookup on this activity closes the AdaptScreenUtils adaptation, so the
        // reader's layouts and text use the system display metrics.
        com.blankj.utilcode.util.AdaptScreenUtils.closeAdapt(resources);
        return resources;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Volume up goes back a page and volume down goes forward. The controller's return value
        // decides whether the key is consumed here; other keys get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_VOLUME_UP:
                return pageController.skipToPrePage();
            case KeyEvent.KEYCODE_VOLUME_DOWN:

                return pageController.skipToNextPage();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles the return from RecommendActivity under request code 102. needFinish false opens
        // MainActivity with index 1 before the base a(); true runs the base a() alone. Other
        // requests and cancelled results are ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == 102) {
            if (!data.getBooleanExtra("needFinish",false)){
                Intent intent = new Intent(this, MainActivity.class);
                intent.putExtra("index",1);
                ArmsUtils.startActivity(intent);
                super.a();
            }
            else{
                super.a();
            }
        }
    }
    private void onAdClick() {
        // Needs a readable response with data; the ad_chapter type decides the action.
        if(readInfo ==null || readInfo.getData()==null){
            return;
        }
        // Type 1 asks the presenter for a route by relate_id and stores relate_id as the channel
        // id, both in the field and under new_curChannelId.
        if (readInfo.getData().getAd_chapter().getType().equals("1")){
            mPresenter.loadAdRoute(readInfo.getData().getAd_chapter().getRelate_id());
            this.curChannelId = Integer.parseInt(readInfo.getData().getAd_chapter().getRelate_id());
            SpUtils.putInt("new_curChannelId",Integer.parseInt(readInfo.getData().getAd_chapter().getRelate_id()));
        }else if(readInfo.getData().getAd_chapter().getType().equals("2")){
            // Type 2 stores relate_id, opens MainActivity with index 4 and the id as actions_id,
            // and closes the reader. Other types do nothing.
            SpUtils.putInt("relate_id",Integer.parseInt(readInfo.getData().getAd_chapter().getRelate_id()));
            Intent intent = new Intent(this, MainActivity.class);
            intent.putExtra("index",4);
            intent.putExtra("actions_id",readInfo.getData().getAd_chapter().getRelate_id());
            ArmsUtils.startActivity(intent);
            finish();
        }
    }

    @Override
    public void requestChapterCall(String name, ChapterContent item) {
        // Unlike requestSingleChapterCall, this only fills the cache and leaves the pages as they
        // are.
        if(item != null){
            // 先将数据添加到缓存
            chapterCache.put(name+ "userId", item);
        }
    }
}
