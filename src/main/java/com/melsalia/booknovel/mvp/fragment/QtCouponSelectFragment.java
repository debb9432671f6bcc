/*
 * Shows a list of coupons and, when built as selectable, lets the user tap one and confirm it. The
 * tapped position goes to the adapter and the matching coupon is remembered. The save button then
 * posts that coupon as a MessageCouponSelect on the default EventBus, or shows a toast if nothing
 * was chosen. When the list is not selectable, the save button is hidden and taps are ignored.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.mvp.entitythree.RespCouponBean;
import com.melsalia.booknovel.mvp.entitytwo.MessageCouponSelect;
import com.melsalia.booknovel.adapter.SelectableCouponAdapter;
import com.melsalia.booknovel.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 礼券选择
 */

public class QtCouponSelectFragment extends BaseFragment {
    @BindView(R.id.fragment_coupon_select_save)
    TextView fragment_coupon_select_save;
    @BindView(R.id.fragment_coupon_select_recyclerview)
    RecyclerView recyclerView;
    private List<RespCouponBean> coupons;
    private boolean selectable;
    private SelectableCouponAdapter couponAdapter;
    private RespCouponBean selectedCoupon;

    /**
     * The given list is stored as is and handed to the adapter, and onDestroy clears this same
     * list object.
     */
    public QtCouponSelectFragment(List<RespCouponBean> coupons, boolean selectable) {
        this.coupons = coupons;
        this.selectable = selectable;
    }

    /**
     * With this constructor coupons is null and selectable is false, so an empty list with no
     * selection is shown.
     */
    public QtCouponSelectFragment() {
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        if(selectable){
            fragment_coupon_select_save.setVisibility(View.VISIBLE);
        }else{
            fragment_coupon_select_save.setVisibility(View.GONE);
        }
        setupRecyclerView();
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qt_coupon_select, container, false);
    }

    //空数据
    private View createEmptyView() {
        View emptyView = getLayoutInflater().inflate(R.layout.common_empty_layout, recyclerView, false);
        return emptyView;
    }

    private void setupRecyclerView() {
        if (coupons == null) {
            // A null list becomes an empty one, so the adapter and the click guard always have a
            // list.
            coupons = new ArrayList<>();
        }
        couponAdapter = new SelectableCouponAdapter(coupons, selectable);
        recyclerView.setLayoutManager(new LinearLayoutManager(fragmentContext));
        recyclerView.setHasFixedSize(true);
        couponAdapter.setEmptyView(createEmptyView());
        recyclerView.setAdapter(couponAdapter);
        couponAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                if (selectable) {
                    // Guards against positions past the list; the adapter receives the index of
                    // the chosen row.
                    if (position < coupons.size()) {
                        couponAdapter.setSelectedPosition(position);
                        selectedCoupon = coupons.get(position);
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (coupons != null) {
            coupons.clear();
            coupons = null;
        }
    }

    @OnClick({R.id.fragment_coupon_select_save})
    void saveBack(){
        if(selectedCoupon!=null){
            // Nothing here closes or resets the screen after posting.
            EventBus.getDefault().post(new MessageCouponSelect(selectedCoupon));
        }else{
            ToastUtils.show("请选择可用优惠券");
        }
    }

    /**
     * Nothing is injected, and this fragment uses no presenter.
     */
    @Override
    public void setupFragmentComponent(com.jess.arms.a.a.a appComponent) {
    }
}
