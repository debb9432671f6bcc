/*
 * Shows two channel tabs in a ViewPager with a sliding tab strip and opens on the tab that matches
 * the sex given by the launching intent. initData reads sex, name and id from the intent before
 * initViewPager runs. initViewPager builds one channel fragment per tab and hands the requested
 * channel to one of them. Tapping the back image closes the screen.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di3.ChannelsModule;
import com.melsalia.booknovel.inject.ChannelsComponent2;
import com.melsalia.booknovel.mvp.contract.XxhChannelsContract;
import com.melsalia.booknovel.mvp.fragment.QrChannelItemFragment;
import com.melsalia.booknovel.mvp.presenter.AhChannelsPresenter;
import com.melsalia.booknovel.widget.ChannelPagerAdapter;

import me.yokeyword.fragmentation.e_2;

public class ChannelsActivity extends BaseActivity<AhChannelsPresenter> implements XxhChannelsContract.View {
    @BindView(R.id.activity_channels_backIv)
    ImageView backIv;
    private String channelId;
    private String channelName;
    /**
     * Page titles by index; getPageTitle reads this array directly, so it needs one entry per
     * fragment added, or a lookup past its end throws.
     */
    private String[] channelTitles = {"男生频道", "女生频道"};
    private ChannelPagerAdapter<e_2> pagerAdapter;
    private int sex;
    @BindView(R.id.activity_channels_mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.activity_channels_tabLayout)
    SlidingTabLayout tabLayout;

    // the requested channel goes to the tab of the requested sex, the other tab gets none
    private void initViewPager() {
        this.pagerAdapter = new ChannelPagerAdapter<e_2>(this) {
            @Override
            public CharSequence getPageTitle(int position) {
                return ChannelsActivity.this.channelTitles[position];
            }
        };
        this.pagerAdapter.addFragment(QrChannelItemFragment.newInstance(1, this.sex == 1 ? this.channelId : "", this.sex == 1 ? this.channelName : ""));
        this.pagerAdapter.addFragment(QrChannelItemFragment.newInstance(2, this.sex == 1 ? "" : this.channelId, this.sex == 1 ? "" : this.channelName));
        this.mViewPager.setAdapter(this.pagerAdapter);
        // SlidingTabLayout.setViewPager needs the pager's adapter already set, so the adapter has
        // to be assigned first.
        this.tabLayout.setViewPager(this.mViewPager);
        // sex 1 opens page 0; any other value opens the last page, which with two fragments is
        // page 1. For example, sex 2 opens page 1, the page that holds the requested channel.
        if (this.sex == 1) {
            this.mViewPager.setCurrentItem(0);
        } else {
            this.mViewPager.setCurrentItem(this.pagerAdapter.getCount() - 1);
        }
    }

    @OnClick({R.id.activity_channels_backIv})
    void back() {
        killMyself();
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_channels;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // sex defaults to 1 when missing. name and id are null if absent, and a null reaches the
        // fragment of the chosen tab, while the other tab always gets empty strings.
        this.sex = getIntent().getIntExtra("sex", 1);
        this.channelName = getIntent().getStringExtra("name");
        this.channelId = getIntent().getStringExtra("id");
        initViewPager();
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
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds the injection component from the app component and a ChannelsModule wrapping this
        // activity, then injects into this activity.
        ChannelsComponent2.Builder builder = ChannelsComponent2.builder();
        builder.appComponent(appComponent);
        builder.channelsModule(new ChannelsModule(this));
        builder.build().inject(this);
    }
}
