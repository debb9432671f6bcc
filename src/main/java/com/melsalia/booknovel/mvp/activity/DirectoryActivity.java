/*
 * Shows a book's table of contents, splitting the chapter list into segments of one hundred
 * chapters. initData reads the book from the intent and sets up both lists, then asks the
 * presenter for the chapter-list link; getDirectoryUrlCall passes that link back to the presenter,
 * and getDirectoryListCall receives the chapters, builds the segments and shows the first one. A
 * grid of segment names can be toggled over the list, and picking a segment replaces the visible
 * chapters. Tapping a chapter opens ReadsActivity at that chapter number. chapterList, splitList
 * and currentChapters are shared by these steps and emptied in onDestroy.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di3.DirectoryModule;
import com.melsalia.booknovel.inject.DirectoryComponent;
import com.melsalia.booknovel.mvp.contract.XxjDirectoryContract;
import com.melsalia.booknovel.mvp.entitythree.RespChapterList;
import com.melsalia.booknovel.mvp.entitythree.RespChapterSplitNum;
import com.melsalia.booknovel.mvp.entitythree.RespChapterUrl;
import com.melsalia.booknovel.mvp.entitytwo.ChapterItemBean;
import com.melsalia.booknovel.mvp.presenter.AjDirectoryPresenter;
import com.melsalia.booknovel.adapter.ChapterAdapter;
import com.melsalia.booknovel.adapter.ChapterNumAdapter;
import com.melsalia.booknovel.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 目录页（章节选择）
 */
public class DirectoryActivity extends BaseActivity<AjDirectoryPresenter> implements XxjDirectoryContract.View {

    /**
     * 动作按钮：显示目录的章节按钮
     */
    @BindView(R.id.activity_directory_grid_ll)
    LinearLayout activity_directory_grid_ll;

    /**
     * 章节选择的布局
     */
    @BindView(R.id.activity_directory_grid_rl)
    RelativeLayout activity_directory_grid_rl;

    /**
     * 章节选择的文本按钮
     */
    @BindView(R.id.activity_directory_up_tv)
    TextView activity_directory_up_tv;

    /**
     * 章节选择的图标按钮
     */
    @BindView(R.id.activity_directory_up_iv)
    AppCompatImageView activity_directory_up_iv;
    /**
     * 章节选择的展示布局
     */
    @BindView(R.id.activity_directory_grid_rv)
    RecyclerView activity_directory_grid_rv;

    /**
     * 章节选择
     */
    @BindView(R.id.activity_directory_rv)
    RecyclerView activity_directory_rv;

    /**
     * 加载占位
     */
    @BindView(R.id.layout_loading_fl)
    FrameLayout layout_loading_fl;
    /**
     * 章节列表
     */
    private List<ChapterItemBean> chapterList;
    /**
     * 章节段列表
     */
    private List<RespChapterSplitNum> splitList;
    /**
     * 书
     */
    private int bookId, lastNum, allNum;
    /**
     * Taken from the "name" intent extra and passed to the reader when a chapter is opened.
     */
    private String bookName;
    /**
     * 当前章节段落
     */
    private List<ChapterItemBean> currentChapters;

    /**
     * Backs the three-column grid of segment names in splitList.
     */
    private ChapterNumAdapter splitAdapter;

    /**
     * Backs the chapter list and always shows currentChapters, which is one segment at a time.
     */
    private ChapterAdapter chapterAdapter;


    /**
     * 百章一段
     */
    private void splitChapters(List<ChapterItemBean> chapters) {
        // Holds the index of the first chapter of the next segment. The first full segment is the
        // special case where it is still 0.
        int start = 0;
        // The loop steps through each multiple of 100 up to the size. For 250 chapters: at 0 it
        // skips, at 100 it makes "1-100", at 200 it makes "101-200", and it stops at 300.
        for (int i = 0; i <= chapters.size(); i += 100) {
            // The first full block needs its own branch because start is still 0. It is bumped to
            // 1 only to build the label "1-100", and chapters 0 to 99 are copied.
            if (i == 100) {
                List<ChapterItemBean> chapterAllList = new ArrayList<>();
                RespChapterSplitNum item = new RespChapterSplitNum();

                start++;
                item.setName(start + "-" + i);
                for (int j = 0; j < i; j++) {
                    chapterAllList.add(chapters.get(j));
                    item.setChapter_list(chapterAllList);
                }
                splitList.add(item);

                start = i;

            } else {
                // Only i equal to 0 reaches this check with start still 0, so nothing is built for
                // the empty range before the first hundred.
                if (start == 0) continue;
                List<ChapterItemBean> chapterHundredList = new ArrayList<>();
                RespChapterSplitNum item = new RespChapterSplitNum();
                // Labels are one-based while start is a zero-based index, so indices 100 to 199
                // show as "101-200".
                item.setName((start + 1) + "-" + i);
                for (int j = start; j < i; j++) {
                    chapterHundredList.add(chapters.get(j));
                    item.setChapter_list(chapterHundredList);
                }
                splitList.add(item);
                start = i;

            }
        }

        // The leftover chapters after the last full hundred form a shorter final segment. With 250
        // chapters, more is 50 and start is 200, so the label is "201-250" and indices 200 to 249
        // are copied. With fewer than 100 chapters, start is still 0 and this segment holds them
        // all. An exact multiple of 100 adds no tail.
        int more = chapterList.size() % 100;
        if (more != 0) {
            List<ChapterItemBean> chapterMoreList = new ArrayList<>();
            RespChapterSplitNum item = new RespChapterSplitNum();
            item.setName((start + 1) + "-" + (start + more));
            for (int i = start; i < (start + more); i++) {
                chapterMoreList.add(chapters.get(i));
                item.setChapter_list(chapterMoreList);
            }
            // Segments are appended to splitList, which is not cleared here.
            splitList.add(item);
        }
    }

