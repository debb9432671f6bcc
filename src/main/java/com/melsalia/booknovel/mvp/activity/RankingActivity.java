/*
 * Shows the ranking screen as two pages, one for each channel title, in a ViewPager linked to a
 * SlidingTabLayout. initData reads the sex and select extras, sets the title and the search icon,
 * and then builds the pages, so the extras must be read first. select is passed to both pages, and
 * sex picks which page opens. The toolbar icon opens SearchHotActivity.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di2.RankingComponent;
import com.melsalia.booknovel.di4.RankingModule;
import com.melsalia.booknovel.mvp.contract.XxqRankingContract;
import com.melsalia.booknovel.mvp.fragment.QiRankingItemFragment;
import com.melsalia.booknovel.mvp.presenter.ArRankingPresenter;
import com.melsalia.booknovel.widget.ChannelPagerAdapter;

import me.yokeyword.fragmentation.e_2;

/**
 * 排行榜
 */
public class RankingActivity extends BaseActivity<ArRankingPresenter> implements XxqRankingContract.View {
    @BindView(R.id.activity_ranking_tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.activity_ranking_mViewPager)
    ViewPager mViewPager;
    @BindView(R.id.toolbar_right_iv)
    AppCompatImageView toolbar_right_iv;
    private ChannelPagerAdapter<e_2> pagerAdapter;
    /**
     * Index i holds the title of page i, so this order must match the order of the addFragment
     * calls.
     */
    private String[] tabTitles = {"男生频道", "女生频道"};
    private int selectedTab;// 选择的频道
    private int sex;  // 选择的是男生还是女生

    /**
     * The first argument follows page order, 1 for the first tab and 2 for the second, and both
     * pages get the same selectedTab.
     */
    private void setupViewPager() {
        pagerAdapter = new ChannelPagerAdapter<e_2>(this) {
            @Override
            public CharSequence getPageTitle(int position) {
                return tabTitles[position];
            }
        };
        // 添加fragment用于填充ViewPager
        pagerAdapter.addFragment(QiRankingItemFragment.newInstance(1,selectedTab));
        pagerAdapter.addFragment(QiRankingItemFragment.newInstance(2,selectedTab));

        mViewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(mViewPager);
        // sex 1 opens the first page. Any other value, such as 2 or 0, opens the last page, at
        // index getCount() - 1 = 1.
        if (sex == 1){
            mViewPager.setCurrentItem(0);
        }else {
            mViewPager.setCurrentItem(pagerAdapter.getCount()-1);
        }

    }
    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.activity_ranking;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

        // Missing extras default to sex 1 and select 0, which opens the first page.
        sex = getIntent().getIntExtra("sex",1);
        selectedTab = getIntent().getIntExtra("select",0);
        setTitle("排行榜");
        toolbar_right_iv.setVisibility(View.VISIBLE);
        toolbar_right_iv.setImageDrawable(getDrawable(R.drawable.ic_toolbar_search));
        setupViewPager();
    }

    /**
     * Builds the Dagger component from the app component and a RankingModule bound to this view,
     * then injects this activity.
     */
    @Override
    public void j(@NonNull com.jess.arms.a.a.a appComponent) {

        RankingComponent.RankingComponentBuilder builder = RankingComponent.builder();
        builder.appComponent(appComponent);
        builder.rankingModule(new RankingModule(this));
        builder.build().inject(this);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(@NonNull String message) {
         Preconditions.checkNotNull(message);
         ArmsUtils.e(message);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    /**
     * Bound to the toolbar icon by the generated binding. The icon is made visible only in
     * initData.
     */
    @OnClick(R.id.toolbar_right_iv)
    void toSearch(){
        ArmsUtils.startActivity(SearchHotActivity.class);
    }
}
