/*
 * Shows the user's transaction records as three swipeable tabs. initData reads the starting tab
 * from the "index" intent extra. initViewPager then fills a ChannelPagerAdapter with one
 * QoTransRecordsItemFragment per record type (1, 2, 3) and links it to the SlidingTabLayout, which
 * takes its labels from tabTitles by position. Tapping the help row opens WebViewActivity on a
 * fixed page.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.component.TransRecordsComponent;
import com.melsalia.booknovel.di.module.TransRecordsModule2;
import com.melsalia.booknovel.mvp.contract.XxeeTransRecordsContract;
import com.melsalia.booknovel.mvp.fragment.QoTransRecordsItemFragment;
import com.melsalia.booknovel.mvp.presenter.AddTransRecordsPresenter;
import com.melsalia.booknovel.widget.ChannelPagerAdapter;

public class TransRecordsActivity extends BaseActivity<AddTransRecordsPresenter> implements XxeeTransRecordsContract.View {

    @BindView(R.id.activity_trans_records_help_ll)
    LinearLayout activity_trans_records_help_ll;     //帮助
    @BindView(R.id.activity_trans_records_tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.activity_trans_records_mViewPager)
    ViewPager mViewPager;

    private int initialIndex;
    /**
     * Titles are looked up by pager position, so there must be one entry for each fragment added
     * in initViewPager; a fourth fragment without a fourth title would throw
     * ArrayIndexOutOfBoundsException.
     */
    private String[] tabTitles = new String[]{"充值记录", "赠送记录", "消费记录"};
    private ChannelPagerAdapter<QoTransRecordsItemFragment> pagerAdapter;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_trans_records;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Defaults to 0, the first tab, when the extra is absent.
        initialIndex = getIntent().getIntExtra("index", 0);
        setTitle("交易记录");
        initViewPager();
    }

    private void initViewPager() {
        pagerAdapter = new ChannelPagerAdapter<QoTransRecordsItemFragment>(this) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        // The argument to newInstance selects the record list each tab shows, and the order
        // matches tabTitles.
        pagerAdapter.addFragment(QoTransRecordsItemFragment.newInstance(1));
        pagerAdapter.addFragment(QoTransRecordsItemFragment.newInstance(2));
        pagerAdapter.addFragment(QoTransRecordsItemFragment.newInstance(3));
        mViewPager.setAdapter(pagerAdapter);
        // Must come after setAdapter, because the tab layout builds its tabs from the adapter's
        // pages and titles.
        tabLayout.setViewPager(mViewPager);
        // Only an index below the page count is applied; for example index 5 leaves the pager on
        // tab 0.
        if (initialIndex < pagerAdapter.getCount()) {
            mViewPager.setCurrentItem(initialIndex);
        }
    }

    @OnClick({R.id.activity_trans_records_help_ll})
    void toWeb() {
        Intent intent = new Intent(this, WebViewActivity.class);
        intent.putExtra("url", "https://api.reading.example/note/coin?package=xy");
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds TransRecordsComponent with a TransRecordsModule2 bound to this view, then injects
        // this activity.
        TransRecordsComponent.builder()
                .appComponent(appComponent)
                .transRecordsModule(new TransRecordsModule2(this))
                .build()
                .inject(this);
    }

    /**
     * Empty, so this screen shows no loading indicator.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showMessage(String message) {
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
