/*
 * Lists coupons vertically and, when created as selectable, lets the user pick one and send it
 * back through EventBus. The constructor supplies the list and the selectable flag. m shows or
 * hides the save button from that flag and builds the list. The item click records the chosen
 * coupon, and saveBack posts it, or shows a toast when none is chosen.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.i_2;
import com.jess.arms.a.a.a;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppBaseFragment;
import com.melsalia.booknovel.core.ui.adapter.CouponSelectAdapter;
import com.melsalia.booknovel.util.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.MessageCouponSelect;
import com.melsalia.booknovel.mvp.model.entity.ResponseCouponBean;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CouponSelectFragment extends AppBaseFragment {


    @BindView(R.id.fragment_coupon_select_recycler)
    RecyclerView recyclerView;
    @BindView(R.id.fragment_coupon_select_save)
    TextView fragment_coupon_select_save;

    private List<ResponseCouponBean> coupons;
    private CouponSelectAdapter adapter;
    private boolean selectable;
    private ResponseCouponBean selectedCoupon;

    /**
     * Keeps the caller's list by reference, so the clear in onDestroy also empties that list.
     */
    public CouponSelectFragment(List<ResponseCouponBean> coupons, boolean selectable){
        this.coupons = coupons;
        this.selectable = selectable;
    }

    /**
     * With this constructor, coupons is null and selectable is false, so the list shows empty and
     * the save button is hidden.
     */
    public CouponSelectFragment(){
    }

    private View createFooterView(){
        return getLayoutInflater().inflate(2131427498, recyclerView, false);
    }

    private void initRecyclerView(){
        if (coupons == null) {
            coupons = new ArrayList<>();
        }
        adapter = new CouponSelectAdapter(coupons, selectable);
        recyclerView.setLayoutManager(new LinearLayoutManager(b_3));
        recyclerView.setHasFixedSize(true);
        adapter.Z(createFooterView());
        recyclerView.setAdapter(adapter);
        adapter.h0(new com.chad.library.adapter.base.k.d_2() {
            @Override
            public void R(i_2<?, ?> adapter, View view, int position) {
                // Clicks are ignored unless the list is selectable and the position is in range;
                // the last clicked coupon wins.
                if (selectable && position < coupons.size()){
                    CouponSelectFragment.this.adapter.setSelectedPosition(position);
                    selectedCoupon = coupons.get(position);
                }
            }
        });
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131427429,container,false);
    }

    @Override
    public void m(Bundle savedInstanceState) {
        fragment_coupon_select_save.setVisibility(selectable ? View.VISIBLE : View.GONE);
        initRecyclerView();
    }

    /**
     * No injection is done for this fragment.
     */
    @Override
    public void n(a appComponent) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (coupons != null){
            coupons.clear();
            coupons = null;
        }
    }

    @OnClick(R.id.fragment_coupon_select_save)
    void saveBack(){
        // Without a recorded selection, nothing is posted.
        if (selectedCoupon != null){
            EventBus.getDefault().post(new MessageCouponSelect(selectedCoupon));
        }else {
            ToastUtils.show("请选择可用优惠券");
        }
    }
}
