/*
 * Shows the user's reading history as a paged list that can be refreshed and extended. Page 1 is
 * loaded through the presenter each time the screen resumes or is pulled down, and load-more asks
 * for the page after pageIndex. Each result arrives in getReadHistoryListCall, which either
 * replaces bookList or appends to it, and onComplete then stops the refresh and load-more
 * animations. Tapping a row opens ReadsActivity for that book. The row's child views either add
 * the book to the shelf or, after a confirmation dialog, delete the record, each reporting back
 * through a presenter callback with the row position.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di2.ReadHistoryComponent;
import com.melsalia.booknovel.di4.ReadHistoryModule;
import com.melsalia.booknovel.mvp.contract.XxsReadHistoryContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespShelfBookBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBook;
import com.melsalia.booknovel.mvp.presenter.AsReadHistoryPresenter;
import com.melsalia.booknovel.adapter.ShelfBookAdapter;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialogListener;

import java.util.ArrayList;
import java.util.List;

public class ReadHistoryActivity extends BaseActivity<AsReadHistoryPresenter> implements XxsReadHistoryContract.View, OnItemChildClickListener {
    @BindView(R.id.activity_read_history_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.activity_read_history_smart_layout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * Rows backing the adapter. The click handlers read it by position, and it is set to null in
     * onDestroy.
     */
    private List<ResponseShelfBook> bookList;
    private ShelfBookAdapter bookAdapter;
    /**
     * Last page that was taken in. It is reset to 1 on refresh and resume, and raised by one only
     * when a load-more response with code 10000 arrives.
     */
    private int pageIndex = 1;
    /**
     * Set just before each request, so getReadHistoryListCall knows whether to clear the list or
     * append to it and advance pageIndex.
     */
    private boolean isRefresh = true;
    /**
     * Taken from the pagination block only when a page carries rows, so it stays 0 until such a
     * page arrives.
     */
    private int totalCount;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_read_history;
    }

    /**
     * Inflated with recyclerView as parent only for its layout params (attach is false). It
     * becomes the adapter's empty view after the first successful load.
     */
    private View createLoadingFooter() {
        return getLayoutInflater().inflate(R.layout.layout_empty_view, recyclerView, false);
    }

    /**
     * Empty view used before any response with code 10000 has arrived.
     */
    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_empty_view_2, recyclerView, false);
    }

    /**
     * The callbacks and click handlers use bookList and bookAdapter without null checks, so this
     * has to run before the first request is sent.
     */
    private void initAdapter() {
        bookList = new ArrayList<>();
        bookAdapter = new ShelfBookAdapter(bookList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setHasFixedSize(true);
        bookAdapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(bookAdapter);

        bookAdapter.setOnItemChildClickListener(this);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // The position is checked against the current list size because rows can be
                // removed or reloaded. getBid is a string, so Integer.valueOf throws
                // NumberFormatException when it is not numeric.
                if (position < bookList.size()) {
                    Intent intent = new Intent(ReadHistoryActivity.this, ReadsActivity.class);
                    intent.putExtra("bid", Integer.valueOf(bookList.get(position).getBid()));
                    intent.putExtra("last_num", Integer.valueOf(bookList.get(position).getLast_read_num()));
                    intent.putExtra("bookName", bookList.get(position).getName());
                    intent.putExtra("isFlutterCa", 0);
                    ArmsUtils.startActivity(intent);
                }
            }
        });
    }

    private void initRefreshListener() {
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新及加载更多接口
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Page 1 with isRefresh true means the response replaces the whole list rather
                // than appending to it.
                pageIndex = 1;
                isRefresh = true;
                presenter.loadReadHistory(pageIndex);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The next page is requested, and pageIndex advances once that page arrives. For
                // example, after page 2 it asks for page 3.
                isRefresh = false;
                presenter.loadReadHistory(pageIndex + 1);
            }
        });
    }


    @Override
    public void addBookShelfCall(BaseResponse info, int position) {
        // The message is shown when there is one; the row is marked only on code 10000. A null
        // response or an empty message leaves the list untouched.
        if (info != null && !StringUtils.isEmpty(info.getMsg())) {
            ToastUtils.show(info.getMsg());
            // The position is checked again, because the list may have shrunk while the request
            // was in flight.
            if (info.getCode() == 10000 && position < bookList.size()) {
                bookList.get(position).setShelf_status(1);
                bookAdapter.notifyItemChanged(position);
            }
        }
    }

    @Override
    public void deleteCall(int position) {
        // The position is the one given to deleteHistory when the user confirmed, and it was
        // checked against bookList at that moment.
        ToastUtils.show("删除成功");
        bookAdapter.removeAt(position);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Only the views and listeners are set up here. The first data request comes from
        // onResume.
        setTitle("阅读记录");
        initAdapter();
        initRefreshListener();
    }

    @Override
    public void getReadHistoryListCall(RespShelfBookBean info) {
        // A null response or any code other than 10000 leaves the list, pageIndex and the empty
        // view unchanged.
        if (info != null && info.getCode() == 10000) {
            // From now on an empty list shows layout_empty_view instead of the first empty view.
            bookAdapter.setEmptyView(createLoadingFooter());
            // On load-more, pageIndex advances even when the page comes back empty. For example,
            // with pageIndex 2 a load-more asks for page 3, and a successful reply sets pageIndex
            // to 3.
            if (isRefresh) {
                bookList.clear();
            } else {
                pageIndex++;
            }
            if (info.getList() != null && info.getList().size() > 0) {
                if (info.getPaginate() != null) {
                    totalCount = info.getPaginate().getTotalnumber();
                }
                bookList.addAll(info.getList());
                // setList is called in both branches so the adapter redraws. A refresh that
                // returns no rows leaves the list cleared, which shows the empty view.
                bookAdapter.setList(bookList);
            } else {
                bookAdapter.setList(bookList);
            }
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
        // A null message is rejected by checkNotNull. A non-null message is only logged through
        // ArmsUtils.e and is not shown on screen.
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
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
        // Builds ReadHistoryComponent from the given appComponent and a ReadHistoryModule bound to
        // this view, then injects into this activity.
        ReadHistoryComponent.builder()
                .appComponent(appComponent)
                .readHistoryModule(new ReadHistoryModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onComplete() {
        // The binding's unbind sets this field to null, so a callback that arrives after that
        // point does nothing.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            // stop paging once the last page is reached or there is nothing to page
            if (pageIndex == totalCount || totalCount == 0) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both steps run after super.onDestroy. The null check lets a second call pass without
        // error.
        if (bookList != null) {
            bookList.clear();
            bookList = null;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from page 1, replacing the list, every time the screen comes to the front,
        // including the first time.
        pageIndex = 1;
        isRefresh = true;
        presenter.loadReadHistory(pageIndex);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Dispatches on the id of the tapped child view. The action view sends the bid parsed with
        // Integer.parseInt to addBookShelf, while the container sends the bid unchanged as a
        // string to deleteHistory after confirmation.
        switch (view.getId()) {
            case R.id.item_shelf_book_action:
                if (position < bookList.size()) {
                    presenter.addBookShelf(Integer.parseInt(bookList.get(position).getBid()), position);
                }
                break;
            case R.id.item_shelf_book_container:
                // The position is captured when the user taps and checked against bookList only
                // when they confirm, since a resume can reload the list while the dialog is open.
                ConfirmDialog confirmDialog = new ConfirmDialog(this);
                confirmDialog.setTitle("温馨提示").setContent("确认删除记录？").setPositiveButton(getString(R.string.confirm)).setNegativeButton(getString(R.string.cancel)).setListener(new ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        if (position < bookList.size()) {
                            presenter.deleteHistory(bookList.get(position).getBid(), position);
                        }
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {

                    }
                }).show();
                break;
        }
    }
}
