/*
 * Shows a bottom sheet with two tabs of coupons taken from a RespCouponSelect given through
 * setCoupon. onViewCreated finds the tab strip and pager. On each onResume, if a coupon is set,
 * the dialog builds the tab titles with item counts, a usable and an unusable
 * QtCouponSelectFragment, and a fresh pager adapter. onStart sizes the sheet to five sixths of the
 * screen height and registers a callback that snaps drags back to collapsed. onDestroy drops the
 * coupon and clears the title and fragment lists.
 */
package com.melsalia.booknovel.mvp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitythree.RespCouponSelect;
import com.melsalia.booknovel.mvp.fragment.QtCouponSelectFragment;

import java.util.ArrayList;
import java.util.List;

public class CouponSelectDialog extends BottomSheetDialogFragment {

    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;
    private FragmentPagerAdapter pagerAdapter;
    private List<String> titles;
    private List<QtCouponSelectFragment> fragments;

    private BottomSheetBehavior bottomSheetBehavior;
    private RespCouponSelect coupon;
    /**
     * Forces the sheet back to collapsed whenever a drag starts; bottomSheetBehavior is assigned
     * in the task posted from onStart just before this callback is registered.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 拖动时重新设为折叠状态
            if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    /**
     * Must be called before the dialog resumes; with no coupon, refreshContent builds no pages and
     * the pager stays empty.
     */
    public void setCoupon(RespCouponSelect coupon) {
        this.coupon = coupon;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.layout_coupon_choose, container, false);
    }

    @Override
    public Dialog onCreateDialog( Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bottomSheetCallback != null) {
            bottomSheetCallback = null;
        }
        coupon = null;
        if (titles!=null){
            titles.clear();
            titles = null;
        }
        if (fragments!=null){
            fragments.clear();
            fragments = null;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so returning to the dialog replaces both lists and the adapter
        // with new ones built from the current coupon.
        refreshContent();
    }

    private void refreshContent() {
        if (coupon != null) {
            setupPages();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // 拿到当前View的layoutParams
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // 让高度能填充屏幕
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        // Posting waits for attachment so the parent is the sheet container; its height and the
        // peek height both get getPeekHeight, which fixes the sheet at that size.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent = (View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                // 给Param设置高度参数
                params.height = getPeekHeight();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
                bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
                int peekHeight = getPeekHeight();
                bottomSheetBehavior.setPeekHeight(peekHeight);
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }

    @Override
    public void onViewCreated( View view,  Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views are found here, before onResume, so tabLayout and viewPager are assigned by the
        // time setupPages uses them.
        bindViews(view);
    }

    private void bindViews( View contentView) {
        tabLayout = (SlidingTabLayout) contentView.findViewById(R.id.tabLayout);
        viewPager = (ViewPager) contentView.findViewById(R.id.viewPager);
    }

    private void setupPages() {
        titles = new ArrayList<>();
        // A null list and an empty list both give a zero count; for example, three usable coupons
        // yield a first title ending in （3).
        if (coupon.getUseable() != null && coupon.getUseable().size() > 0) {
            titles.add("可用优惠券（" + coupon.getUseable().size() + ")");
        } else {
            titles.add("可用优惠券（0)");
        }
        if (coupon.getUnuseable() != null && coupon.getUnuseable().size() > 0) {
            titles.add("不可用优惠券（" + coupon.getUnuseable().size() + ")");
        } else {
            titles.add("不可用优惠券（0)");
        }

        fragments = new ArrayList<>();
        // Fragment order matches title order: index 0 gets the usable list with true, index 1 the
        // unusable list with false, and a null list is passed on as is.
        fragments.add(new QtCouponSelectFragment(coupon.getUseable(), true));
        fragments.add(new QtCouponSelectFragment(coupon.getUnuseable(), false));
        pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }

            @Override
            public int getCount() {
                // Fixed at two, matching the two entries added to each list above.
                return 2;
            }
        };

        viewPager.setAdapter(pagerAdapter);
        // Called after setAdapter so the tab strip can read the page titles from the adapter.
        tabLayout.setViewPager(viewPager);
    }

    protected int getPeekHeight() {
        int peekHeight = getResources().getDisplayMetrics().heightPixels;
        // Integer division truncates: a 1920-pixel screen gives 1920 - 320 = 1600, and a
        // 1000-pixel one gives 1000 - 166 = 834.
        return peekHeight - peekHeight / 6;
    }
}
