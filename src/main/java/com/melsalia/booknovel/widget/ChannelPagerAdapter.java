/*
 * Feeds a ViewPager with fragments kept in a list, where a page's position is its list index in
 * insertion order. Pages are added one at a time, and the pager is notified after each add.
 */
package com.melsalia.booknovel.widget;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager adapter over the fragments added with addFragment, in order; callers supply the page titles.
 */
public class ChannelPagerAdapter<T extends Fragment> extends FragmentPagerAdapter {
    private final List<T> fragments = new ArrayList<>();

    public ChannelPagerAdapter(FragmentActivity activity) {
        // This behavior keeps off-screen pages at STARTED, so only the visible page is resumed.
        super(activity.getSupportFragmentManager(), BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    public void addFragment(T fragment) {
        fragments.add(fragment);
        // Without this call the pager keeps using the old page count.
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
