/*
 * Shows the wallet screen and turns taps on its rows into navigation to recharge, the main screen,
 * transaction records or coupons. initData reads an optional "id" string from the starting intent
 * into couponId, and clickEvent forwards it to CouponActivity only when it is present. None of the
 * rows talk to the presenter; each one only starts another activity.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.WalletComponent;
import com.melsalia.booknovel.di4.WalletModule;
import com.melsalia.booknovel.mvp.contract.XxyyWalletContract;
import com.melsalia.booknovel.mvp.presenter.AggWalletPresenter;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 我的钱包
 */
public class WalletActivity extends BaseActivity<AggWalletPresenter> implements XxyyWalletContract.View{

    /**
     * Optional "id" extra from the starting intent, null when the caller supplied none.
     */
    private String couponId;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_wallet;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("我的钱包");

        couponId = getIntent().getStringExtra("id");
    }



    /**
     * Every wallet row is dispatched here. The TransRecordsActivity tab index is 0 for recharge,
     * 1 for gift (income) and 2 for spending records.
     */
    @OnClick({R.id.relativeLayout6, R.id.btn_home, R.id.btn_all_records, R.id.btn_income_records, R.id.btn_spending_records, R.id.relativeLayout5})
    void clickEvent(View v){
        // Only the coupon branch assigns and uses this intent; the other branches build theirs
        // inline.
        Intent intent = null;
        switch (v.getId()){
            case R.id.relativeLayout6:
                //充值
                ArmsUtils.startActivity(new Intent(this , RechargeActivity.class));
                break;
            case R.id.btn_home:
                ArmsUtils.startActivity(new Intent(this , MainActivity.class).putExtra("index" , 2));
                break;

            case R.id.btn_all_records:
                // Records screens share one activity and differ only in the "index" extra.
                ArmsUtils.startActivity(new Intent(this , TransRecordsActivity.class).putExtra("index" , 0));
                break;

            case R.id.btn_income_records:
                ArmsUtils.startActivity(new Intent(this , TransRecordsActivity.class).putExtra("index" , 1));
                break;

            case R.id.btn_spending_records:
                ArmsUtils.startActivity(new Intent(this , TransRecordsActivity.class).putExtra("index" , 2));
                break;
            case R.id.relativeLayout5://点卷
                intent = new Intent(this , CouponActivity.class);
                // Without an incoming id, CouponActivity is started with no "id" extra at all
                // instead of a null one.
                if(couponId != null){
                    intent.putExtra("id" , couponId);
                }
                ArmsUtils.startActivity(intent);
                break;
            default:
                break;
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
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    /**
     * Builds this screen's component from the passed component plus a WalletModule bound to this
     * view, then injects this activity's dependencies.
     */
    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        WalletComponent.builder()
                .appComponent(appComponent)
                .walletModule(new WalletModule(this))
                .build()
                .inject(this);
    }



}
