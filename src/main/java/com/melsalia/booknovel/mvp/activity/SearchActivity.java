/*
 * Shows paged search results for a keyword taken from the launching intent, and opens a book's
 * detail page when a result is tapped. initData reads the keyword, sets up the list and the
 * refresh/load-more layout, then asks the presenter for page 1. loadData builds each request from
 * isRefresh and pageNum, getSearchDataCall folds each response into resultList, and onComplete
 * ends the refresh or load-more animation and stops paging at the last page. isRefresh, pageNum
 * and totalPages are shared by these three, so isRefresh must be set before every loadData call.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.SearchHistoryAdapter;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.SearchComponent;
import com.melsalia.booknovel.di4.SearchModule;
import com.melsalia.booknovel.mvp.contract.XxySearchContract;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;
import com.melsalia.booknovel.mvp.entitythree.RespSearchDataBean;
import com.melsalia.booknovel.mvp.presenter.AzSearchPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*************************************************************************
 * 搜索结果
 *
 *************************************************************************/
public class SearchActivity extends BaseActivity<AzSearchPresenter> implements XxySearchContract.View {

    /**
     * Page numbers start at 1; a refresh resets to 1 and each load-more adds 1 once its response
     * has arrived.
     */
    private int pageNum = 1;
    @BindView(R.id.recycler_view)
    RecyclerView mRecyclerView;
    @BindView(R.id.lovely_srl)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * True for the first load, a pull-to-refresh or an empty-view retry, and false for load-more.
     * It is read when the request is built and again when the response arrives, where it decides
     * whether results replace or extend resultList.
     */
    private boolean isRefresh = true;
    private SearchHistoryAdapter resultAdapter;
    private List<RespSearchDataBean> resultList;
    private String keyword;
    /**
     * Set from the response's paginate total and compared with pageNum to find the last page. A
     * refresh resets it to 0, and 0 is also treated as no more data.
     */
    private int totalPages;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_search;
    }

    /**
     * Builds the view the adapter shows when it has no results. Tapping it retries the search from
     * page 1.
     */
    private View createEmptyView() {
        View view = getLayoutInflater().inflate(R.layout.lay_empty_view, mRecyclerView, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefresh = true;
                loadData();
            }
        });
        return view;
    }

    private void initRecyclerView() {

        resultList = new ArrayList<>();
        resultAdapter = new SearchHistoryAdapter(resultList);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setHasFixedSize(true);
        resultAdapter.setEmptyView(createEmptyView());
        mRecyclerView.setAdapter(resultAdapter);
        resultAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(final BaseQuickAdapter<?, ?> adapter, View view, final int position) {
                // Keeps a tap on a position outside resultList, such as the empty view, from
                // reading a book id.
                if (position < resultList.size()) {
                    Intent intent = new Intent(SearchActivity.this, BookDetailActivity.class);
                    intent.putExtra("bid", resultList.get(position).getId());
                    com.jess.arms.utils.ArmsUtils.f(intent);
                }
            }
        });
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {

            @Override
            public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData();
            }

            @Override
            public void onLoadMore(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
                isRefresh = false;
                loadData();
            }
        });

    }

    /**
     * Requests page 1 on a refresh, which also resets pageNum and totalPages, and pageNum + 1
     * otherwise. Example: with pageNum 2, a load-more requests page 3.
     */
    private void loadData() {
        int page = 1;
        if (isRefresh) {
            pageNum = 1;
            totalPages = 0;
        } else {
            // The next page is requested; pageNum only moves forward once that page has arrived.
            page = pageNum + 1;
        }
        Map<String, String> map = new HashMap();
        map.put("page", String.valueOf(page));
        map.put("type", "search");
        map.put("keyword", keyword);

        mPresenter.requestSearch(map);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("搜索");
        keyword = getIntent().getStringExtra("keyword");
        initRecyclerView();
        initRefreshLayout();
        loadData();
    }

    @Override
    public void getSearchDataCall(RespSearchData searchData) {
        // Only response code 10000 is handled. A null response or any other code leaves the list
        // and the paging state unchanged.
        if (searchData != null && searchData.getCode() == 10000) {
            // A successful load-more moves pageNum forward even when the returned page has no
            // items.
            if (!isRefresh) {
                pageNum = pageNum + 1;
            }
            if (searchData.getList() != null && searchData.getList().size() > 0) {
                if (searchData.getPaginate() != null) {
                    totalPages = searchData.getPaginate().getTotalnumber();
                }
                // On a refresh, the response's own list becomes resultList, so later load-more
                // pages are appended to that list.
                if (isRefresh) {
                    resultList.clear();
                    resultList = searchData.getList();
                } else {
                    resultList.addAll(searchData.getList());
                }
                resultAdapter.setList(resultList);
            } else {
                // When no items come back, the adapter is switched to its empty view. Items
                // already in resultList are not removed here.
                resultAdapter.setUseEmpty(true);
            }
        }
    }

    @Override
    public void onComplete() {
        // Example: with totalPages 3, a refresh sets pageNum to 1 and two load-mores raise it to 2
        // and then 3. At 3 the layout is told that no more data remains.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            // no further loading once the last page is reached or paging is unknown
            if (pageNum == totalPages || totalPages == 0) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds the search component from the app component and a module created with this
        // activity, then injects into this activity.
        SearchComponent.builder()
                .appComponent(appComponent)
                .searchModule(new SearchModule(this))
                .build()
                .inject(this);
    }


    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        com.jess.arms.utils.Preconditions.a(message);
        com.jess.arms.utils.ArmsUtils.e(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        com.jess.arms.utils.Preconditions.a(intent);
        com.jess.arms.utils.ArmsUtils.f(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
}
