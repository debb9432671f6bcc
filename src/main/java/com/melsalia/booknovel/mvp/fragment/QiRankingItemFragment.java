/*
 * Shows a two-pane ranking screen: a left column of boards and, on the right, either a two-column
 * grid of categories or a list of books for the chosen board. initData reads the sex and select
 * arguments, builds all three lists in setupRecyclerViews, then asks the presenter for the boards.
 * getListBoardCall appends the boards below a fixed first entry and, unless select is 0, opens the
 * second entry and requests its books, which arrive in getBookListBoardData. Row 0 of the left
 * column stands for the category grid and every other row for a book list, so a tap swaps which
 * right-hand view is visible.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.di2.RankingItemComponent;
import com.melsalia.booknovel.di4.RankingItemModule;
import com.melsalia.booknovel.adapter.RankingAdapter;
import com.melsalia.booknovel.adapter.CategoryAdapter;
import com.melsalia.booknovel.adapter.RankingLeftAdapter;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.activity.ChannelsActivity;
import com.melsalia.booknovel.mvp.contract.XxrRankingItemContract;
import com.melsalia.booknovel.mvp.entityone.BeanCategoryMan;
import com.melsalia.booknovel.mvp.entitythree.RespRankingData;
import com.melsalia.booknovel.mvp.entitythree.RespRankingLeft;
import com.melsalia.booknovel.mvp.presenter.AqRankingItemPresenter;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class QiRankingItemFragment extends BaseFragment<AqRankingItemPresenter> implements XxrRankingItemContract.View {

    private String selectedId;
    /**
     * Chooses the pane that opens first: 0 shows the category grid, and any other value shows the
     * book list and loads the second left entry once the boards arrive.
     */
    private int select;
    /**
     * A value of 1 selects the "category_man" preference key and any other value selects
     * "category_woman"; it is also passed to the presenter and to ChannelsActivity.
     */
    private int sex;

    private RankingLeftAdapter leftAdapter;//左
    private RankingAdapter rankingAdapter;//右list
    private CategoryAdapter categoryAdapter;//右Grid

    /**
     * Backing list for the left adapter; index 0 is the locally made entry with id "-1", and
     * boards from the presenter are appended after it.
     */
    private List<RespRankingLeft.DataDTO> leftList;
    /**
     * getBookListBoardData replaces this list, and the click listener reads the field on every
     * tap, so its indices match the list last handed to the adapter.
     */
    private List<RespRankingData.ListDTO> rankingList;
    private List<BeanCategoryMan> categoryList;

    @BindView(R.id.fragment_ranking_item_left_rv)
    RecyclerView fragment_ranking_item_left_rv;
    @BindView(R.id.fragment_ranking_item_right_list_rv)
    RecyclerView fragment_ranking_item_right_list_rv;
    @BindView(R.id.fragment_ranking_item_right_grid_rv)
    RecyclerView fragment_ranking_item_right_grid_rv;

    /**
     * The right list is passed only to supply layout params and the view is not attached; the
     * ranking adapter shows it when its data is empty.
     */
    private View createEmptyView() {
        return this.getLayoutInflater().inflate(R.layout.layout_empty_view, fragment_ranking_item_right_list_rv, false);
    }

    private void setupRecyclerViews() {
        fragment_ranking_item_right_list_rv.setVisibility(select == 0 ? View.GONE : View.VISIBLE);
        fragment_ranking_item_right_grid_rv.setVisibility(select == 0 ? View.VISIBLE : View.GONE);

        leftList = new ArrayList<>();
        RespRankingLeft.DataDTO dataDTO = new RespRankingLeft.DataDTO();
        dataDTO.setId("-1");
        dataDTO.setTitle("分类");
        leftList.add(dataDTO);
        leftAdapter = new RankingLeftAdapter(leftList);
        fragment_ranking_item_left_rv.setLayoutManager(new LinearLayoutManager(mContext));
        fragment_ranking_item_left_rv.setHasFixedSize(true);
        fragment_ranking_item_left_rv.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                //right
                fragment_ranking_item_right_list_rv.setVisibility(position == 0 ? View.GONE : View.VISIBLE);
                fragment_ranking_item_right_grid_rv.setVisibility(position == 0 ? View.VISIBLE : View.GONE);
                // Only board rows send a request, and the results arrive in getBookListBoardData;
                // going back to row 0 fetches nothing because the grid data is already local.
                if (position != 0) {
                    selectedId = leftList.get(position).getId();
                    mPresenter.loadBookListBoard(selectedId);
                }
                //left
                leftAdapter.setSelectedPosition(position);
            }
        });

        // Category data is not fetched over the network: it is a JSON string stored in preferences
        // under a key chosen by sex.
        String key = SpUtils.getString(sex == 1 ? "category_man" : "category_woman");
        categoryList = new ArrayList<>();
        // If parsing throws, the assignment never happens, so the empty list created above stays
        // in place and the grid shows nothing.
        try {
            Type type = new TypeToken<List<BeanCategoryMan>>() {
            }.getType();
            categoryList = new Gson().fromJson(key, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        categoryAdapter = new CategoryAdapter(categoryList);
        fragment_ranking_item_right_grid_rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        fragment_ranking_item_right_grid_rv.setHasFixedSize(true);
        fragment_ranking_item_right_grid_rv.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Bounds check before reading the tapped category's id and name.
                if (position < categoryList.size()) {
                    Intent intent = new Intent(mContext, ChannelsActivity.class);
                    intent.putExtra("sex", sex);
                    intent.putExtra("id", categoryList.get(position).getId());
                    intent.putExtra("name", categoryList.get(position).getName());
                    ArmsUtils.startActivity(intent);
                }
            }
        });

        rankingList = new ArrayList<>();
        rankingAdapter = new RankingAdapter(rankingList);
        fragment_ranking_item_right_list_rv.setLayoutManager(new LinearLayoutManager(mContext));
        fragment_ranking_item_right_list_rv.setHasFixedSize(true);
        rankingAdapter.setEmptyView(this.createEmptyView());
        fragment_ranking_item_right_list_rv.setAdapter(rankingAdapter);
        rankingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                if (position < rankingList.size()) {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("bid", rankingList.get(position).getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });

    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_qi_ranking_item, viewGroup, false);
    }

    /**
     * initData reads these arguments back, with defaults of 1 for sex and 0 for select.
     */
    public static QiRankingItemFragment newInstance(int sex, int select) {
        QiRankingItemFragment fragment = new QiRankingItemFragment();
        Bundle args = new Bundle();
        args.putInt("sex", sex);
        args.putInt("select", select);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(Bundle bundle) {
        sex = getArguments().getInt("sex", 1);
        select = getArguments().getInt("select", 0);
        this.setupRecyclerViews();
        // This call must come after setupRecyclerViews, because the callback appends into leftList
        // and uses leftAdapter, and both are created there.
        mPresenter.loadListBoard(sex);
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.a.a.a appComponent) {
        // Builds the component with a module that holds this view and injects it, which fills the
        // mPresenter used by initData and by the click handlers.
        RankingItemComponent.builder().appComponent(appComponent)
                .rankingItemModule(new RankingItemModule(this))
                .build().inject(this);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    public void killMyself() {

    }


    @Override
    public void getBookListBoardData(RespRankingData data) {
        // A response is applied only when its code is 10000; any other response leaves the current
        // list unchanged.
        if (data != null && data.getCode() == 10000) {
            if (data.getList() != null && data.getList().size() > 0) {
                rankingList = data.getList();
                rankingAdapter.setList(rankingList);
            } else {
                // A missing or empty list clears the books shown and enables the adapter's empty
                // view.
                rankingList = new ArrayList<>();
                rankingAdapter.setList(rankingList);
                rankingAdapter.setUseEmpty(true);
            }
        }
    }

    @Override
    public void getListBoardCall(RespRankingLeft data) {
        if (data != null && data.getCode() == 10000) {
            if (data.getData() != null && data.getData().size() > 0) {
                // Boards are appended after the fixed entry, so the grid row stays at index 0 and
                // the first real board sits at index 1.
                leftList.addAll(data.getData());
                leftAdapter.setList(leftList);
                if (select == 0) {
                    leftAdapter.setSelectedPosition(0);
                } else {
                    // When select is not 0, the first real board is highlighted and its books are
                    // requested, matching the list pane that was made visible in
                    // setupRecyclerViews.
                    if (leftList.size() > 1) {
                        leftAdapter.setSelectedPosition(1);
                        mPresenter.loadBookListBoard(leftList.get(1).getId());
                    }
                }
            }
        }
    }

    @Override
    public void onComplete() {

    }
}
