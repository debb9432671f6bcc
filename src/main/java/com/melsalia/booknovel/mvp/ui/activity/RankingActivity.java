/*
 * Shows a ranking screen with two swipeable channel pages, one per title. Each page is a
 * RankingItemFragment built with a channel number and the selection type taken from the launching
 * intent. initData reads the extras before building the pager, since both the fragments and the
 * initial page depend on them.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.component.DaggerRankingComponent;
import com.melsalia.booknovel.di.module.RankingModule;
import com.melsalia.booknovel.feature.contract.RankingView;
import com.melsalia.booknovel.mvp.presenter.RankingPresenter;
import com.melsalia.booknovel.mvp.ui.fragment.RankingItemFragment;
import com.melsalia.booknovel.widget.ChannelsPagerAdapter;

import me.yokeyword.fragmentation.e_2;

/**
 * 排行榜
 */
public class RankingActivity extends BaseActivity<RankingPresenter> implements RankingView {

    @BindView(R.id.tab_CommonTabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    @BindView(R.id.toolbar_right_iv)
    AppCompatImageView toolbar_right_iv;

    private ChannelsPagerAdapter<e_2> pagerAdapter;
    /**
     * getPageTitle indexes this array by page position, so it must keep one entry per fragment
     * added below, in the same order.
     */
    private String[] titles = {"男生频道", "女生频道"};
    private int sex;
    private int selectType;
  

    private void initViewPager() {
        pagerAdapter = new ChannelsPagerAdapter<e_2>(this) {
            @Override
            public CharSequence getPageTitle(int position) {
                return titles[position];
            }

        };
        // The first argument, 1 or 2, follows the page order, and selectType goes unchanged to
        // both pages.
        pagerAdapter.addFragment(RankingItemFragment.newInstance(1, selectType));
        pagerAdapter.addFragment(RankingItemFragment.newInstance(2, selectType));

        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(mViewPager);
        // Any sex other than 1 opens the last page; with two pages, a sex of 2 or 0 gives
        // getCount() - 1 = 1.
        mViewPager.setCurrentItem(sex == 1 ? 0 : pagerAdapter.getCount() - 1);
    }

    @Override
    public void setupActivityComponent(com.jess.arms.a.a.a appComponent) {
        DaggerRankingComponent//如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .rankingModule(new RankingModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_ranking;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // If the extras are missing, sex falls back to 1, which opens the first page, and select
        // falls back to 0.
        sex = getIntent().getIntExtra("sex", 1);
        selectType = getIntent().getIntExtra("select", 0);
        setTitle("排行榜");
        toolbar_right_iv.setVisibility(View.VISIBLE);
        toolbar_right_iv.setImageDrawable(getDrawable(R.drawable.search_bookstore));
        initViewPager();
    }

    @OnClick(R.id.toolbar_right_iv)
    void toSearch() {
        com.jess.arms.d.a.e(SearchHotActivity.class);
    }

}
