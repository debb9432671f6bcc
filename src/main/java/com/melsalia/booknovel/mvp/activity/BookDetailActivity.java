/*
 * Shows one book's detail screen. The book id from the launching intent drives a detail request,
 * and the presenter answers through the view callbacks. The detail response sets the shelf and
 * read labels, starts the book-info and first-chapter requests, and fills the three-column
 * recommendation grid; later callbacks fill the cover, metadata, clamped description and chapter
 * preview. The bookDetail and bookDetailInfo fields keep the latest responses for the click
 * handlers: reader launches and shelf actions need both to be stored, while the directory opens
 * either way. Shelf changes and every resume re-request the status so the button labels stay
 * current.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.adapter.BookListAdapter;
import com.melsalia.booknovel.di3.BookDetailModule;
import com.melsalia.booknovel.utils.DateParseUtils;
import com.melsalia.booknovel.utils.NumberUtils;
import com.melsalia.booknovel.utils.TimeFormatUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.inject.DaggerActivityComponent;
import com.melsalia.booknovel.mvp.contract.XxaBookDetailContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetail;
import com.melsalia.booknovel.mvp.entitythree.RespBookDetailInfo;
import com.melsalia.booknovel.mvp.entitythree.RespDetailChapterInfo;
import com.melsalia.booknovel.mvp.presenter.AdBookDetailPresenter;
import com.melsalia.booknovel.widget.GridSpacingDecoration;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialogListener;

import java.util.ArrayList;
import java.util.List;

public class BookDetailActivity extends BaseActivity<AdBookDetailPresenter> implements XxaBookDetailContract.View {

    /**
     * Full-screen loading overlay; it is hidden 300 ms after the book-info response arrives,
     * whether or not that response is usable.
     */
    @BindView(R.id.layout_loading_fl)
    FrameLayout layout_loading_fl;
    @BindView(R.id.activity_book_detail_back)
    ImageView activity_book_detail_back;
    @BindView(R.id.activity_book_detail_scv)
    androidx.core.widget.NestedScrollView activity_book_detail_scv;
    @BindView(R.id.activity_book_detail_iv)
    ImageView activity_book_detail_iv;
    @BindView(R.id.activity_book_detail_add_tv)
    TextView activity_book_detail_add_tv;
    @BindView(R.id.activity_book_detail_read_tv)
    TextView activity_book_detail_read_tv;
    @BindView(R.id.activity_book_detail_type)
    TextView activity_book_detail_type;
    @BindView(R.id.activity_book_detail_status)
    TextView activity_book_detail_status;
    @BindView(R.id.activity_book_detail_word)
    TextView activity_book_detail_word;
    @BindView(R.id.activity_book_detail_actor)
    TextView activity_book_detail_actor;
    @BindView(R.id.activity_book_detail_author)
    TextView activity_book_detail_author;
    @BindView(R.id.activity_book_detail_name)
    TextView activity_book_detail_name;
    @BindView(R.id.activity_book_detail_show_iv)
    ImageView activity_book_detail_show_iv;
    @BindView(R.id.activity_book_detail_show_tv)
    TextView activity_book_detail_show_tv;
    @BindView(R.id.activity_book_detail_descp)
    TextView activity_book_detail_descp;
    @BindView(R.id.activity_book_detail_chapter_ll)
    LinearLayout activity_book_detail_chapter_ll;
    @BindView(R.id.activity_book_detail_chapter_name)
    TextView activity_book_detail_chapter_name;
    @BindView(R.id.activity_book_detail_chapter_content)
    TextView activity_book_detail_chapter_content;
    @BindView(R.id.activity_book_detail_all_chapter_num)
    TextView activity_book_detail_all_chapter_num;
    @BindView(R.id.activity_book_detail_update_time)
    TextView activity_book_detail_update_time;
    @BindView(R.id.activity_book_detail_title)
    TextView activity_book_detail_title;
    @BindView(R.id.activity_book_detail_title_rl)
    RelativeLayout activity_book_detail_title_rl;
    @BindView(R.id.activity_book_detail_show_ll)
    LinearLayout activity_book_detail_show_ll;
    /**
     * Stays visible until the first chapter arrives, when the chapter block replaces it.
     */
    @BindView(R.id.activity_book_detail_chapter_pb)
    ProgressBar activity_book_detail_chapter_pb;
    @BindView(R.id.activity_book_detail_preview_ll)
    LinearLayout activity_book_detail_preview_ll;
    @BindView(R.id.activity_book_detail_preview_txt)
    TextView activity_book_detail_preview_txt;


    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Replaced in initData by the "bid" extra, which is null if the extra is absent; every later
     * status refresh sends this same value.
     */
    private String bookId = "";


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_book_detail;
    }


    /**
     * Builds the Dagger component from the given component and a BookDetailModule that wraps this
     * view, then injects this activity's fields, mPresenter included.
     */
    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        DaggerActivityComponent
                .builder()
                .appComponent(appComponent)
                .bookDetailModule(new BookDetailModule(this))
                .build()
                .inject(this);
    }


    /**
     * The grid and its adapter must exist before loadBookDetail, because getBookDetailCall writes
     * into bookList and bookAdapter.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        bookId = getIntent().getStringExtra("bid");
        initImmersionBar();
        initRecyclerView();
        mPresenter.loadBookDetail(bookId);
    }

    /**
     * Handles the first detail response: stores it, which also lets refreshBookStatus act from now
     * on, sets both button labels, and chains the info and chapter requests only when their links
     * are non-empty.
     */
    @Override
    public void getBookDetailCall(RespBookDetail mBookDetail) {
        if (mBookDetail != null) {
            bookDetail = mBookDetail;
            // Shelf status 0 means the book is not on the shelf; any other value shows the added
            // label. A last read number above 0 means reading has started, so the button offers to
            // continue.
            if (bookDetail.getShelf_status() == 0) {
                activity_book_detail_add_tv.setText("加入书架");
            } else {
                activity_book_detail_add_tv.setText("已加入");
            }
            if (bookDetail.getLast_read_num() > 0) {
                activity_book_detail_read_tv.setText("继续阅读");
            } else {
                activity_book_detail_read_tv.setText("开始阅读");
            }
            if (!TextUtils.isEmpty(bookDetail.getBook_info_link())) {
                mPresenter.loadBookDetailInfo(bookDetail.getBook_info_link());
            }
            if (!TextUtils.isEmpty(bookDetail.getFirst_chapter_link())) {
                mPresenter.loadChapterInfo(bookDetail.getFirst_chapter_link());
            }
            // An empty or null recommendation list leaves the grid as it was.
            if (bookDetail.getBook_recommend() != null && bookDetail.getBook_recommend().size() > 0) {
                bookList.clear();
                // The field now points at the response's own list, which is also the list handed
                // to the adapter, so item clicks index the same rows the grid shows.
                bookList = bookDetail.getBook_recommend();
                bookAdapter.setList(bookList);
            }
        }
    }

    @Override
    public void getBookDetailInfoCall(RespBookDetailInfo mBookDetailInfo) {
        // The null check inside the delayed task covers the field being cleared before the 300 ms
        // have passed.
        layout_loading_fl.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (layout_loading_fl != null) {
                    layout_loading_fl.setVisibility(View.GONE);
                }
            }
        }, 300);
        // When the info or its book_info part is null, nothing below runs and the placeholder
        // views stay as they are.
        if (mBookDetailInfo != null && mBookDetailInfo.getBook_info() != null) {
            bookDetailInfo = mBookDetailInfo;
            Glide.with(this)
                    .load(AppKeys.imageNetUrlKey + bookDetailInfo.getBook_info().getSpic())
                    .placeholder(R.drawable.icon_placeholder)
                    .error(R.drawable.icon_placeholder)
                    .into(activity_book_detail_iv);
            activity_book_detail_title.setText(bookDetailInfo.getBook_info().getName());
            activity_book_detail_name.setText(bookDetailInfo.getBook_info().getName());
            activity_book_detail_type.setText(bookDetailInfo.getBook_info().getCategory_name());
            activity_book_detail_type.setVisibility(View.VISIBLE);
            activity_book_detail_status.setVisibility(View.VISIBLE);
            activity_book_detail_actor.setText("主角：" + bookDetailInfo.getBook_info().getActor());
            activity_book_detail_author.setText("作者：" + bookDetailInfo.getBook_info().getAuthor());
            // Only the string "0" picks the ongoing label; any other value, null included, picks
            // the finished label.
            if ("0".equals(bookDetailInfo.getBook_info().getIs_end())) {
                activity_book_detail_status.setText("连载");
            } else {
                activity_book_detail_status.setText("完结");
            }
            // Word count is shown in units of ten thousand to one decimal, for example "150000"
            // becomes "15.0"; if the division throws, the dash placeholder stays.
            String wMeasure = "--";
            try {
                wMeasure = NumberUtils.divide(bookDetailInfo.getBook_info().getWord(), "10000", 1);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            }
            activity_book_detail_word.setText(wMeasure);
            activity_book_detail_descp.setText(bookDetailInfo.getBook_info().getDescp());
            // getLineCount reflects the last completed layout, so it is read once the new text has
            // been laid out. Descriptions longer than three lines are clamped and get the expand
            // toggle.
            activity_book_detail_descp.post(new Runnable() {
                @Override
                public void run() {
                    if (activity_book_detail_descp == null || activity_book_detail_show_ll == null) {
                        return;
                    }
                    if (activity_book_detail_descp.getLineCount() > 3) {
                        activity_book_detail_descp.setMaxLines(3);
                        activity_book_detail_show_ll.setVisibility(View.VISIBLE);
                    } else {
                        activity_book_detail_descp.setMaxLines(Integer.MAX_VALUE);
                        activity_book_detail_show_ll.setVisibility(View.GONE);
                    }
                }
            });
            activity_book_detail_all_chapter_num.setText("连载至" + bookDetailInfo.getBook_info().getChapter_num() + "章");
            // The raw timestamp is parsed first and the parsed value is then formatted for
            // display.
            activity_book_detail_update_time.setText("更新于" + TimeFormatUtils.format(DateParseUtils.parse(bookDetailInfo.getBook_info().getUpdated_at())));
        }
    }

    /**
     * Answers the lighter status request: it refreshes the stored detail and both labels but does
     * not reload the info, the chapter or the recommendations.
     */
    @Override
    public void getBookStatusCall(RespBookDetail mBookDetail) {
        if (mBookDetail != null) {
            bookDetail = mBookDetail;
            if (bookDetail.getShelf_status() == 0) {
                activity_book_detail_add_tv.setText("加入书架");
            } else {
                activity_book_detail_add_tv.setText("已加入");
            }
            if (bookDetail.getLast_read_num() > 0) {
                activity_book_detail_read_tv.setText("继续阅读");
            } else {
                activity_book_detail_read_tv.setText("开始阅读");
            }
        }
    }


    /**
     * Reached only after loadChapterInfo; the argument and its chapter_info are used without null
     * checks.
     */
    @Override
    public void getDetailChapterInfoCall(RespDetailChapterInfo mDetailChapterInfo) {
        activity_book_detail_chapter_ll.setVisibility(View.VISIBLE);
        activity_book_detail_chapter_pb.setVisibility(View.GONE);
        activity_book_detail_chapter_name.setText(mDetailChapterInfo.getChapter_info().getName());
        activity_book_detail_chapter_content.setText(mPresenter.formatContent(mDetailChapterInfo.getChapter_info().getBody()));
    }

    @Override
    public void addBookShelfCall(BaseResponse mBaseResponse) {
        if (mBaseResponse != null) {
            // Code 10000 is the success code. The label changes at once, and the refresh then
            // stores the new shelf status, so the next tap on the add row opens the remove dialog.
            if (mBaseResponse.getCode() == 10000) {
                ToastUtils.show(mBaseResponse.getMsg());
                activity_book_detail_add_tv.setText("已加入");
                refreshBookStatus();
            } else {
                ToastUtils.show(mBaseResponse.getMsg());
            }
        }
    }

    /**
     * Single handler for the back, description, preview, directory, add and read views; the switch
     * picks the action by view id.
     */
    @OnClick({
            R.id.activity_book_detail_back,
            R.id.activity_book_detail_descp,
            R.id.activity_book_detail_show_ll,
            R.id.activity_book_detail_directory_ll,
            R.id.activity_book_detail_preview_ll,
            R.id.activity_book_detail_add_ll,
            R.id.activity_book_detail_read_ll
    })
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_book_detail_back:
                finish();
                break;
            case R.id.activity_book_detail_preview_ll:
                // First tap expands the chapter preview, later taps open the reader
                if (chapterPreviewShown) {
                    Intent mIntent = new Intent(BookDetailActivity.this, ReadsActivity.class);
                    if (bookDetail != null && bookDetailInfo != null && bookDetailInfo.getBook_info() != null) {
                        mIntent.putExtra("bid", Integer.valueOf(bookDetailInfo.getBook_info().getId()));
                        mIntent.putExtra("last_num", bookDetail.getLast_read_num());
                        mIntent.putExtra("bookName", bookDetailInfo.getBook_info().getName());
                        mIntent.putExtra("curChannelId", 0);
                        mIntent.putExtra("isFlutterCa", 0);
                        ArmsUtils.startActivity(mIntent);
                    }
                }
                // This check must come after the launch branch; in the other order the first tap
                // would set the flag and then open the reader straight away.
                if (!chapterPreviewShown) {
                    // The preview grows to 24 lines, and its label switches to the
                    // continue-reading text for the next tap.
                    activity_book_detail_chapter_content.setMaxLines(24);
                    activity_book_detail_preview_txt.setText("继续阅读");
                    chapterPreviewShown = true;
                }
                break;
            case R.id.activity_book_detail_descp:
            case R.id.activity_book_detail_show_ll:
                // The text and its toggle row share one flag, which starts false to match the
                // three-line clamp set after layout. A description of three lines or fewer hides
                // the row, yet tapping the text still flips the flag.
                descExpanded = !descExpanded;
                if (descExpanded) {
                    activity_book_detail_descp.setMaxLines(Integer.MAX_VALUE);
                    activity_book_detail_show_tv.setText("收起");
                    activity_book_detail_show_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_detail_arrow_top));
                } else {
                    activity_book_detail_descp.setMaxLines(3);
                    activity_book_detail_show_tv.setText("展开");
                    activity_book_detail_show_iv.setImageDrawable(getResources().getDrawable(R.drawable.ic_icon_detail_arrow));
                }
                break;
            case R.id.activity_book_detail_read_ll:
                Intent mIntent = new Intent(BookDetailActivity.this, ReadsActivity.class);
                // Taps before both responses are stored do nothing. The book id must be a decimal
                // string, because Integer.valueOf throws otherwise.
                if (bookDetail != null && bookDetailInfo != null && bookDetailInfo.getBook_info() != null) {
                    mIntent.putExtra("bid", Integer.valueOf(bookDetailInfo.getBook_info().getId()));
                    mIntent.putExtra("last_num", bookDetail.getLast_read_num());
                    mIntent.putExtra("bookName", bookDetailInfo.getBook_info().getName());
                    mIntent.putExtra("curChannelId", 0);
                    mIntent.putExtra("isFlutterCa", 0);
                    ArmsUtils.startActivity(mIntent);
                }
                break;
            case R.id.activity_book_detail_directory_ll:
                // Unlike the reader branches, the directory opens even before the data has loaded,
                // just without any extras.
                Intent intent = new Intent(BookDetailActivity.this, DirectoryActivity.class);
                if (bookDetail != null && bookDetailInfo != null && bookDetailInfo.getBook_info() != null) {
                    intent.putExtra("bid", Integer.valueOf(bookDetailInfo.getBook_info().getId()));
                    intent.putExtra("last_num", bookDetail.getLast_read_num());
                    intent.putExtra("all_num", Integer.valueOf(bookDetailInfo.getBook_info().getChapter_num()));
                    intent.putExtra("name", bookDetailInfo.getBook_info().getName());
                }
                ArmsUtils.startActivity(intent);
                break;
            case R.id.activity_book_detail_add_ll:
                if (bookDetail != null && bookDetailInfo != null && bookDetailInfo.getBook_info() != null) {
                    // Shelf status 0 adds the book behind a loading dialog, which onComplete
                    // dismisses; otherwise the user is asked to confirm removal.
                    if (bookDetail.getShelf_status() == 0) {
                        createLoadingDialog("加入书架中...").show();
                        mPresenter.addBookShelf(Integer.valueOf(bookDetailInfo.getBook_info().getId()));
                    } else {
                        showRemoveShelfDialog();
                    }
                }
                break;
        }
    }

    /**
     * Toggle states for the description clamp and the chapter preview; both start collapsed.
     */
    private boolean descExpanded = false;
    private boolean chapterPreviewShown = false;


    private BookListAdapter bookAdapter;

    private List<BookListModelBean> bookList;

    /**
     * Latest detail or status response; while it is null, refreshBookStatus does nothing and the
     * reader actions are ignored.
     */
    private RespBookDetail bookDetail;

    /**
     * Latest book-info response; it supplies the id, name and chapter count passed to the reader
     * and the directory.
     */
    private RespBookDetailInfo bookDetailInfo;


    /**
     * White status bar with dark icons, and the title row is offset below it; any exception is
     * only printed, so a failure here does not stop the screen from loading.
     */
    private void initImmersionBar() {
        try {
            ImmersionBar.with(this)
                    .statusBarColor(R.color.c_ffffff)
                    .fitsSystemWindows(false)
                    .statusBarDarkFont(true)
                    .titleBar(activity_book_detail_title_rl)
                    .init();
        } catch (Exception e) {
            e.printStackTrace();
        }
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
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The list is emptied before the reference is dropped; after a recommendation load, this
        // is the same list the adapter holds.
        if (bookList != null) {
            bookList.clear();
            bookList = null;
        }
    }

    /**
     * Blocking error dialog: it cannot be cancelled, offers only the confirm button, and closes
     * the screen on confirm.
     */
    @Override
    public void showError(String message) {
        new ConfirmDialog(this)
                .setTitle("提醒")
                .setMessage(message)
                .setConfirm(getString(R.string.determine))
                .setCancel(null)
                .setCancelable(false)
                .setListener(new ConfirmDialogListener() {
                    @Override
                    public void onCancel(BaseDialog mDialog) {

                    }

                    @Override
                    public void onConfirm(BaseDialog mDialog) {
                        finish();
                    }
                })
                .show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume bookDetail is still null, so no request goes out; on later resumes,
        // such as after returning from the reader, the shelf status and last read position are
        // fetched again.
        refreshBookStatus();
    }

    /**
     * Status is requested by the string id from the intent, not by the numeric id from book_info.
     */
    private void refreshBookStatus() {
        if (bookDetail != null) {
            mPresenter.loadBookStatus(bookId);
        }
    }

    @Override
    public void deleteShelfBookSuccess() {
        refreshBookStatus();
    }

    /**
     * The adapter starts with an empty list that getBookDetailCall later swaps out.
     */
    private void initRecyclerView() {
        bookList = new ArrayList<>();
        bookAdapter = new BookListAdapter(bookList);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerView.setHasFixedSize(true);
        // The first argument matches the grid's three columns.
        recyclerView.addItemDecoration(new GridSpacingDecoration(3, 102, false));
        recyclerView.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Tapping a recommendation opens a fresh detail screen for that book and finishes
                // this one, so chained browsing does not stack detail screens.
                Intent mIntent = new Intent(BookDetailActivity.this, BookDetailActivity.class);
                mIntent.putExtra("bid", bookList.get(position).getId());
                ArmsUtils.startActivity(mIntent);
                finish();
            }
        });
    }

    private void showRemoveShelfDialog() {
        new ConfirmDialog(this)
                .setTitle("提醒")
                .setMessage("是否移出书架?")
                .setConfirm(getString(R.string.determine))
                .setCancel(getString(R.string.cancel))
                .setListener(new ConfirmDialogListener() {
                    @Override
                    public void onCancel(BaseDialog mDialog) {
                    }

                    @Override
                    public void onConfirm(BaseDialog mDialog) {
                        // On success the presenter calls deleteShelfBookSuccess, which refreshes
                        // the status and so the add label.
                        mPresenter.deleteShelfBook2(bookDetailInfo.getBook_info().getId());
                    }
                })
                .create().show();
    }

    /**
     * Left empty because the loading state is shown through the overlay and the chapter progress
     * bar.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }
}
