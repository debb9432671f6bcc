/*
 * Shows one ranking page for a given sex value: a left list of entries, and on the right either a
 * two-column category grid or a list of ranked books. The left list always starts with a local
 * "分类" entry at index 0, which shows the grid. Entries returned by the presenter through
 * showLeftRanking are appended after it. Picking any of them shows the book list and requests its
 * ranking data, which comes back in showBookList. The select argument decides how the page starts:
 * 0 opens on the grid, and any other value selects the first loaded ranking and fetches it.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppBaseFragment;
import com.melsalia.booknovel.di.component.RankingItemComponent;
import com.melsalia.booknovel.di.module.RankingItemFragmentModule;
import com.melsalia.booknovel.feature.contract.RankingItemView;
import com.melsalia.booknovel.feature.ui.adapter.GridCategoryAdapter;
import com.melsalia.booknovel.feature.ui.adapter.LeftRankingAdapter;
import com.melsalia.booknovel.feature.ui.adapter.BookListAdapter3;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.mvp.model.entity.BeanCategoryMan;
import com.melsalia.booknovel.mvp.model.entity.ResponseRankingData;
import com.melsalia.booknovel.mvp.model.entity.ResponseRankingLeft;
import com.melsalia.booknovel.mvp.presenter.RankingItemPresenter;
import com.melsalia.booknovel.mvp.ui.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.ui.activity.ChannelsActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * "排行"-选择榜单-男频/女频
 */
public class RankingItemFragment extends AppBaseFragment<RankingItemPresenter> implements RankingItemView {

    @BindView(R.id.fragment_ranking_item_left_rv)
    RecyclerView fragment_ranking_item_left_rv;
    @BindView(R.id.fragment_ranking_item_right_list_rv)
    RecyclerView fragment_ranking_item_right_list_rv;
    @BindView(R.id.fragment_ranking_item_right_grid_rv)
    RecyclerView fragment_ranking_item_right_grid_rv;

    /**
     * Read from the arguments in initData. A value of 1 picks the "category_man" storage key and
     * any other value picks "category_woman"; it is also passed to the presenter and to
     * ChannelsActivity.
     */
    private int sex;
    /**
     * 0 means start on the category grid, any other value means start on the first ranking list;
     * it is read only during setup and in showLeftRanking.
     */
    private int select;
    /**
     * Index 0 is the local category entry with id "-1", so server entries start at index 1 and
     * adapter positions match list indexes.
     */
    private List<ResponseRankingLeft.DataDTO> leftItems;
    private LeftRankingAdapter leftAdapter;
    /**
     * Id of the ranking last picked from the left list; only a click sets it, not the initial load
     * in showLeftRanking.
     */
    private String categoryId;
    private List<BeanCategoryMan> manCategories;
    private GridCategoryAdapter categoryAdapter;
    private List<ResponseRankingData.ListDTO> bookList; //右侧滑动排行
    private BookListAdapter3 bookAdapter;

    /**
     * Inflated with the book list as its parent but not attached, so the adapter can show it when
     * there are no books.
     */
    private View createEmptyView() {
        return getLayoutInflater().inflate(2131427498, fragment_ranking_item_right_list_rv, false);
    }

