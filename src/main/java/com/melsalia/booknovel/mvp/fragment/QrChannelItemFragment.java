/*
 * Lists the books of one category for one sex in a two-column grid whose header holds category
 * chips and completion-status chips. Chip taps, pull-to-refresh, load-more and the empty view all
 * set the refresh flag and call requestData, which builds the query from sex, categoryId, isEnd
 * and page and passes it to the presenter. Replies arrive in getSearchDataCall, which replaces or
 * extends bookList depending on refresh and advances page after a successful load-more. onComplete
 * then closes the refresh indicators and can end paging. initData must run first, because it reads
 * the arguments that the chips and queries depend on.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.di3.ChannelItemModule;
import com.melsalia.booknovel.inject.ChannelItemComponent2;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.contract.XxgChannelItemContract;
import com.melsalia.booknovel.mvp.entityone.BeanCategoryMan;
import com.melsalia.booknovel.mvp.entitythree.RespSearchData;
import com.melsalia.booknovel.mvp.entitythree.RespSearchDataBean;
import com.melsalia.booknovel.mvp.presenter.AgChannelItemPresenter;
import com.melsalia.booknovel.adapter.SaChannelAdapter;
import com.melsalia.booknovel.utils.SpUtils;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class QrChannelItemFragment extends BaseFragment<AgChannelItemPresenter> implements XxgChannelItemContract.View {
    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    /**
     * Parallel arrays: a tapped status label is found in statusNames, and the value at the same
     * index becomes isEnd, where -1 means no is_end filter.
     */
    private String[] statusNames = new String[]{"全部", "连载", "完结"};
    private int[] statusValues = new int[]{-1, 0, 1};
    /**
     * Number of the last page received; load-more asks for page + 1, and getSearchDataCall
     * increments page when that reply succeeds.
     */
    private int page = 1;
    private String categoryName = "";
    private String categoryId = "";
    private int isEnd = -1;
    /**
     * Set before each request and read again when the reply arrives: true replaces the list, false
     * appends to it and advances page.
     */
    private boolean refresh = true;


    /**
     * Total from the last non-empty reply's pagination, compared with page in onComplete.
     */
    private int totalCount;
    private SaChannelAdapter bookAdapter;
    private List<RespSearchDataBean> bookList;
    private String statusName;
    private int sex;
    /**
     * Categories parsed for the current sex; category-chip clicks look up ids here by name.
     */
    private List<BeanCategoryMan> categories;

    private View createRetryView() {
        // Shown when the list is empty; tapping it restarts from page 1 with the current filters.
        View errorView = getLayoutInflater().inflate(R.layout.common_empty_layout, mRecyclerView, false);
        errorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refresh = true;
                requestData();
            }
        });
        return errorView;
    }

    /**
     * 创建头部
     */
    private View createFilterHeader() {
        View filterHeader = getLayoutInflater().inflate(R.layout.book_city_channel_item_header, mRecyclerView, false);
        ChipGroup mChipGroup = filterHeader.findViewById(R.id.book_city_category_chip_group);
        ChipGroup mChipGroupStatus = filterHeader.findViewById(R.id.book_city_status_chip_group);
        // Category chips read sex, so the header can only be built after initData has read the
        // arguments.
        populateCategoryChips(mChipGroup);
        populateStatusChips(mChipGroupStatus);
        return filterHeader;
    }

    private void setupRecyclerView() {
        bookList = new ArrayList<>();
        bookAdapter = new SaChannelAdapter(bookList);
        mRecyclerView.setLayoutManager(new GridLayoutManager(fragmentContext, 2));
        mRecyclerView.setHasFixedSize(true);
        bookAdapter.addHeaderView(createFilterHeader());
        // Keeps the filter header visible when the list is empty, so the filters can still be
        // changed after an empty result.
        bookAdapter.setHeaderWithEmptyEnable(true);
        bookAdapter.setEmptyView(createRetryView());
        mRecyclerView.setAdapter(bookAdapter);
        bookAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
                // Ignores positions past the loaded books; the book id goes to BookDetailActivity
                // under the extra key bid.
                if (position < bookList.size()) {
                    Intent intent = new Intent(fragmentContext, BookDetailActivity.class);
                    intent.putExtra("bid", bookList.get(position).getId());
                    ArmsUtils.f(intent);
                }
            }
        });
    }

    /**
     * 上拉刷新/下拉刷新
     */
    private void setupRefreshLayout() {
        // Pull-down restarts from page 1; pull-up keeps the current page and requests the next
        // one.
        mSmartRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            //刷新
            @Override
            public void onRefresh(RefreshLayout layout) {
                refresh = true;
                requestData();
            }

            //加载更多
            @Override
            public void onLoadMore(RefreshLayout layout) {
                refresh = false;
                requestData();
            }
        });
    }


    //填充分类状态Chip
    private void populateStatusChips(ChipGroup chipGroup) {
        // Removing the old chips first avoids duplicates if the header is built again.
        chipGroup.removeAllViews();
        for (String status : statusNames) {
            Chip chip = (Chip) this.getLayoutInflater().inflate(R.layout.book_city_chip_item, chipGroup, false);
            chip.setText(status);
            chip.setGravity(Gravity.CENTER);
            // The first label starts checked, matching the initial isEnd of -1.
            if (statusNames[0].equals(status)) {
                chip.setChecked(true);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh = true;
                    // Clears the group so only the tapped chip stays checked.
                    chipGroup.clearCheck();
                    chip.setChecked(true);
                    String statusName = ((TextView) v).getText().toString();
                    // Example: tapping the third label gives i = 2, so isEnd = 1 and the query
                    // carries is_end=1; tapping the first label restores -1, and the filter is
                    // dropped.
                    for (int i = 0; i < statusNames.length; i++) {
                        if (statusName.equals(statusNames[i])) {
                            if (i < statusValues.length) {
                                QrChannelItemFragment.this.statusName = statusNames[i];
                                isEnd = statusValues[i];
                            }
                            requestData();
                        }
                    }
                }
            });
            chipGroup.addView(chip);
        }
    }


    //填充分类Chip
    private void populateCategoryChips(ChipGroup chipGroup) {
        chipGroup.removeAllViews();
        // The category JSON is read from preferences under a key chosen by sex: 1 picks the first
        // key, and any other value picks the second.
        String cateList = SpUtils.getString(sex == 1 ? "category_man" : "category_woman");
        categories = new ArrayList<>();
        try {
            Type type = new TypeToken<List<BeanCategoryMan>>() {
            }.getType();
            // If parsing throws or yields null, categories keeps the empty list created above.
            List<BeanCategoryMan> parsed = new Gson().fromJson(cateList, type);
            if (parsed != null) {
                categories = parsed;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        //无默认分类，将数据列表第一组数据赋予默认分类
        if ("".equals(categoryId)) {
            // With no parsed categories the id stays empty, and requests send an empty
            // category_id.
            if (categories != null && categories.size() > 0) {
                categoryId = categories.get(0).getId();
                categoryName = categories.get(0).getName();
            }
        }

        //添加分类Chip到布局
        chipGroup.setChipSpacingVertical(-20);
        for (BeanCategoryMan channelBean : categories) {
            Chip chip = (Chip) this.getLayoutInflater().inflate(R.layout.book_city_chip_item, chipGroup, false);
            chip.setText(channelBean.getName());
            chip.setGravity(Gravity.CENTER);
            // The chip whose name equals categoryName starts checked; if the name passed in
            // matches no category, no chip is checked.
            if (categoryName.equals(channelBean.getName())) {
                chip.setChecked(true);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refresh = true;
                    chipGroup.clearCheck();
                    chip.setChecked(true);
                    String channelName = ((TextView) v).getText().toString();
                    // Lookup is by displayed name. If two categories share a name, each match
                    // sends a request, and the last match's id stays selected.
                    for (BeanCategoryMan bean : categories) {
                        if (channelName.equals(bean.getName())) {
                            categoryName = bean.getName();
                            categoryId = bean.getId();
                            requestData();
                        }
                    }
                }
            });
            chipGroup.addView(chip);
        }
    }

    /**
     * The keys written here are the ones initData reads back; initData dereferences
     * getArguments(), so the fragment needs arguments set this way.
     */
    public static QrChannelItemFragment newInstance(int sex, String id, String name) {
        QrChannelItemFragment fragment = new QrChannelItemFragment();
        Bundle args = new Bundle();
        args.putInt("sex", sex);
        args.putString("id", id);
        args.putString("name", name);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Missing keys default to sex 1, an empty id and the current empty name.
        sex = getArguments().getInt("sex", 1);
        categoryId = getArguments().getString("id", "");
        categoryName = getArguments().getString("name", categoryName);
        // The list and adapter must exist before requestData, because the reply writes into them.
        setupRecyclerView();
        setupRefreshLayout();
        requestData();
    }

    //书城列表页面数据返回
    @Override
    public void getSearchDataCall(RespSearchData bySearchResp) {
        // Null replies and any code other than 10000 are ignored, leaving the list and page
        // unchanged.
        if (null != bySearchResp) {
            if (bySearchResp.getCode() == 10000) {
                //刷新
                if (refresh) {
                    // On refresh the list is cleared before new books are added; on load-more,
                    // page advances even when the returned list turns out empty.
                    bookList.clear();
                } else {
                    page++;
                }
                // Example: a load-more reply after page 1 sets page to 2 and appends its books
                // after those already shown.
                if (null != bySearchResp.getList() && bySearchResp.getList().size() > 0) {
                    if (bySearchResp.getPaginate() != null) {
                        totalCount = bySearchResp.getPaginate().getTotalnumber();
                    }
                    bookList.addAll(bySearchResp.getList());
                    bookAdapter.setList(bookList);
                } else {
                    // With no books, the current list is set again and the empty view is enabled;
                    // it appears only when the list holds nothing, as after a refresh that
                    // returned nothing.
                    bookAdapter.setList(bookList);
                    bookAdapter.setUseEmpty(true);
                }
            }
        }
    }

    @Override
    public void setupFragmentComponent(com.jess.arms.a.a.a appComponent) {
        ChannelItemComponent2.builder()
                .appComponent(appComponent)
                .channelItemModule(new ChannelItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public View initView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qr_channel_item, container, false);
    }

    @Override
    public void onComplete() {
        // The binding nulls this field on unbind, so it is checked before use.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.finishRefresh();
            mSmartRefreshLayout.finishLoadMore();
            // Example: page 5 with totalCount 5 turns off further load-more until requestData
            // re-enables it on the next refresh.
            if (page == totalCount) {
                mSmartRefreshLayout.finishLoadMoreWithNoMoreData();
            }
        }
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
    public void onDestroy() {
        super.onDestroy();
        if (categories != null) {
            categories.clear();
            categories = null;
        }
        if (bookList != null) {
            bookList.clear();
            bookList = null;
        }
    }

    //网络请求
    private void requestData() {
        if (refresh) {
            // For example, after pages 1 to 3, a refresh requests page 1 again while load-more
            // asks for page 4. page advances once that page has arrived.
            page = 1;
            // Resetting the total keeps an old count from ending load-more on the new query.
            totalCount = 0;
            // Re-enables load-more after an earlier no-more-data state.
            if (mSmartRefreshLayout != null)
                mSmartRefreshLayout.setNoMoreData(false);
        }
        Map<String, String> query = new HashMap<>();
        query.put("page", String.valueOf(refresh ? page : page + 1));
        query.put("type", "category");
        query.put("sex", String.valueOf(this.sex));
        query.put("category_id", categoryId);
        // The all-status choice (-1) leaves is_end out of the query instead of sending -1.
        if (isEnd != -1) {
            query.put("is_end", String.valueOf(isEnd));
        }
        // getSearchDataCall reads refresh when the reply arrives, so a pull or chip tap made
        // before then decides how this reply is merged.
        presenter.loadSearchData(query);
    }
}
