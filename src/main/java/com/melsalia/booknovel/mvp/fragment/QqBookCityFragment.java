/*
 * Hosts the book-city screen: two channel tabs above a two-page ViewPager, a search entry, and a
 * collapsing app bar that sets the status-bar color. Tab clicks and page swipes both go through
 * selectTab, which restyles the tab labels and indicators and moves the pager, so tab state and
 * pager position stay in step. The app-bar listener writes appBarState, and updateStatusBar
 * applies a color only when that differs from lastAppBarState. onResume reapplies the color for
 * the current state. Setup in j runs selectTab(1), then the app-bar listener, then the pager, so
 * the first channel starts styled as selected.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.appbar.AppBarLayout;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.di3.BookCityModule;
import com.melsalia.booknovel.inject.DaggerBookCityComponent;
import com.melsalia.booknovel.mvp.activity.SearchHotActivity;
import com.melsalia.booknovel.mvp.contract.XxcBookCityContract;
import com.melsalia.booknovel.mvp.presenter.AcBookCityPresenter;

import java.util.ArrayList;
import java.util.List;

//书城

public class QqBookCityFragment extends BaseFragment<AcBookCityPresenter> implements XxcBookCityContract.View {

    /**
     * The views below are assigned by QqBookCityFragment_ViewBinding and are null before binding
     * and after unbind.
     */
    @BindView(R.id.fragment_book_city_appbar)
    AppBarLayout fragment_book_city_appbar;
    @BindView(R.id.fragment_book_city_man_ll)
    LinearLayout fragment_book_city_man_ll;
    @BindView(R.id.fragment_book_city_man_tv)
    TextView fragment_book_city_man_tv;
    @BindView(R.id.fragment_book_city_man_iv)
    AppCompatImageView fragment_book_city_man_iv;
    @BindView(R.id.fragment_book_city_woman_ll)
    LinearLayout fragment_book_city_woman_ll;
    @BindView(R.id.fragment_book_city_woman_tv)
    TextView fragment_book_city_woman_tv;
    @BindView(R.id.fragment_book_city_woman_iv)
    AppCompatImageView fragment_book_city_woman_iv;
    @BindView(R.id.mViewPager)
    ViewPager mViewPager;

    /**
     * Written only at the two ends of the scroll range, so any partial offset keeps the previous
     * value.
     */
    private int appBarState = 0;//0展开 1收缩
    /**
     * Holds the state whose color updateStatusBar last applied; comparing it with appBarState
     * avoids reinitialising the status bar on every scroll frame.
     */
    private int lastAppBarState = 0;//0展开 1收缩

    public static QqBookCityFragment newInstance() {
        QqBookCityFragment fragment = new QqBookCityFragment();
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qq_book_city, container, false);
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.a.a.a appComponent) {
        DaggerBookCityComponent.builder()
                .appComponent(appComponent)
                .bookCityModule(new BookCityModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.a(message);
        ArmsUtils.e(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.f(intent);
    }

    @Override
    public void killMyself() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    @Override
    public void onResume() {
        super.onResume();
        try {
            // Collapsed (1) gives white, expanded gives the dark color. Exceptions from
            // ImmersionBar are printed and ignored, so a failure here does not stop the resume.
            ImmersionBar.with(fragmentContext).statusBarColor(appBarState == 1 ? R.color.c_FFFFFF : R.color.c_353637).statusBarDarkFont(true).fitsSystemWindows(true).init();
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void j(Bundle savedInstanceState) {
        // Channel 1 is selected before the pager has an adapter, so only the tab styling matters
        // here; the pager then starts on page 0, which is channel 1.
        super.j(savedInstanceState);
        selectTab(1);
        setupAppBarListener();
        setupViewPager();
    }

    //设置AppBar监听器
    private void setupAppBarListener() {
        fragment_book_city_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Turns the offset into a collapse fraction. With a scroll range of 300, offset
                // -300 gives 1.0 (collapsed), 0 gives 0.0 (expanded), and -150 gives 0.5, which
                // changes nothing. A zero scroll range yields NaN, which matches neither branch.
                float v = Math.abs( 1.0f * i)/appBarLayout.getTotalScrollRange();
                if (v == 1.0f) {
                    //收缩
                    appBarState = 1;
                    updateStatusBar();

                } else if (v == 0.0f) {
                    //展开
                    appBarState = 0;
                    updateStatusBar();
                }
            }
        });
    }

    //更新状态栏
    private void updateStatusBar() {
        // Only a change of state is applied; repeated callbacks at the same end position fall
        // through.
        if (lastAppBarState != appBarState) {
            if (appBarState == 1) {
                try {
                    ImmersionBar.with(fragmentContext).statusBarColor(R.color.c_FFFFFF).statusBarDarkFont(true).fitsSystemWindows(true).init();
                }catch (Exception e){
                    e.printStackTrace();
                }
            } else {
                try {
                    ImmersionBar.with(fragmentContext).statusBarColor(R.color.c_353637).statusBarDarkFont(true).fitsSystemWindows(true).init();
                }catch (Exception e){
                    e.printStackTrace();
                }
            }
            // Recorded after applying the color, so the next call compares against the color now
            // in use.
            lastAppBarState = appBarState;
        }
    }


    /**
     * The adapter returns these stored instances instead of creating pages on demand.
     */
    private List<QwBookCityItemFragment> itemFragments;
    private androidx.fragment.app.FragmentPagerAdapter pagerAdapter;


    //设置ViewPager及其适配器
    private void setupViewPager() {
        itemFragments = new ArrayList<>();
        // Page 0 gets argument 1 and page 1 gets argument 2, the same numbers selectTab uses for
        // the channels (page index + 1).
        itemFragments.add(QwBookCityItemFragment.newInstance(1));
        itemFragments.add(QwBookCityItemFragment.newInstance(2));
        pagerAdapter = new androidx.fragment.app.FragmentPagerAdapter(getChildFragmentManager(), 1) {
            @Override
            public int getCount() {
                return itemFragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return itemFragments.get(position);
            }
        };
        // An offscreen limit equal to the page count keeps both pages alive while switching.
        mViewPager.setOffscreenPageLimit(itemFragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Maps the page index back to a channel number so the tab styling follows swipes.
                selectTab(position + 1);
            }

        });
    }


    @OnClick({R.id.fragment_book_city_search_ll, R.id.fragment_book_city_man_ll, R.id.fragment_book_city_woman_ll})
    void clickEvent(View view) {
        // Handles the three click targets wired in the generated binding; the two channel rows
        // call selectTab, which also moves the pager.
        switch (view.getId()) {
            case R.id.fragment_book_city_search_ll://搜索
                ArmsUtils.g(SearchHotActivity.class);
                break;
            case R.id.fragment_book_city_man_ll://男频
                selectTab(1);
                break;
            case R.id.fragment_book_city_woman_ll://女频
                selectTab(2);
                break;
        }
    }

    //选中频道
    private void selectTab(int channel) {
        //男频
        fragment_book_city_man_iv.setVisibility(channel == 1 ? View.VISIBLE : View.INVISIBLE);
        // The selected channel shows its indicator and the dark label color; the other tab's
        // indicator becomes INVISIBLE, so it keeps its space, and its label turns grey.
        fragment_book_city_man_tv.setTextColor(getResources().getColor(channel == 1 ? R.color.c_353637 : R.color.c_B9BABA));

        //女频
        fragment_book_city_woman_iv.setVisibility(channel == 2 ? View.VISIBLE : View.INVISIBLE);
        fragment_book_city_woman_tv.setTextColor(getResources().getColor(channel == 2 ? R.color.c_353637 : R.color.c_B9BABA));
        // Channel 1 maps to page 0 and channel 2 to page 1, with a smooth scroll.
        mViewPager.setCurrentItem(channel - 1, true);
    }

}
