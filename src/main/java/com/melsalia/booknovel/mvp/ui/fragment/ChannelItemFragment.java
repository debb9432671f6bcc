/*
 * Shows a two-column grid of books for one sex and category, with a header of category and status
 * chips that filter the list, and with paged loading. The filter and paging state live in this
 * fragment. Every chip click, refresh callback or footer click sets isRefresh and then calls
 * requestBooks, which builds the query map and passes it to requestCategoryBooks. onBooksLoaded
 * then replaces or extends the shared books list, and onComplete updates the refresh layout. m
 * must run after the arguments are set, because the header it builds reads sex and may pick a
 * default category before the first request.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.i_2;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jess.arms.d.a;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppBaseFragment;
import com.melsalia.booknovel.core.contract.BookListView;
import com.melsalia.booknovel.core.ui.adapter.ChannelBookAdapter;
import com.melsalia.booknovel.di.component.DaggerFragmentComponent;
import com.melsalia.booknovel.di.module.FragmentModule;
import com.melsalia.booknovel.util.SpUtils;
import com.melsalia.booknovel.mvp.model.entity.BeanCategoryMan;
import com.melsalia.booknovel.mvp.model.entity.ResponseSearchData;
import com.melsalia.booknovel.mvp.presenter.ChannelItemPresenter;
import com.melsalia.booknovel.mvp.ui.activity.BookDetailActivity;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ChannelItemFragment extends AppBaseFragment<ChannelItemPresenter> implements BookListView {
    @BindView(R.id.channel_item_fragment_refreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.channel_item_fragment_RecyclerView)
    RecyclerView mRecyclerView;

    /**
     * Parsed from the category JSON saved for the current sex. It is replaced on each header build
     * and read again by chip clicks to map a name back to its id.
     */
    private List<BeanCategoryMan> categories;
    private String[] statusLabels = {"全部", "连载", "完结"};
    /**
     * Parallel to statusLabels by index. The value -1 means no status filter, so requestBooks
     * leaves is_end out.
     */
    private int[] statusValues = {-1, 0, 1};

    /**
     * Read from the arguments, defaulting to 1. A value of 1 selects the stored category_man list
     * and any other value selects category_woman; it is also sent as the sex parameter.
     */
    private int sex;
    /**
     * Last page successfully loaded. A refresh resets it to 1, and it rises only in onBooksLoaded
     * after a next-page request succeeds.
     */
    private int page = 1;
    private String categoryName = "";
    private String categoryId = "";
    private String statusName;
    private int isEnd = -1;
    /**
     * Chooses between reloading from page 1 and appending the next page. Each caller sets it just
     * before requestBooks, and onBooksLoaded reads it again, so it must still match when that
     * response arrives.
     */
    private boolean isRefresh = true;
    /**
     * Total taken from the response's paginate block. It is reset to 0 on each refresh and
     * compared with page in onComplete.
     */
    private int totalCount;

    private ChannelBookAdapter bookAdapter;
    private List<ResponseSearchData.ListDTO> books;

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(2131427428,container,false);
    }

    private View createLoadMoreView(){
        View view = getLayoutInflater().inflate(2131427498,mRecyclerView,false);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicking the footer reloads from page 1 rather than fetching the next page.
                isRefresh = true;
                requestBooks();
            }
        });
        return view;
    }

    private View createHeaderView(){
        View headerView = getLayoutInflater().inflate(2131427436, mRecyclerView, false);
        ChipGroup chipGroupCate = headerView.findViewById(2131231318);
        ChipGroup chipGroupStatus = headerView.findViewById(2131231317);
        bindCategoryChips(chipGroupCate);
        bindStatusChips(chipGroupStatus);
        return headerView;
    }

    private void initRecyclerView(){
        books = new ArrayList<>();
        bookAdapter = new ChannelBookAdapter(books);
        mRecyclerView.setLayoutManager(new GridLayoutManager(b_3,2));
        mRecyclerView.setHasFixedSize(true);
        // Building the header reads the saved categories and may set categoryId, so this must
        // happen before the first requestBooks in m.
        bookAdapter.d(createHeaderView());
        bookAdapter.b0(true);
        bookAdapter.Z(createLoadMoreView());
        mRecyclerView.setAdapter(bookAdapter);
        bookAdapter.h0(new com.chad.library.adapter.base.k.d_2() {
            @Override
            public void R(i_2<?, ?> adapter, View view, int position) {
                // Positions at or beyond the loaded books are ignored. An in-range one builds an
                // Intent for BookDetailActivity carrying the book id as the bid extra.
                if (position < books.size()){
                    Intent intent = new Intent(b_3,BookDetailActivity.class);
                    intent.putExtra("bid",books.get(position).getId());
                    a.d(intent);
                }
            }
        });
    }

    private void initRefreshLayout(){
        // b restarts from page 1, while f asks for the next page; both go through requestBooks.
        mSmartRefreshLayout.B(new com.scwang.smartrefresh.layout.e.e_2() {
            @Override
            public void b(com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
                isRefresh = true;
                requestBooks();
            }

            @Override
            public void f(com.scwang.smartrefresh.layout.a.i_2 refreshLayout) {
                isRefresh = false;
                requestBooks();
            }
        });
    }

    private void bindStatusChips(ChipGroup gp){
        gp.removeAllViews();
        for (String status : statusLabels) {
            final Chip chip = (Chip) getLayoutInflater().inflate(2131427437, gp, false);
            chip.setText(status);
            chip.setGravity(Gravity.CENTER);
            // The first label starts checked, matching the default isEnd of -1.
            if (statusLabels[0].equals(status)) {
                chip.setChecked(true);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gp.clearCheck();
                    chip.setChecked(true);
                    // The label is matched back to its index. For example, the third label gives
                    // isEnd 1, so the next request carries is_end=1.
                    String strStatus=((TextView) v).getText().toString();
                    for (int i = 0; i < statusLabels.length; i++) {
                        if (strStatus.equals(statusLabels[i])) {
                            // Keeps the statusValues lookup in range if the two arrays ever differ
                            // in length.
                            if (i < statusValues.length) {
                                statusName = statusLabels[i];
                                isEnd = statusValues[i];
                            }
                            // A new status reloads the list from page 1.
                            isRefresh = true;
                            requestBooks();
                            return;
                        }
                    }
                }
            });
            gp.addView(chip);
        }
    }

    private void bindCategoryChips(ChipGroup gp){
        gp.removeAllViews();
        String spCateName = (sex == 1) ? "category_man" : "category_woman";
        String oldCate = SpUtils.getString(spCateName);
        categories = new ArrayList<>();
        try {
            Type type = new TypeToken<List<BeanCategoryMan>>() {
            }.getType();
            // If parsing throws, categories stays the empty list created above. A null result is
            // handled by the checks below.
            categories = new Gson().fromJson(oldCate, type);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With no category id from the arguments, the first stored category becomes the selection,
        // taking both its id and its name.
        if ("".equals(categoryId)
                && categories != null
                && categories.size() > 0) {
            categoryId = categories.get(0).getId();
            categoryName = categories.get(0).getName();
        }
        gp.setChipSpacingVertical(-20);
        if (categories == null) {
            return;
        }
        for (BeanCategoryMan cate : categories) {
            final Chip chip = (Chip) getLayoutInflater().inflate(2131427437, gp, false);
            chip.setText(cate.getName());
            chip.setGravity(Gravity.CENTER);
            // Checks the chip whose name equals categoryName, so the current selection is shown
            // again whenever the header is rebuilt.
            if (categoryName.equals(cate.getName())) {
                chip.setChecked(true);
            }
            chip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gp.clearCheck();
                    chip.setChecked(true);
                    String cateName = ((TextView) v).getText().toString();
                    // Names are mapped back to ids by scanning categories. Each matching entry
                    // sets the filter and sends its own reload request.
                    for (BeanCategoryMan cate : categories) {
                        if (cateName.equals(cate.getName())) {
                            categoryName = cate.getName();
                            categoryId = cate.getId();
                            isRefresh = true;
                            requestBooks();
                        }
                    }
                }
            });
            gp.addView(chip);
        }
    }

    public static ChannelItemFragment newInstance(int sex, String categoryId, String categoryName) {
        ChannelItemFragment fragment = new ChannelItemFragment();
        Bundle args = new Bundle();
        args.putInt("sex", sex);
        args.putString("id", categoryId);
        args.putString("name", categoryName);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 请求接口添加处理数据并绑定
     */
    private void requestBooks(){
        // A refresh restarts at page 1 and clears totalCount; otherwise the next page is requested
        // and the page number goes up by one once it loads.
        if (isRefresh) {
            page = 1;
            totalCount = 0;
        }
        Map<String,String> params = new HashMap<>();
        // For example, with page 3 loaded, a next-page call sends page=4, while page itself stays
        // 3 until the response arrives.
        params.put("page",String.valueOf(isRefresh ? page : page + 1));
        params.put("type","category");
        params.put("sex",String.valueOf(sex));
        params.put("category_id",categoryId);
        // is_end is sent only when a status is chosen; the default -1 leaves it out.
        if (isEnd != -1) {
            params.put("is_end",String.valueOf(isEnd));
        }
        d.requestCategoryBooks(params);
    }

    @Override
    public void onBooksLoaded(ResponseSearchData data) {
        // Only responses with code 10000 change the list. Null data or any other code leaves books
        // and page untouched.
        if (data != null && data.getCode() == 10000) {
            if (isRefresh) {
                books.clear();
            } else {
                // The page is counted only after a successful next-page response, so a failed
                // request asks for the same page number again.
                page++;
            }
            if (data.getList() != null && data.getList().size() > 0){
                if (data.getPaginate() != null){
                    totalCount = data.getPaginate().getTotalnumber();
                }
                books.addAll(data.getList());
                bookAdapter.c0(books);
            }else {
                // An empty or missing list still rebinds books, so a refresh with no results shows
                // an empty grid before k0(true) is called.
                bookAdapter.c0(books);
                bookAdapter.k0(true);
            }
        }
    }

    @Override
    public void m(Bundle savedInstanceState) {
        // getArguments must not be null here, as newInstance ensures. When a key is absent, sex
        // falls back to 1 and categoryName keeps "".
        sex = getArguments().getInt("sex", 1);
        categoryId = getArguments().getString("id", "");
        categoryName = getArguments().getString("name", categoryName);
        // Order matters: sex and categoryId must be set before the header is built, and
        // requestBooks must come after so it sends any default category chosen there.
        initRecyclerView();
        initRefreshLayout();
        requestBooks();
    }

    @Override
    public void n(com.jess.arms.a.a.a appComponent) {
        // Builds the Dagger component with this fragment inside FragmentModule and injects its
        // fields.
        DaggerFragmentComponent.builder()
                .appComponent(appComponent)
                .fragmentModule(new FragmentModule(this))
                .build()
                .inject(this);

    }

    /**
     * 处理刷新和加载状态定义
     */
    @Override
    public void onComplete() {
        // The layout field may already be null when a request completes, so it is checked first.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.o();
            mSmartRefreshLayout.j();
            // For example, a refresh that returns no list leaves totalCount at 0, so n is called.
            if (page == totalCount || totalCount == 0) {
                mSmartRefreshLayout.n();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Empties and drops both lists when the fragment is destroyed.
        if (categories != null) {
            categories.clear();
            categories = null;
        }
        if (books != null){
            books.clear();
            books = null;
        }
    }
}
