/*
 * Shows a book's chapters split into groups of up to 100, with a three-column grid for picking a
 * group and a list for the chapters of the chosen group. initData reads the book from the
 * launching Intent and builds both lists, then asks the presenter for the chapter-list link.
 * onChapterUrl hands that link back to the presenter, and onChapterList splits the returned
 * chapters and shows the first group. Tapping a chapter opens ReadsActivity at that chapter, and
 * tapping the header toggles the group grid.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.i_2;
import com.chad.library.adapter.base.k.d_2;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.component.DirectoryComponent;
import com.melsalia.booknovel.di.module.DirectoryModule;
import com.melsalia.booknovel.feature.contract.DirectoryContract;
import com.melsalia.booknovel.feature.ui.adapter.SplitNumAdapter;
import com.melsalia.booknovel.feature.ui.adapter.ChapterItemAdapter;
import com.melsalia.booknovel.util.StringUtils;
import com.melsalia.booknovel.mvp.model.entity.ChapterItemBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterList;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterSplitNum;
import com.melsalia.booknovel.mvp.model.entity.ResponseChapterUrl;
import com.melsalia.booknovel.mvp.presenter.DirectoryPresenter;

import java.util.ArrayList;
import java.util.List;

public class DirectoryActivity extends BaseActivity<DirectoryPresenter> implements DirectoryContract {

    @BindView(R.id.activity_directory_grid_ll)
    LinearLayout activity_directory_grid_ll;
    @BindView(R.id.activity_directory_grid_rl)
    RelativeLayout activity_directory_grid_rl;
    @BindView(R.id.activity_directory_up_tv)
    TextView activity_directory_up_tv;
    @BindView(R.id.activity_directory_up_iv)
    AppCompatImageView activity_directory_up_iv;
    @BindView(R.id.activity_directory_grid_rv)
    RecyclerView activity_directory_grid_rv;
    @BindView(R.id.activity_directory_rv)
    RecyclerView activity_directory_rv;
    @BindView(R.id.layout_loading_fl)
    FrameLayout layout_loading_fl;

    private int bookId;// 书籍id
    private int lastChapterNum;//传入的章节号
    private int totalChapterNum;//总章节数
    private String bookName;//书名
    /**
     * Tracks whether the group grid is shown; only toggleGridVisibility changes it, so it stays in
     * step with the visibility of activity_directory_grid_rl and the arrow icon.
     */
    private boolean gridVisible = false;

    /**
     * Holds the full chapter list from the last onChapterList response, which replaces this
     * reference rather than copying into it.
     */
    private List<ChapterItemBean> chapterList;
    /**
     * One entry per group, filled by splitChapters; this same instance is passed to
     * SplitNumAdapter, and splitChapters only appends to it.
     */
    private List<ResponseChapterSplitNum> splitNumList;
    /**
     * Holds the chapters of the selected group; it points at that group's own list, not a copy.
     */
    private List<ChapterItemBean> cur_chapter_list;
    private SplitNumAdapter splitNumAdapter;
    private ChapterItemAdapter mAdapter;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app component and a module holding this view, then injects
        // this activity's dependencies.
        DirectoryComponent.Builder builder = DirectoryComponent.builder();
        builder.appComponent(appComponent);
        builder.directoryModule(new DirectoryModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_directory;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("目录");
        // Each extra falls back to the field's current value, so the three ints default to 0, and
        // bookName is null when "name" is absent.
        bookId = getIntent().getIntExtra("bid", bookId);
        lastChapterNum = getIntent().getIntExtra("last_num", lastChapterNum);
        totalChapterNum = getIntent().getIntExtra("all_num", totalChapterNum);
        bookName = getIntent().getStringExtra("name");
        // The lists and adapters must exist before the load starts, because onChapterList writes
        // into splitNumList and mAdapter.
        initRecyclerViews();
        // Only the book id is sent here; onChapterUrl then requests the chapter list from the link
        // it receives.
        mPresenter.loadChapterUrl(bookId);
    }

    @OnClick(R.id.activity_directory_grid_ll)
    void showOrHidden() {
        // The grid opens only once at least one group exists, so tapping the header before the
        // chapters load does nothing.
        if (splitNumList != null && splitNumList.size() >= 1) toggleGridVisibility();
    }

    @OnClick(R.id.activity_directory_grid_rl)
    void close() {
        // close just flips the state, so it hides the grid only while the grid is shown; the group
        // click handler relies on this after a selection.
        toggleGridVisibility();
    }

    @Override
    public void onComplete() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (null != chapterList) {
            chapterList.clear();
            chapterList = null;
        }
        if (null != splitNumList) {
            splitNumList.clear();
            splitNumList = null;
        }
        if (null != cur_chapter_list) {
            cur_chapter_list.clear();
            cur_chapter_list = null;
        }
    }

    @Override
    public void onChapterList(ResponseChapterList responseChapterList) {
        // The loading overlay is hidden even when the response is null or empty, which leaves both
        // lists empty.
        layout_loading_fl.setVisibility(View.GONE);
        if (responseChapterList != null && responseChapterList.getChapter_list() != null && responseChapterList.getChapter_list().size() > 0) {
            chapterList = responseChapterList.getChapter_list();
            // splitChapters fills splitNumList, and then the first group is shown with its range
            // name, e.g. "1-100", in the header.
            splitChapters(chapterList);

            if (splitNumList != null && splitNumList.size() > 0) {
                cur_chapter_list = splitNumList.get(0).getChapter_list();
                mAdapter.c0(cur_chapter_list);
                activity_directory_up_tv.setText(splitNumList.get(0).getName());
            }
        }
    }

    @Override
    public void onChapterUrl(ResponseChapterUrl responseChapterUrl) {
        // Nothing is requested when the link is null or empty according to StringUtils.isEmpty, so
        // the loading overlay stays up.
        if (responseChapterUrl != null && !StringUtils.isEmpty(responseChapterUrl.getChapter_list_link()))
            mPresenter.loadChapterList(responseChapterUrl.getChapter_list_link());
    }

    /**
     * Cuts the list into consecutive groups of 100 named by 1-based ranges, plus a final shorter
     * group for any remainder. For example, 250 chapters give "1-100", "101-200" and "201-250",
     * and 50 chapters give only "1-50".
     */
    private void splitChapters(List<ChapterItemBean> chapterList) {
        int chapterIndex = 0;
        // i steps through 0, 100, 200 and so on, up to and including the size, so each full group
        // ends at a multiple of 100 no larger than the size; chapterIndex holds the start index of
        // the next group.
        for (int i = 0; i <= chapterList.size(); i = i + 100) {
            ResponseChapterSplitNum item;
            // For the first full group, chapterIndex goes from 0 to 1 only to build the name
            // "1-100"; its chapters are indices 0 to 99.
            if (i == 100) {
                List<ChapterItemBean> chapters = new ArrayList<>();
                item = new ResponseChapterSplitNum();
                chapterIndex = chapterIndex + 1;
                item.setName(chapterIndex + "-" + i);

                for (int k = 0; k < i; k++) {
                    chapters.add(chapterList.get(k));
                    item.setChapter_list(chapters);
                }

            } else {
                //i=0 时跳过，之后把 chapterIndex 到 i-1 的章节作为子集合存入
                if (chapterIndex == 0) continue;
                List<ChapterItemBean> chapters = new ArrayList<>();
                item = new ResponseChapterSplitNum();
                // Each later group takes indices chapterIndex to i-1; for example, i=200 with
                // chapterIndex=100 gives "101-200".
                item.setName(chapterIndex + 1 + "-" + i);

                for (int j = chapterIndex; j < i; j++) {
                    chapters.add(chapterList.get(j));
                    item.setChapter_list(chapters);
                }
            }

            splitNumList.add(item);
            // The next group starts where this one ended.
            chapterIndex = i;
        }

        // With 250 chapters, less is 50 and chapterIndex is 200 after the loop, so the last group
        // holds indices 200 to 249 and is named "201-250". An exact multiple of 100 adds no extra
        // group.
        int less = chapterList.size() % 100;
        //存入最后一个子集合
        if (less != 0) {
            List<ChapterItemBean> chapters = new ArrayList<>();
            ResponseChapterSplitNum item = new ResponseChapterSplitNum();
            item.setName(chapterIndex + 1 + "-" + (chapterIndex + less));
            for (int i = chapterIndex; i < less + chapterIndex; i++) {
                chapters.add(chapterList.get(i));
                item.setChapter_list(chapters);
            }
            splitNumList.add(item);
        }
    }

    private void initRecyclerViews() {
        // Empty lists let both adapters be built before any data arrives; onChapterList later
        // replaces chapterList and cur_chapter_list.
        chapterList = new ArrayList<>();
        splitNumList = new ArrayList<>();
        cur_chapter_list = new ArrayList<>();
        splitNumAdapter = new SplitNumAdapter(splitNumList);
        // lastChapterNum from the Intent is handed to the chapter adapter along with the list.
        mAdapter = new ChapterItemAdapter(cur_chapter_list, lastChapterNum);

        activity_directory_rv.setLayoutManager(new LinearLayoutManager(this));
        // The groups are laid out three per row.
        activity_directory_grid_rv.setLayoutManager(new GridLayoutManager(this, 3));
        activity_directory_rv.setHasFixedSize(true);
        activity_directory_grid_rv.setHasFixedSize(true);

        activity_directory_rv.setAdapter(mAdapter);
        activity_directory_grid_rv.setAdapter(splitNumAdapter);
        mAdapter.h0(new d_2() {
            @Override
            public void R(i_2<?, ?> adapter, View view, int position) {
                // Positions at or past the current group's size are ignored.
                if (position < cur_chapter_list.size()) {
                    Intent intent = new Intent(DirectoryActivity.this, ReadsActivity.class);
                    intent.putExtra("bid", bookId);
                    // ReadsActivity opens at the tapped chapter's number, with a channel id of 0
                    // and the isFlutterCa flag set to 1.
                    intent.putExtra("last_num", Integer.valueOf(cur_chapter_list.get(position).getNum()));
                    intent.putExtra("bookName", bookName);
                    intent.putExtra("curChannelId", 0);
                    intent.putExtra("isFlutterCa", 1);
                    ArmsUtils.startActivity(intent);
                }
            }
        });

        splitNumAdapter.h0(new d_2() {
            @Override
            public void R(i_2<?, ?> adapter, View view, int position) {
                if (position < splitNumList.size()) {
                    // Switching groups points cur_chapter_list at that group's list, marks the
                    // group as selected, puts its range name in the header and hides the grid
                    // through close.
                    cur_chapter_list = splitNumList.get(position).getChapter_list();
                    mAdapter.c0(cur_chapter_list);
                    splitNumAdapter.setSelectedPosition(position);
                    activity_directory_up_tv.setText(splitNumList.get(position).getName());
                    close();
                }
            }
        });
    }

    private void toggleGridVisibility() {
        gridVisible = !gridVisible;
        // The up icon shows while the grid is open and the down icon while it is closed.
        activity_directory_up_iv.setImageDrawable(getDrawable(gridVisible ? R.drawable.ic_up_toast : R.drawable.ic_down_toast));
        activity_directory_grid_rl.setVisibility(gridVisible ? View.VISIBLE : View.GONE);
    }
}
