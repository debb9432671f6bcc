/*
 * Shows one page of book city home data for the sex value 1 or 2 passed through newInstance. m
 * reads that value, picks the stored cdn path for it, and sets up the refresh layout and the list.
 * The first onResume and every pull-to-refresh ask the presenter for data from that path.
 * showHomeData flattens the response into BodyBean sections for BookCityAdapter, and onComplete
 * calls o on the refresh layout while the view is still bound.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.jess.arms.di.component.AppComponent;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.e.d_2;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppBaseFragment;
import com.melsalia.booknovel.di.component.DaggerBookCityItemComponent;
import com.melsalia.booknovel.di.module.BookCityItemModule;
import com.melsalia.booknovel.mvp.model.entity.BodyBean;
import com.melsalia.booknovel.mvp.model.entity.ModuleBean;
import com.melsalia.booknovel.mvp.model.entity.ResponseManBean;
import com.melsalia.booknovel.mvp.presenter.BookCityItemPresenter;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.view.contract.BookCityItemView;
import com.melsalia.booknovel.view.ui.adapter.BookCityAdapter;

import java.util.ArrayList;
import java.util.List;

public class BookCityItemFragment extends AppBaseFragment<BookCityItemPresenter> implements BookCityItemView {

    @BindView(R.id.mSmartRefreshLayout)
    SmartRefreshLayout mSmartRefreshLayout;
    @BindView(R.id.mRecyclerView)
    RecyclerView mRecyclerView;

    private BookCityAdapter adapter;
    private List<BodyBean> bodies;
    private int sex;

    /**
     * Set by the first showHomeData call, even for a null response, so onResume fetches only until
     * one response arrives; pull-to-refresh can still fetch later.
     */
    private boolean loaded = false;
    private String cdnPath = "";

    private View createEmptyView() {
        // Inflated against mRecyclerView so it gets that parent's layout params, but it is not
        // attached to it; the view is handed to the adapter through Z.
        return getLayoutInflater().inflate(R.layout.layout_empty_view, mRecyclerView, false);
    }

    private void initRecyclerView() {
        bodies = new ArrayList<>();
        adapter = new BookCityAdapter();
        adapter.setFragment(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(adapter);
        adapter.Z(createEmptyView());
    }

    @Override
    public View K(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_book_city_item, container, false);
    }

    @Override
    public void B(@Nullable Bundle savedInstanceState) {

    }

    @Override
    public void m(Bundle savedInstanceState) {
        // Arguments must exist, which newInstance ensures, and a missing key falls back to 1. Sex
        // 1 reads home_cdn_man; any other value reads home_cdn_woman.
        sex = getArguments().getInt("sex", 1);
        cdnPath = SpUtils.getString(sex == 1 ? "home_cdn_man" : "home_cdn_woman");
        // initRecyclerView creates bodies, which showHomeData later clears and refills.
        initRefresh();
        initRecyclerView();
    }

    private void initRefresh() {
        mSmartRefreshLayout.A(new d_2() {
            @Override
            public void b(RefreshLayout refreshLayout) {
                mPresenter.getHomeData(cdnPath);
            }
        });
    }

    public static BookCityItemFragment newInstance(int sex) {
        BookCityItemFragment fragment = new BookCityItemFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("sex", sex);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void n(@NonNull AppComponent appComponent) {
        DaggerBookCityItemComponent
                .builder()
                .appComponent(appComponent)
                .bookCityItemModule(new BookCityItemModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showHomeData(ResponseManBean datas) {
        loaded = true;
        // A null response clears bodies but leaves the adapter untouched.
        bodies.clear();
        if (datas != null) {
            // The section order is the head's list and module first, then a locally built section,
            // then every body from the response in its order.
            BodyBean bodyOne = new BodyBean();
            bodyOne.setList(datas.getHome().getHead().getList());
            bodyOne.setModule(datas.getHome().getHead().getModule());
            bodies.add(bodyOne);

            BodyBean bodyTwo = new BodyBean();
            ModuleBean module = new ModuleBean();
            // Style "-1" together with the page's sex marks this section as built here rather than
            // received; it carries the head's gold list.
            module.setStyle("-1");
            module.setSex(String.valueOf(sex));
            bodyTwo.setModule(module);
            bodyTwo.setGoldList(datas.getHome().getHead().getGoldList());
            bodies.add(bodyTwo);

            for (BodyBean body : datas.getHome().getBody()) {
                bodies.add(body);
            }

            adapter.c0(bodies);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded)
            mPresenter.getHomeData(cdnPath);
    }

    @Override
    public void onComplete() {
        // The view may already be unbound when a request finishes, which leaves this field null.
        if (mSmartRefreshLayout != null) {
            mSmartRefreshLayout.o();
        }
    }
}
