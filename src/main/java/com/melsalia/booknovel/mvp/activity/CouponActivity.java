/*
 * Shows a paged, pull-to-refresh list of coupons and opens the recharge screen when the stamp of a
 * usable coupon is tapped. requestData asks the presenter for a page chosen from pageNum and
 * isRefresh. getCouponListCall then clears or appends the list, advancing pageNum only on
 * load-more. onComplete stops the refresh and load-more animations, and turns off further loading
 * once pageNum equals totalCount or totalCount is 0. isRefresh is set before each request and read
 * again when the response is handled, so each request has to be answered before the next one
 * changes it.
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
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di3.CouponModule;
import com.melsalia.booknovel.inject.CouponComponent2;
import com.melsalia.booknovel.mvp.contract.XxiCouponContract;
import com.melsalia.booknovel.mvp.entitythree.RespCouponBean;
import com.melsalia.booknovel.mvp.entitythree.RespCouponList;
import com.melsalia.booknovel.mvp.presenter.AiCouponPresenter;
import com.melsalia.booknovel.adapter.CouponAdapter;
import com.melsalia.booknovel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class CouponActivity extends BaseActivity<AiCouponPresenter> implements XxiCouponContract.View {
    private CouponAdapter couponAdapter;
    private List<RespCouponBean> couponList;
    /**
     * True for the first load and for pull-to-refresh, false for load-more.
     */
    private boolean isRefresh = true;
    @BindView(R.id.activity_coupon_mRecyclerView)
    RecyclerView mRecyclerView;
    @BindView(R.id.activity_coupon_mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    /**
     * The last page added to the list; it starts at 1 and is reset to 1 on each refresh.
     */
    private int pageNum = 1;
    /**
     * The getTotalnumber value from the last non-empty page that had paginate; it is 0 until then
     * and after each refresh, and onComplete treats 0 as no more data.
     */
    private int totalCount;

    private View createEmptyView() {
        return getLayoutInflater().inflate(R.layout.layout_empty_view, this.mRecyclerView, false);
    }

    private void initRecyclerView() {
        List<RespCouponBean> respBookDataBeans = new ArrayList<>();
        this.couponList = respBookDataBeans;
        CouponAdapter movieAdapter = new CouponAdapter(respBookDataBeans);
        this.couponAdapter = movieAdapter;
        this.mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.mRecyclerView.setHasFixedSize(true);
        this.couponAdapter.setEmptyView(createEmptyView());
        this.mRecyclerView.setAdapter(this.couponAdapter);
        this.couponAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                // Only taps on the stamp view inside a row count, and only for positions inside
                // couponList. is_expired 0 opens the recharge screen; any other value shows a
                // toast and opens nothing.
                if (view.getId() == R.id.item_coupon_stamp && position < CouponActivity.this.couponList.size()) {
                    if (CouponActivity.this.couponList.get(position).getIs_expired() == 0) {
                        Intent intent = new Intent(CouponActivity.this, RechargeActivity.class);
                        ArmsUtils.startActivity(intent);
                        return;
                    }
                    ToastUtils.showShort("请选择可以使用的优惠券");
                }
            }
        });
    }

    private void initRefresh() {
        this.mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                CouponActivity.this.isRefresh = true;
                CouponActivity.this.requestData();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                CouponActivity.this.isRefresh = false;
                CouponActivity.this.requestData();
            }
        });
    }

    // a refresh starts over from the first page, loading more asks for the next one
    private void requestData() {
        // A refresh resets to page 1 and sets totalCount to 0. Loading more asks for the page after
        // pageNum, which advances once that page arrives, so the second load asks for page 2.
        if (this.isRefresh) {
            this.pageNum = 1;
            this.totalCount = 0;
        }
        this.mPresenter.loadCouponList(this.isRefresh ? this.pageNum : this.pageNum + 1);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_coupon;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The list and the refresh listener are set up before the first request, so its response
        // has a list and an adapter to fill.
        setTitle("优惠券");
        getIntent().getStringExtra("id");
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
    public void getCouponListCall(RespCouponList respCouponList) {
        // Only code 10000 is handled. On load-more with pageNum 1, pageNum becomes 2 before the
        // returned list is checked, so it advances even when the page comes back empty; a refresh
        // instead clears the list first.
        if (respCouponList != null && respCouponList.getCode() == 10000) {
            if (this.isRefresh) {
                this.couponList.clear();
            } else {
                this.pageNum++;
            }
            if (respCouponList.getList() != null && respCouponList.getList().size() > 0) {
                // totalCount is updated only when paginate is present, so a page without it keeps
                // the earlier value.
                if (respCouponList.getPaginate() != null) {
                    this.totalCount = respCouponList.getPaginate().getTotalnumber();
                }
                this.couponList.addAll(respCouponList.getList());
                this.couponAdapter.setList(this.couponList);
                return;
            }
            // An empty page still hands couponList to the adapter, which after a refresh is now
            // empty, and turns on the empty view.
            this.couponAdapter.setList(this.couponList);
            this.couponAdapter.setUseEmpty(true);
        }
    }

    @Override
    public void onComplete() {
        if (this.mSmartRefreshLayout != null) {
            this.mSmartRefreshLayout.finishRefresh();
            this.mSmartRefreshLayout.finishLoadMore();
            // Example: after two load-mores pageNum is 3, and with totalCount 3 loading stops. A
            // totalCount of 0, as after a refresh whose page was empty or had no paginate, also
            // stops it.
            if (this.pageNum == this.totalCount || this.totalCount == 0) {
                this.mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
    }

    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds the injection component from the app component and a CouponModule wrapping this
        // activity, then injects into this activity.
        CouponComponent2.Builder builder = CouponComponent2.builder();
        builder.appComponent(appComponent);
        builder.couponModule(new CouponModule(this));
        builder.build().inject(this);
    }
}
