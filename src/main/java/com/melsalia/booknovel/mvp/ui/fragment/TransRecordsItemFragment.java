/*
 * Shows one paged list of transaction records, either recharge, gift or consumption, chosen by the
 * integer that newInstance stores under the key "id". initData reads that value into type, builds
 * the matching list and adapter, wires the refresh layout and requests page 1. requestData picks
 * page 1 on refresh or pageNum + 1 on load-more and calls the d method for the type. The matching
 * on...Loaded callback then clears or appends to the shared list and updates pageNum and
 * totalCount, and onComplete settles the refresh layout from those two counters. isRefresh must be
 * set before each requestData call, because the callbacks read it to choose between replacing the
 * list and appending to it.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.a.a.a;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.a.i_2;
import com.scwang.smartrefresh.layout.e.e_2;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppBaseFragment;
import com.melsalia.booknovel.di.component.TransRecordsComponent2;
import com.melsalia.booknovel.di.module.TransRecordsModule;
import com.melsalia.booknovel.core.contract.TransRecordsView;
import com.melsalia.booknovel.core.ui.adapter.ConsumeListAdapter;
import com.melsalia.booknovel.core.ui.adapter.RechargeListAdapter;
import com.melsalia.booknovel.core.ui.adapter.GiftListAdapter;
import com.melsalia.booknovel.mvp.model.entity.ResponseConsumeList;
import com.melsalia.booknovel.mvp.model.entity.ResponseGiftList;
import com.melsalia.booknovel.mvp.model.entity.ResponseRechargeList;
import com.melsalia.booknovel.mvp.presenter.TransRecordsItemPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 收支明细item
 */
public class TransRecordsItemFragment extends AppBaseFragment<TransRecordsItemPresenter> implements TransRecordsView {

    /**
     * Total taken from the paginate field of the latest non-empty successful page. It is reset to
     * 0 on refresh and compared with pageNum in onComplete.
     */
    private int totalCount;
    /**
     * Pages are 1-based. requestData sets this to 1 on refresh, and each successful load-more
     * response adds 1.
     */
    private int pageNum = 1;

    /**
     * Each caller sets this before requestData, and the load callbacks read it to decide whether
     * to clear the list and whether to advance pageNum. It starts true so that the first request
     * from initData loads page 1.
     */
    private boolean isRefresh = true;

    @BindView(R.id.fragment_trans_records_item_smart_refresh)
    SmartRefreshLayout mSmartRefreshLayout;

    @BindView(R.id.fragment_trans_records_item_recyclerView)
    RecyclerView mRecyclerView;


    /**
     * One of the three list adapters, picked in initRecyclerView by type. The load callbacks hand
     * it their list through c0.
     */
    private BaseQuickAdapter adapter;

    private int type; // 1: 充值 ；2 ：赠送 ； 其他：消费
    /**
     * Only the list that matches type is allocated in initRecyclerView. The other two stay null,
     * and onDestroy checks for that.
     */
    private List<ResponseRechargeList.ListDTO> rechargeList;
    private List<ResponseGiftList.ListDTO> giftList;
    private List<ResponseConsumeList.ListDTO> consumeList;