    private void initViews() {
        // The grid and the list exclude each other: exactly one is visible, chosen by select.
        fragment_ranking_item_right_list_rv.setVisibility(select == 0 ? View.GONE : View.VISIBLE);
        fragment_ranking_item_right_grid_rv.setVisibility(select == 0 ? View.VISIBLE : View.GONE);

        //左侧
        leftItems = new ArrayList<>();
        ResponseRankingLeft.DataDTO left0 = new ResponseRankingLeft.DataDTO();
        left0.setId("-1");
        left0.setTitle("分类");
        leftItems.add(left0);

        leftAdapter = new LeftRankingAdapter(leftItems);
        fragment_ranking_item_left_rv.setLayoutManager(new LinearLayoutManager(mContext));
        fragment_ranking_item_left_rv.setHasFixedSize(true);
        fragment_ranking_item_left_rv.setAdapter(leftAdapter);
        leftAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                //分类&各个榜单
                fragment_ranking_item_right_list_rv.setVisibility(i == 0 ? View.GONE : View.VISIBLE);
                fragment_ranking_item_right_grid_rv.setVisibility(i == 0 ? View.VISIBLE : View.GONE);

                // Index 0 only switches to the grid and sends no request, because the categories
                // were read from local storage.
                if(i != 0){
                    categoryId = leftItems.get(i).getId();
                    mPresenter.getRankingData(categoryId);
                }

                // The highlight moves for index 0 too, so the selection always matches the visible
                // pane.
                leftAdapter.setSelectedPosition(i);
            }
        });

        //右侧categories
        String categoryKey = sex == 1 ? "category_man" : "category_woman";
        // Categories come from a JSON string saved earlier under the sex-specific key. If parsing
        // throws, the empty list assigned just before stays in place and the grid shows nothing.
        String categoryJson = SpUtils.getString(categoryKey);
        manCategories = new ArrayList<>();
        try{
            Type categoryType = new TypeToken<List<BeanCategoryMan>>(){}.getType();
            manCategories = new Gson().fromJson(categoryJson, categoryType);
        }catch (Exception e){
            e.printStackTrace();
        }
        categoryAdapter = new GridCategoryAdapter(manCategories);
        fragment_ranking_item_right_grid_rv.setLayoutManager(new GridLayoutManager(mContext, 2));
        fragment_ranking_item_right_grid_rv.setHasFixedSize(true);
        fragment_ranking_item_right_grid_rv.setAdapter(categoryAdapter);
        categoryAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Positions at or past the list size are ignored, so a click beyond the backing
                // list starts nothing.
                if (i < manCategories.size()) {
                    Intent intent = new Intent(mContext, ChannelsActivity.class);
                    // ChannelsActivity receives the sex value along with the category's id and
                    // name.
                    intent.putExtra("sex", sex);
                    intent.putExtra("id", manCategories.get(i).getId());
                    intent.putExtra("name", manCategories.get(i).getName());
                    ArmsUtils.startActivity(intent);
                }
            }
        });

        //右侧list
        bookList = new ArrayList<>();
        bookAdapter = new BookListAdapter3(bookList);
        fragment_ranking_item_right_list_rv.setLayoutManager(new LinearLayoutManager(mContext));
        fragment_ranking_item_right_list_rv.setHasFixedSize(true);
        // The view from createEmptyView is handed to the adapter through Z before the adapter is
        // attached to the list.
        bookAdapter.Z(createEmptyView());
        fragment_ranking_item_right_list_rv.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                // Only the book's id is passed to the detail screen, as "bid".
                if (i < bookList.size()) {
                    Intent intent = new Intent(mContext, BookDetailActivity.class);
                    intent.putExtra("bid", bookList.get(i).getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    /**
     * The values travel in the argument bundle so they survive fragment recreation; initData reads
     * them back.
     */
    public static RankingItemFragment newInstance(int sex, int select) {
        RankingItemFragment newFragment = new RankingItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sex", sex);
        bundle.putInt("select", select);
        newFragment.setArguments(bundle);
        return newFragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131427433, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If a key is missing, the defaults are sex 1 and select 0, which gives the category grid
        // read from "category_man".
        sex = getArguments().getInt("sex", 1);
        //0分类，1榜单
        select = getArguments().getInt("select", 0);
        // initViews must run before the request below, because showLeftRanking appends to
        // leftItems and updates leftAdapter, and both are created there.
        initViews();

        mPresenter.getRankingLeft(sex);
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        RankingItemComponent.builder()
                .appComponent(appComponent)
                .rankingItemFragmentModule(new RankingItemFragmentModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showBookList(ResponseRankingData data) {
        // Only code 10000 is handled; any other code, or a null response, leaves the current list
        // on screen.
        if (data != null && data.getCode() == 10000) {
            if (data.getList() != null && data.getList().size() > 0) {
                // The response list replaces bookList, so item clicks index into the same list the
                // adapter shows.
                bookList = data.getList();
                bookAdapter.c0(bookList);
            } else {
                // An empty result clears the previous books from the adapter and toggles the
                // empty-view flag.
                bookList = new ArrayList<>();
                bookAdapter.c0(bookList);
                bookAdapter.k0(true);
            }
        }
    }

    @Override
    public void showLeftRanking(ResponseRankingLeft data) {
        if (data != null && data.getCode() == 10000) {
            if (data.getData() != null && data.getData().size() > 0) {
                // Entries are appended after the fixed index-0 entry, and each call appends again
                // rather than replacing.
                leftItems.addAll(data.getData());
                leftAdapter.c0(leftItems);

                // With select 0 the category entry is highlighted. Otherwise index 1, the first
                // loaded ranking, is highlighted and its data requested. For example, with three
                // server entries leftItems holds four items and the request uses
                // leftItems.get(1).getId().
                if(select == 0){
                    leftAdapter.setSelectedPosition(0);
                }else{
                    if(leftItems.size() > 1) {
                        leftAdapter.setSelectedPosition(1);
                        mPresenter.getRankingData(leftItems.get(1).getId());
                    }
                }
            }
        }
    }

    /**
     * Nothing needs to happen when the presenter signals completion.
     */
    @Override
    public void onComplete() {}
}