    /**
     * Must run after lastNum is read from the intent, because the chapter adapter is created with
     * that value.
     */
    private void initAdapters() {
        chapterList = new ArrayList<>();
        splitList = new ArrayList<>();
        currentChapters = new ArrayList<>();

        splitAdapter = new ChapterNumAdapter(splitList);
        // Both adapters start on empty lists and are refilled with setList once the chapters
        // arrive.
        chapterAdapter = new ChapterAdapter(currentChapters, lastNum);


        activity_directory_rv.setLayoutManager(new LinearLayoutManager(this));
        activity_directory_grid_rv.setLayoutManager(new GridLayoutManager(this, 3));

        activity_directory_rv.setHasFixedSize(true);
        activity_directory_grid_rv.setHasFixedSize(true);

        activity_directory_rv.setAdapter(chapterAdapter);
        activity_directory_grid_rv.setAdapter(splitAdapter);

        chapterAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is checked against the current segment, so a stale click cannot
                // index past the list.
                if (position < currentChapters.size()) {
                    Intent intent = new Intent(DirectoryActivity.this, ReadsActivity.class);
                    intent.putExtra("bid", bookId);
                    // The chapter number stored in the item is converted to an Integer extra named
                    // "last_num", which is the same key this screen reads its own lastNum from.
                    intent.putExtra("last_num", Integer.valueOf(currentChapters.get(position).getNum()));
                    intent.putExtra("bookName", bookName);
                    intent.putExtra("curChannelId", 0);
                    intent.putExtra("isFlutterCa", 1);

                    ArmsUtils.startActivity(intent);

                }
            }
        });

        //分段监听
        splitAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position < splitList.size()) {
                    // The selected segment's list becomes currentChapters, so later chapter clicks
                    // index into that segment.
                    currentChapters = splitList.get(position).getChapter_list();
                    chapterAdapter.setList(currentChapters);
                    splitAdapter.setSelectedPosition(position);
                    activity_directory_up_tv.setText(splitList.get(position).getName());
                    // The grid must be open to receive this click, so toggling it here closes it
                    // after a choice.
                    close();
                }
            }
        });
    }


    /**
     * 切换目录的显示与否
     */
    private boolean dirVisibility;

    /**
     * Toggling is ignored until at least one segment exists, so the grid cannot be opened before
     * the chapters load.
     */
    @OnClick(R.id.activity_directory_grid_ll)
    void showOrHidden() {
        if (splitList != null && splitList.size() >= 1)
            toggleGrid();
    }

    /**
     * Flips dirVisibility, then uses the new value for both the arrow icon (up when open) and the
     * grid's visibility, so the two always match.
     */
    private void toggleGrid() {
        activity_directory_up_iv.setImageDrawable(getDrawable((dirVisibility = !dirVisibility) ? R.drawable.ic_vector_up : R.drawable.ic_vector_down));
        activity_directory_grid_rl.setVisibility(dirVisibility ? View.VISIBLE : View.GONE);
    }

    /**
     * Tapping the grid's outer layout toggles it. The grid is visible whenever it can be tapped,
     * so the toggle closes it.
     */
    @OnClick(R.id.activity_directory_grid_rl)
    void close() {
        toggleGrid();
    }


    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_directory;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        setTitle("目录");

        // Each extra falls back to the field's current value, which is 0 on first creation.
        bookId = getIntent().getIntExtra("bid", bookId);
        lastNum = getIntent().getIntExtra("last_num", lastNum);
        allNum = getIntent().getIntExtra("all_num", allNum);
        bookName = getIntent().getStringExtra("name");

        initAdapters();

        // Starts the two-step load: the book id gives a chapter-list link, and the link gives the
        // chapters.
        presenter.loadDirectoryUrl(bookId);
    }

    @Override
    public void getDirectoryListCall(RespChapterList dto) {
        // The loading placeholder is hidden only here, after the second request returns, whether
        // or not it returned chapters.
        layout_loading_fl.setVisibility(View.GONE);
        if (dto != null) {
            if (dto.getChapter_list() != null && dto.getChapter_list().size() > 0) {
                chapterList = dto.getChapter_list();
                splitChapters(chapterList);
                // Opens on the first segment, with its label shown as the heading of the segment
                // selector.
                if (splitList != null && splitList.size() > 0) {
                    currentChapters = splitList.get(0).getChapter_list();
                    chapterAdapter.setList(currentChapters);
                    activity_directory_up_tv.setText(splitList.get(0).getName());
                }
            }
        }
    }

    @Override
    public void getDirectoryUrlCall(RespChapterUrl dto) {
        if (dto != null) {
            // The list is requested only when a non-empty link came back. Otherwise the chain
            // stops here.
            if (!StringUtils.isEmpty(dto.getChapter_list_link())) {
                presenter.loadDirectoryList(dto.getChapter_list_link());
            }
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (chapterList != null) {
            chapterList.clear();
            chapterList = null;
        }
        if (splitList != null) {
            splitList.clear();
            splitList = null;
        }
        if (currentChapters != null) {
            currentChapters.clear();
            currentChapters = null;
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void j(@NonNull com.jess.arms.a.a.a appComponent) {
        // Builds the screen's component from the app component and a module holding this view,
        // then injects this activity's fields, including the presenter that initData uses.
        DirectoryComponent
                .builder()
                .appComponent(appComponent)
                .directoryModule(new DirectoryModule(this))
                .build()
                .inject(this);
    }
}