    /**
     * Clicking the empty view starts a request for page 1, the same path as a refresh.
     */
    private View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.include_base_empty_view, mRecyclerView, false);

        emptyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isRefresh = true;
                requestData();
            }
        });
        return emptyView;
    }

    /**
     * 初始化RecyclerView
     */
    private void initRecyclerView() {
        // type 0, which is the value when the "id" argument is absent, and any value other than 1
        // or 2 fall to the consumption branch.
        if (type == 1){
            rechargeList = new ArrayList<>();
            adapter = new RechargeListAdapter(rechargeList);
        } else if (type == 2){
            giftList = new ArrayList<>();
            adapter = new GiftListAdapter(giftList);
        }else {
            consumeList = new ArrayList<>();
            adapter = new ConsumeListAdapter(consumeList);
        }

        mRecyclerView.setLayoutManager(new LinearLayoutManager(b_3));
        mRecyclerView.setHasFixedSize(true);

        adapter.Z(createEmptyView());
        mRecyclerView.setAdapter(adapter);
    }

    /**
     * 初始化下拉刷新
     */
    private void initRefreshLayout() {
        // The two callbacks differ only in isRefresh: f requests the page after pageNum, and b
        // requests page 1.
        mSmartRefreshLayout.B(new e_2() {
            @Override
            public void f(i_2 refreshLayout) {
                isRefresh = false;
                requestData();
            }

            @Override
            public void b(i_2 refreshLayout) {
                isRefresh = true;
                requestData();
            }
        });
    }
    /**
     * 初始化
     */
    public static TransRecordsItemFragment newInstance(int id) {
        TransRecordsItemFragment fragment = new TransRecordsItemFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * pageNum is not advanced here. The response callback adds 1 only on a success code, so a
     * failed load-more asks for the same page again. Example: after pages 1 and 2 have loaded,
     * pageNum is 2 and a load-more asks for page 3.
     */
    private void requestData() {
        int page = 1;
        if (isRefresh){
            pageNum = 1;
            totalCount = 0;
        }else {
            page = pageNum + 1;
        }
        if (type == 1){
            d.getRechargeList(page);
        }else if (type == 2){
            d.getGiftList(page);
        }else {
            d.getConsumeList(page);
        }
    }

    @Override
    public void onRechargeListLoaded(ResponseRechargeList responseRechargeList) {
        // A null response, or any code other than 10000, leaves the list, pageNum and totalCount
        // unchanged.
        if (responseRechargeList == null) return;
        if (responseRechargeList.getCode() == 10000){
            // The increment happens before the list is checked, so an empty load-more page still
            // advances pageNum.
            if (!isRefresh) pageNum += 1;
            if (isRefresh){
                rechargeList.clear();
            }
            // Empty or missing data still hands the current list to the adapter, so a refresh that
            // returns nothing shows an empty list before k0(true) is called.
            if (responseRechargeList.getList() != null && responseRechargeList.getList().size() > 0){
                if (responseRechargeList.getPaginate() != null){
                    // Without paginate data, totalCount keeps its previous value, which is 0 right
                    // after a refresh.
                    totalCount = responseRechargeList.getPaginate().getTotalnumber();
                }
                rechargeList.addAll(responseRechargeList.getList());
                adapter.c0(rechargeList);
            }else {
                adapter.c0(rechargeList);
                adapter.k0(true);
            }
        }
    }

    @Override
    public void onGiftListLoaded(ResponseGiftList responseGiftList) {
        // Same steps as onRechargeListLoaded, applied to giftList.
        if (responseGiftList == null) return;
        if (responseGiftList.getCode() == 10000){
            if (!isRefresh) pageNum += 1;
            if (isRefresh){
                giftList.clear();
            }
            if (responseGiftList.getList() != null && responseGiftList.getList().size() > 0){
                if (responseGiftList.getPaginate() != null){
                    totalCount = responseGiftList.getPaginate().getTotalnumber();
                }
                giftList.addAll(responseGiftList.getList());
                adapter.c0(giftList);
            }else {
                adapter.c0(giftList);
                adapter.k0(true);
            }
        }
    }

    @Override
    public void onConsumeListLoaded(ResponseConsumeList responseConsumeList) {
        // Same steps as onRechargeListLoaded, applied to consumeList.
        if (responseConsumeList == null) return;
        if (responseConsumeList.getCode() == 10000){
            if (!isRefresh) pageNum += 1;
            if (isRefresh){
                consumeList.clear();
            }
            if (responseConsumeList.getList() != null && responseConsumeList.getList().size() > 0){
                if (responseConsumeList.getPaginate() != null){
                    totalCount = responseConsumeList.getPaginate().getTotalnumber();
                }
                consumeList.addAll(responseConsumeList.getList());
                adapter.c0(consumeList);
            }else {
                adapter.c0(consumeList);
                adapter.k0(true);
            }
        }
    }


    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_trans_records_item, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Falls back to the current type, 0, when the key is missing.
        type = getArguments().getInt("id", type);

        // The list and adapter must exist before requestData, because the load callbacks write to
        // them.
        initRecyclerView();
        initRefreshLayout();
        requestData();
    }

    @Override
    public void setupFragmentComponent(a appComponent) {
        TransRecordsComponent2.Builder builder = TransRecordsComponent2.builder();
        builder.appComponent(appComponent);
        builder.transRecordsModule(new TransRecordsModule(this));
        builder.build().inject(this);
    }


    @Override
    public void onComplete() {

        // unbind() in the view binding sets this field to null, hence the check.
        if (mSmartRefreshLayout != null) {
            // o() and j() run on every call. n() runs only when pageNum equals totalCount or
            // totalCount is 0, for example after a refresh whose response carried no paginate
            // data.
            mSmartRefreshLayout.o();
            mSmartRefreshLayout.j();
            int allItemCount = totalCount;
            if (pageNum == allItemCount || allItemCount == 0) {
                mSmartRefreshLayout.n();
            }
        }
    }

    @Override
    public void onDestroy() {
        // The lists are emptied and dropped after the parent's onDestroy. The null checks cover
        // the two lists that were never allocated for this type.
        super.onDestroy();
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
