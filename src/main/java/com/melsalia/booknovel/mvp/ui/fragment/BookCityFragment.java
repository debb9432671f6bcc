/*
 * Hosts the book city screen: a collapsing app bar header with two selectable tabs above a
 * ViewPager of two BookCityItemFragment pages, created with arguments 1 and 2. Tab clicks and page
 * swipes both go through updateTabs, which recolors the two headers and moves the pager, so tab N
 * always maps to page N-1. An offset listener on the app bar reduces the scroll position to
 * barState. updateStatusBar pushes an ImmersionBar configuration only when barState differs from
 * appliedBarState, and onResume reapplies the same choice from barState.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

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
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppBaseFragment;
import com.melsalia.booknovel.di.component.DaggerBookCityComponent;
import com.melsalia.booknovel.di.module.BookCityModule;
import com.melsalia.booknovel.mvp.presenter.BookCityPresenter;
import com.melsalia.booknovel.mvp.ui.activity.SearchHotActivity;
import com.melsalia.booknovel.view.contract.BookCityView;

import java.util.ArrayList;
import java.util.List;

/**
 * 书城
 */
public class BookCityFragment extends AppBaseFragment<BookCityPresenter> implements BookCityView {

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

    private List<BookCityItemFragment> fragments;
    private androidx.fragment.app.j_2 pagerAdapter;

    /**
     * 0 while the app bar is fully expanded and 1 once it is fully collapsed; intermediate offsets
     * leave it unchanged.
     */
    private int barState = 0;
    /**
     * The barState value last pushed through ImmersionBar, so repeated offset callbacks at the
     * same end do no further work.
     */
    private int appliedBarState = 0;

    /**
     * The search entry opens SearchHotActivity; the two header tabs only select tab 1 or 2.
     */
    @OnClick({R.id.fragment_book_city_tab, R.id.fragment_book_city_man_ll, R.id.fragment_book_city_woman_ll})
    void clickEvent(View v) {
        switch (v.getId()) {
            case R.id.fragment_book_city_tab:
                ArmsUtils.startActivity(SearchHotActivity.class);
                break;

            case R.id.fragment_book_city_man_ll:
                updateTabs(1);
                break;

            case R.id.fragment_book_city_woman_ll:
                updateTabs(2);
                break;
        }
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_city, container, false);
    }

    @Override
    public void B(@Nullable Bundle savedInstanceState) {
        super.B(savedInstanceState);
        // Selects tab 1 first, so the left header starts highlighted.
        updateTabs(1);
        setupAppBarListener();
        setupViewPager();
    }

    @Override
    public void m(Bundle savedInstanceState) {

    }

    @Override
    public void n(@NonNull AppComponent appComponent) {
        DaggerBookCityComponent
                .builder()
                .appComponent(appComponent)
                .bookCityModule(new BookCityModule(this))
                .build()
                .inject(this);
    }

    private void setupAppBarListener() {
        fragment_book_city_appbar.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // Offset i is zero when expanded and negative when scrolled, so its absolute value
                // over the total range is the collapse fraction. For example, -150 over 300 gives
                // 0.5 and returns early, while -300 over 300 gives exactly 1 and sets barState to
                // 1. A zero scroll range gives NaN, which matches neither branch.
                float alpha = Math.abs(i * 1.0f) / appBarLayout.getTotalScrollRange();
                if (alpha == 0) {
                    barState = 0;
                } else if (alpha == 1) {
                    barState = 1;
                } else {
                    return;
                }
                updateStatusBar();
            }
        });
    }

    private void setupViewPager() {
        // Page order fixes the mapping used by updateTabs and onPageSelected: index 0 holds
        // argument 1 and index 1 holds argument 2.
        fragments = new ArrayList<BookCityItemFragment>();
        fragments.add(BookCityItemFragment.newInstance(1));
        fragments.add(BookCityItemFragment.newInstance(2));

        // behavior 1: only the current page is resumed
        pagerAdapter = new androidx.fragment.app.j_2(getChildFragmentManager(), 1) {
            @Override
            public int c() {
                return fragments.size();
            }

            @Override
            public Fragment q(int position) {
                return fragments.get(position);
            }
        };
        // With two pages, a limit equal to the page count keeps both page fragments alive instead
        // of destroying the unseen one on a swipe.
        mViewPager.setOffscreenPageLimit(fragments.size());
        mViewPager.setAdapter(pagerAdapter);
        mViewPager.c(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Converts the zero-based page back to a tab number, so page 1 becomes tab 2 and
                // swiping keeps the header highlight in sync.
                updateTabs(position + 1);
            }
        });
    }

    /**
     * Expects 1 or 2. The matching tab shows its indicator image and the selected color, while the
     * other hides its image with INVISIBLE so the header keeps its size. The pager then
     * smooth-scrolls to page tab - 1.
     */
    private void updateTabs(int tab) {
        fragment_book_city_man_iv.setVisibility(tab == 1 ? View.VISIBLE : View.INVISIBLE);
        fragment_book_city_man_tv.setTextColor(getResources().getColor(tab == 1 ? R.color.color_book_city_selected : R.color.color_book_city_normal));
        fragment_book_city_woman_iv.setVisibility(tab == 2 ? View.VISIBLE : View.INVISIBLE);
        fragment_book_city_woman_tv.setTextColor(getResources().getColor(tab == 2 ? R.color.color_book_city_selected : R.color.color_book_city_normal));
        mViewPager.setCurrentItem(tab - 1, true);
    }

    public static BookCityFragment newInstance() {
        return new BookCityFragment();
    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Rebuilds the ImmersionBar configuration from the current barState on every resume,
            // whether or not appliedBarState already matches. It pairs color_default with a
            // collapsed bar and color_book_city_selected otherwise.
            ImmersionBar mImmersionBar = ImmersionBar.o0(mActivity);
            mImmersionBar.e0(barState == 1 ? R.color.color_default : R.color.color_book_city_selected);
            mImmersionBar.g0(true);
            mImmersionBar.j(true);
            mImmersionBar.E();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void updateStatusBar() {
        // Does nothing when the state is unchanged; the two branches differ only in the color
        // passed to e0.
        if (appliedBarState != barState) {
            try {
                if (barState == 1) {
                    ImmersionBar mImmersionBar = ImmersionBar.o0(mActivity);
                    mImmersionBar.e0(R.color.color_default);
                    mImmersionBar.g0(true);
                    mImmersionBar.j(true);
                    mImmersionBar.E();
                } else {
                    ImmersionBar mImmersionBar = ImmersionBar.o0(mActivity);
                    mImmersionBar.e0(R.color.color_book_city_selected);
                    mImmersionBar.g0(true);
                    mImmersionBar.j(true);
                    mImmersionBar.E();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Recorded even when the calls above threw, so a failed attempt is not retried until
            // barState flips again.
            appliedBarState = barState;
        }
    }
}
