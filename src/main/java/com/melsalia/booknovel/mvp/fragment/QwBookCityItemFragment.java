/*
 * Shows one book-city feed page chosen by the "sex" argument. initData picks a stored key from
 * SpUtils by sex, then sets up pull-to-refresh and the list. The first onResume and every
 * pull-to-refresh call d.loadManOrWoman with that key. getDataCall flattens the response into
 * BodyBean rows for BookCityAdapter: first the head, then a synthetic gold-list row, then each
 * body row. onComplete stops the refresh animation.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.BookCityAdapter;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.di3.BookCityItemModule;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.inject.DaggerBookCityItemComponent;
import com.melsalia.booknovel.mvp.contract.XxdBookCityItemContract;
import com.melsalia.booknovel.mvp.entityone.BodyBean;
import com.melsalia.booknovel.mvp.entitythree.RespManBean;
import com.melsalia.booknovel.mvp.entitytwo.ModuleBean;
import com.melsalia.booknovel.mvp.presenter.AbBookCityItemPresenter;

import java.util.ArrayList;
import java.util.List;

public class QwBookCityItemFragment extends BaseFragment<AbBookCityItemPresenter> implements XxdBookCityItemContract.View {

    @BindView(R.id.smartLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.recyclerView)
    RecyclerView mRecyclerView;
    private BookCityAdapter adapter;

    /**
     * This list is created in initRecyclerView and reused; getDataCall clears it and refills it on
     * every response.
     */
    private List<BodyBean> bodyList;
    /**
     * The value defaults to 1 when the argument is missing. A value of 1 selects the
     * "home_cdn_man" key, and any other value selects "home_cdn_woman".
     */
    private int sexType;
    /**
     * cdnKey stays "" until initData runs, and both load paths pass it along unchanged.
     */
    private String cdnKey = "";

    /**
     * The sex is stored in the arguments bundle rather than a field, so it is still available when
     * the fragment is recreated.
     */
    public static QwBookCityItemFragment newInstance(int sex) {
        QwBookCityItemFragment fragment = new QwBookCityItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sex", sex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_qw_book_city_item, container, false);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // getArguments() is non-null only when the fragment was built through newInstance.
        sexType = getArguments().getInt("sex", 1);
        if (sexType == 1) {
            cdnKey = SpUtils.getString("home_cdn_man");
        } else {
            cdnKey = SpUtils.getString("home_cdn_woman");
        }
        initRefreshLayout();
        // This must run before any response arrives, because getDataCall uses bodyList and
        // adapter, which are created here.
        initRecyclerView();
    }

    public void initViews(@Nullable Bundle bundle) {

    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.a.a.a appComponent) {
        DaggerBookCityItemComponent.builder().setAppComponent(appComponent)
                .setModule(new BookCityItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(@NonNull String message) {
        com.jess.arms.utils.Preconditions.a(message);
        com.jess.arms.utils.ArmsUtils.e(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.a(intent);
        com.jess.arms.utils.ArmsUtils.f(intent);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void killMyself() {

    }

    private View createHeaderView() {
        // The view is inflated without being attached, because the adapter adds it itself as the
        // empty view shown while the list has no rows.
        return getLayoutInflater().inflate(R.layout.layout_empty_view_2, mRecyclerView, false);
    }

    private void initRecyclerView() {
        bodyList = new ArrayList<>();
        adapter = new BookCityAdapter();
        adapter.setFragment(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(b_3));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        // 添加头部view
        adapter.setEmptyView(createHeaderView());
    }

    private void initRefreshLayout() {
        mSmartRefreshLayout.setOnRefreshListener(new com.scwang.smart.refresh.layout.listener.OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // A refresh reuses the key picked in initData, so a page always reloads the same
                // feed.
                d.loadManOrWoman(cdnKey);
            }
        });
    }

    // 数据加载过后 onResume 不再重复请求
    private boolean dataLoaded = false;

    @Override
    public void getDataCall(RespManBean re) {
        // The flag is set before the null check, so even a null response stops onResume from
        // requesting again; after that, only pull-to-refresh reloads.
        dataLoaded = true;
        // Clearing first makes a refresh replace the rows instead of appending them.
        bodyList.clear();
        if (null != re) {
            // For example, a response with 3 body entries gives 5 rows: head, gold row, then the 3
            // body rows.
            BodyBean body = new BodyBean();
            body.setList(re.getHome().getHead().getList());
            body.setModule(re.getHome().getHead().getModule());
            bodyList.add(body);
            BodyBean body1 = new BodyBean();
            ModuleBean moduleBean = new ModuleBean();
            // The synthetic row carries style "-1" and the page's sex as a string (for example
            // "2"), along with the head's gold list.
            moduleBean.setStyle("-1");
            moduleBean.setSex(String.valueOf(sexType));
            body1.setModule(moduleBean);
            body1.setGoldList(re.getHome().getHead().getGoldList());
            bodyList.add(body1);
            for (BodyBean bean : re.getHome().getBody()) {
                bodyList.add(bean);
            }
            // The adapter is updated only for a non-null response, so after a null one the old
            // rows stay on screen.
            adapter.setList(bodyList);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the first resume triggers a load unless a response never came; returning to the
        // page does not refetch.
        if (!dataLoaded) {
            d.loadManOrWoman(cdnKey);
        }

    }

    @Override
    public void onComplete() {
        // The null check covers a completion that arrives when the layout field is not bound.
        if (null != mSmartRefreshLayout) {
            mSmartRefreshLayout.finishRefresh();
        }
    }

}
