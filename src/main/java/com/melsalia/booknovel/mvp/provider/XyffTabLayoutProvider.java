/*
 * Binds a tabbed ranking card. The module's sex picks one of two background drawables, and each
 * group title becomes one QyItemHomeTabFragment page, whose argument is that group's list
 * serialized to JSON with Gson. The pages are served by a FragmentStatePagerAdapter on the child
 * fragment manager of the enclosing BookCityAdapter, and the SlidingTabLayout is tied to the
 * ViewPager. With no groups the card is hidden. The more link opens RankingActivity with the
 * module's sex and select 2.
 */
package com.melsalia.booknovel.mvp.provider;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.flyco.tablayout.SlidingTabLayout;
import com.google.gson.Gson;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.BookCityAdapter;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.activity.RankingActivity;
import com.melsalia.booknovel.mvp.entityone.BodyBean;
import com.melsalia.booknovel.mvp.entitytwo.GroupTitleBean;
import com.melsalia.booknovel.mvp.fragment.QyItemHomeTabFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：排行榜 由TabLayout实现provider</p>
 */
public class XyffTabLayoutProvider extends BaseItemProvider<BodyBean> {


    private CardView item_provider_tablayout_cv;

    private LinearLayout item_provider_tablayout_bg_ll;
    private SlidingTabLayout tabLayout;
    private ViewPager viewPager;

    private LinearLayout include_provider_top_more_ll;

    private MyAdapter fragmentAdater;
    private List<QyItemHomeTabFragment> tabFragmentList;
    private List<GroupTitleBean> groupTitleBeanList;

    /**
     * Taken from the first bind and reused by every later bind of this provider instance.
     */
    private FragmentManager fragmentManager;

    /**
     * Only delegates to the superclass.
     */
    @Override
    public void onViewDetachedFromWindow(BaseViewHolder helper) {
        super.onViewDetachedFromWindow(helper);
    }

    @Override
    public void convert(BaseViewHolder helper, BodyBean data) {
        item_provider_tablayout_cv = (CardView) helper.getView(R.id.item_provider_tablayout_cv);
        tabLayout = (SlidingTabLayout) helper.getView(R.id.item_provider_tablayout_tl);
        include_provider_top_more_ll = (LinearLayout) helper.getView(R.id.include_provider_top_more_ll);
        item_provider_tablayout_bg_ll = (LinearLayout) helper.getView(R.id.item_provider_tablayout_bg_ll);
        viewPager = (ViewPager) helper.getView(R.id.item_provider_tablayout_vp);
        // Only "2" picks nv_tab_bg; null, empty or any other value picks nan_tab_bg.
        if ("2".equals(data.getModule().getSex())) {
            item_provider_tablayout_bg_ll.setBackground(getContext().getResources().getDrawable(R.drawable.nv_tab_bg));
        } else {
            item_provider_tablayout_bg_ll.setBackground(getContext().getResources().getDrawable(R.drawable.nan_tab_bg));
        }
        // A fresh list on each bind, so the MyAdapter built below captures this bind's fragments
        // while earlier adapters keep their own.
        tabFragmentList = new ArrayList<>();
        groupTitleBeanList = data.getModule().getGroup_title();
        if (groupTitleBeanList != null && groupTitleBeanList.size() > 0) {
            item_provider_tablayout_cv.setVisibility(View.VISIBLE);
            for (int i = 0; i < groupTitleBeanList.size(); i++) {
                // One page per group, in order; for example, three groups give three fragments,
                // each holding the JSON of its group's list.
                tabFragmentList.add(QyItemHomeTabFragment.newInstance(new Gson().toJson(groupTitleBeanList.get(i).getList())));
            }
            if (fragmentManager == null){
                // The binding adapter must be a BookCityAdapter, otherwise this cast throws
                // ClassCastException.
                fragmentManager = ((BookCityAdapter)(helper.getBindingAdapter())).getChildManager();
            }
            fragmentAdater = new MyAdapter(fragmentManager);

            // The adapter is set before setViewPager because the tab layout reads the page titles
            // from the pager's adapter.
            viewPager.setAdapter(fragmentAdater);
            tabLayout.setViewPager(viewPager);
            include_provider_top_more_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, RankingActivity.class);
                    // The same sex rule as the entry row: empty gives 1, and anything else must
                    // parse as an integer.
                    intent.putExtra("sex", StringUtils.isEmpty(data.getModule().getSex()) ? 1 : Integer.valueOf(data.getModule().getSex()));
                    intent.putExtra("select", 2);
                    ArmsUtils.f(intent);

                }
            });
        } else {
            item_provider_tablayout_cv.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType() {
        // This provider's key in the multi-type adapter.
        return 6;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_tablayout;
    }


    /**
     * Pages are captured from the provider's fields when the adapter is created, so each pager
     * keeps the count and items of its own bind.
     */
    public class MyAdapter extends FragmentStatePagerAdapter {

        /**
         * These initializers run right after super(fm), so they hold the lists that the outer
         * fields refer to at the moment convert calls new MyAdapter.
         */
        private final List<QyItemHomeTabFragment> pageFragments = tabFragmentList;
        private final List<GroupTitleBean> pageTitles = groupTitleBeanList;

        public MyAdapter(FragmentManager fm) {
            super(fm);

        }


        @Override
        public int getCount() {
            // Uses the group size, which equals the fragment list's size because the loop adds one
            // fragment per group.
            return pageTitles.size();
        }

        @Override
        public Fragment getItem(int index) {
            // Index i returns the fragment built from group i in convert's loop.
            return pageFragments.get(index);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The tab label is the title of the group at the same position as its page.
            return pageTitles.get(position).getTitle();
        }

    }
}
