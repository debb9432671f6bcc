/*
 * Shows one paged list of account records, picked by the "id" argument: recharges for 1, gifts for
 * 2, consumption for any other value, with pull-to-refresh and load-more. loadData picks the page
 * number and the matching presenter call. The callback then clears the list on a refresh or
 * advances pageNum on a load-more, appends the rows and records totalCount. onComplete ends both
 * indicators and stops further loading once pageNum reaches totalCount. isRefresh is shared state
 * that tells each callback which kind of request it is answering.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.adapter.ConsumeAdapter;
import com.melsalia.booknovel.adapter.RechargeAdapter;
import com.melsalia.booknovel.adapter.GiftAdapter;
import com.melsalia.booknovel.di.TransRecordsItemComponent;
import com.melsalia.booknovel.di4.TransRecordsItemModule;
import com.melsalia.booknovel.mvp.contract.XxrrTransRecordsItemContract;
import com.melsalia.booknovel.mvp.entitythree.RespConsumeList;
import com.melsalia.booknovel.mvp.entitythree.RespGiftList;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeList;
import com.melsalia.booknovel.mvp.presenter.AccTransRecordsItemPresenter;

import java.util.ArrayList;
import java.util.List;

public class QoTransRecordsItemFragment extends BaseFragment<AccTransRecordsItemPresenter> implements XxrrTransRecordsItemContract.View {

    /**
     * Set from the arguments in initData; it decides which adapter and list exist and which
     * presenter call loadData makes.
     */
    private int category;
    /**
     * Counts the last page appended; only the callbacks advance it, so a failed load-more asks for
     * the same page again.
     */
    private int pageNum = 1;
    /**
     * Set from the response's paginate total and compared with pageNum in onComplete; a value of 0
     * also means there is no more data.
     */
    private int totalCount = 0;
    /**
     * Set before every loadData so the callback knows whether to replace the list or extend it.
     */
    private boolean isRefresh = true;
    /**
     * Raw type because it holds whichever of the three adapters initAdapter picked.
     */
    private BaseQuickAdapter adapter;
    /**
     * Only the list for the current category is created; the other two stay null.
     */
    private List<RespRechargeList.ListDTO> rechargeList;
    private List<RespGiftList.ListDTO> giftList;
    private List<RespConsumeList.ListDTO> consumeList;

    @BindView(R.id.fragment_trans_records_item_rv)
    RecyclerView mRecyclerView;
    @BindView(R.id.fragment_trans_records_item_srl)
    SmartRefreshLayout mSmartRefreshLayout;

    /**
     * Tapping the empty view reloads page 1, the same as a pull to refresh.
     */
    private View createEmptyView() {
        View view = this.getLayoutInflater().inflate(R.layout.layout_empty_view, mRecyclerView, false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefresh = true;
                loadData();
            }
        });
        return view;
    }

    private void initAdapter() {
        // Categories 1 and 2 have their own adapters; every other value, including the default 0,
        // falls to the consume list.
        if (category == 1) {
            rechargeList = new ArrayList<>();
            adapter = new RechargeAdapter(rechargeList);
        } else if (category == 2) {
            giftList = new ArrayList<>();
            adapter = new GiftAdapter(giftList);
        } else {
            consumeList = new ArrayList<>();
            adapter = new ConsumeAdapter(consumeList);
        }
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        adapter.setEmptyView(createEmptyView());
        mRecyclerView.setAdapter(adapter);
    }

    private void setupRefreshListener() {
        //刷新监听
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                isRefresh = true;
                loadData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more leaves pageNum unchanged here; loadData requests pageNum + 1.
                isRefresh = false;
                loadData();
            }
        });
    }

    @Override
    public View initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_trans_records_item, viewGroup, false);
    }

    public static QoTransRecordsItemFragment newInstance(int id) {
        QoTransRecordsItemFragment fragment = new QoTransRecordsItemFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    private void loadData() {
        int page = 1;
        if (isRefresh) {
            // A refresh resets paging and totalCount; load-more asks for the next page, and pageNum
            // advances once it arrives. For example, three pages loaded and then a refresh sends
            // page 1 again.
            pageNum = 1;
            totalCount = 0;
        } else {
            page = pageNum + 1;
        }
        if (category == 1) {
            mPresenter.loadUserRechargeList(page);
        } else if (category == 2) {
            mPresenter.loadUserGiftList(page);
        } else {
            mPresenter.loadUserConsumeList(page);
        }
    }


    @Override
    public void initData(Bundle bundle) {
        // The field's current value, 0, is the default, so a missing id shows consumption records.
        category = getArguments().getInt("id", category);
        // The adapter and its list must exist before loadData, because the callback writes into
        // them.
        this.initAdapter();
        this.setupRefreshListener();
        this.loadData();
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.a.a.a appComponent) {
        TransRecordsItemComponent.builder().setAppComponent(appComponent)
                .setModule(new TransRecordsItemModule(this))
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
    public void onComplete() {
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            // Example: with totalCount 3, two successful load-mores take pageNum from 1 to 3 and
            // disable loading; a refresh with no rows leaves totalCount at the 0 set by loadData
            // and disables loading too.
            if (pageNum == totalCount || totalCount == 0) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }


    @Override
    public void getRechargeListCall(RespRechargeList resp) {
        if (resp != null && resp.getCode() == 10000) {
            // A refresh replaces the list, while a load-more counts the page as loaded before
            // adding its rows; the two callbacks below repeat these steps.
            if (isRefresh) rechargeList.clear(); else pageNum++;
            if (resp.getList() != null && resp.getList().size() > 0) {
                if (resp.getPaginate() != null) {
                    totalCount = resp.getPaginate().getTotalnumber();
                }
                rechargeList.addAll(resp.getList());
                adapter.setList(rechargeList);
            } else {
                // An empty page keeps the rows already shown; the adapter's empty view appears
                // only when the list itself is empty.
                adapter.setList(rechargeList);
                adapter.setUseEmpty(true);
            }
        }
    }

    @Override
    public void getUserConsumeListCall(RespConsumeList resp) {
        if (resp != null && resp.getCode() == 10000) {
            if (isRefresh) consumeList.clear(); else pageNum++;
            if (resp.getList() != null && resp.getList().size() > 0) {
                if (resp.getPaginate() != null) {
                    totalCount = resp.getPaginate().getTotalnumber();
                }
                consumeList.addAll(resp.getList());
                adapter.setList(consumeList);
            } else {
                adapter.setList(consumeList);
                adapter.setUseEmpty(true);
            }
        }
    }

    @Override
    public void getUserGiftListCall(RespGiftList resp) {
        if (resp != null && resp.getCode() == 10000) {
            if (isRefresh) giftList.clear(); else pageNum++;
            if (resp.getList() != null && resp.getList().size() > 0) {
                if (resp.getPaginate() != null) {
                    totalCount = resp.getPaginate().getTotalnumber();
                }
                giftList.addAll(resp.getList());
                adapter.setList(giftList);
            } else {
                adapter.setList(giftList);
                adapter.setUseEmpty(true);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the record lists after the superclass teardown; only the current category's
        // list is non-null.
        if (rechargeList != null) {
            rechargeList.clear();
            rechargeList = null;
        }
        if (giftList != null) {
            giftList.clear();
            giftList = null;
        }
        if (consumeList != null) {
            consumeList.clear();
            consumeList = null;
        }
    }
}
