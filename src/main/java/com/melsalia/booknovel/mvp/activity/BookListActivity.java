/*
 * Shows a single, unpaged list of books for one module and opens a book's detail screen when a row
 * is tapped. initData reads the title, the module id and a flag from the launching intent, sets up
 * the list and pull-to-refresh, then asks the presenter for data. The flag chooses between two
 * presenter loads, and their results come back through two callbacks that each replace the shown
 * list. bookList is shared by the row click handler and both callbacks, and onComplete ends the
 * refresh animation.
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di3.BookListModule;
import com.melsalia.booknovel.inject.BookListComponent2;
import com.melsalia.booknovel.mvp.contract.XxeBookListContract;
import com.melsalia.booknovel.mvp.entitythree.RespGoldsData;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;
import com.melsalia.booknovel.mvp.entitythree.RespSearchDataBean;
import com.melsalia.booknovel.mvp.presenter.AeBookListPresenter;
import com.melsalia.booknovel.adapter.SearchResultAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookListActivity extends BaseActivity<AeBookListPresenter> implements XxeBookListContract.View {
    private SearchResultAdapter bookAdapter;
    /**
     * This is the list the click handler indexes; it starts as the list handed to the adapter and
     * is replaced by the list from each non-empty response.
     */
    private List<RespSearchDataBean> bookList;
    private String activityTitle;
    /**
     * Set from the intent's golds extra, which defaults to false, and used only to pick which
     * presenter load requestData issues.
     */
    private boolean isGolds;
    private String moduleId;
    @BindView(R.id.activity_book_list_mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.activity_book_list_recyclerView)
    RecyclerView recyclerView;

    private View createEmptyView() {
        // The view is inflated with the RecyclerView as parent but not attached, so it gets the
        // RecyclerView's layout params without being added to it.
        return getLayoutInflater().inflate(R.layout.layout_empty_view, this.recyclerView, false);
    }

    private void requestData() {
        // Both branches pass the same moduleId: true calls loadListByCityItem, and false calls
        // loadBookModuleList.
        if (this.isGolds) {
            this.mPresenter.loadListByCityItem(this.moduleId);
        } else {
            this.mPresenter.loadBookModuleList(this.moduleId);
        }
    }

    private void initRecyclerView() {
        // The same list instance is kept in bookList and given to the adapter, so the two stay the
        // same list until a response replaces bookList.
        List<RespSearchDataBean> respBookDataBeans = new ArrayList<>();
        this.bookList = respBookDataBeans;
        SearchResultAdapter movieAdapter = new SearchResultAdapter(respBookDataBeans);
        this.bookAdapter = movieAdapter;
        this.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.recyclerView.setHasFixedSize(true);
        this.bookAdapter.setEmptyView(createEmptyView());
        this.recyclerView.setAdapter(this.bookAdapter);
        this.bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Positions past the end of bookList are ignored and open nothing; otherwise the
                // tapped book's id is passed under the bid extra.
                if (position < BookListActivity.this.bookList.size()) {
                    Intent intent = new Intent(BookListActivity.this, BookDetailActivity.class);
                    intent.putExtra("bid", BookListActivity.this.bookList.get(position).getId());
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    private void initRefresh() {
        this.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                BookListActivity.this.requestData();
            }

            // the whole list arrives in one response, so there is nothing more to load
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
            }
        });
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_book_list;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The extras read are name (the title), mid (the module id) and golds (the flag). A
        // missing mid arrives as null and is passed to the presenter as null. This runs before
        // requestData, so the list and adapter exist before any response arrives.
        this.activityTitle = getIntent().getStringExtra("name");
        this.moduleId = getIntent().getStringExtra("mid");
        this.isGolds = getIntent().getBooleanExtra("golds", false);
        setTitle(this.activityTitle);
        initRecyclerView();
        initRefresh();
        requestData();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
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
    public void getBookModuleListCall(RespSearchData data) {
        // Only code 10000 is acted on; a null response or any other code leaves the list
        // untouched. A non-empty list replaces both bookList and the adapter's data, so 12
        // returned items replace whatever was shown. An empty or null list only turns on the empty
        // view.
        if (data != null && data.getCode() == 10000) {
            if (data.getList() != null && data.getList().size() > 0) {
                this.bookList.clear();
                this.bookList = data.getList();
                this.bookAdapter.setList(this.bookList);
                return;
            }
            this.bookAdapter.setUseEmpty(true);
        }
    }

    @Override
    public void getListByCityItemCall(RespGoldsData data) {
        // Same handling as getBookModuleListCall, for the response to the other load.
        if (data != null && data.getCode() == 10000) {
            if (data.getList() != null && data.getList().size() > 0) {
                this.bookList.clear();
                this.bookList = data.getList();
                this.bookAdapter.setList(this.bookList);
                return;
            }
            this.bookAdapter.setUseEmpty(true);
        }
    }

    @Override
    public void onComplete() {
        // Ends the pull-to-refresh started in onRefresh; the null check skips this when the bound
        // field is no longer set.
        if (this.mSmartRefreshLayout != null) {
            this.mSmartRefreshLayout.finishRefresh();
        }
    }

    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds the injection component from the app component and a BookListModule wrapping this
        // activity, then injects into this activity.
        BookListComponent2.Builder builder = BookListComponent2.builder();
        builder.appComponent(appComponent);
        builder.bookListModule(new BookListModule(this));
        builder.build().inject(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The current list is cleared and dropped after the superclass teardown; the null check
        // covers the case where initData never ran, or the list is already gone.
        List<RespSearchDataBean> list = this.bookList;
        if (list != null) {
            list.clear();
            this.bookList = null;
        }
    }
}
