/*
 * Binds a titled row of book cards. The module name becomes the title, and a non-empty list is
 * shown in a four-column grid through a new BookCardAdapter, while a null or empty list hides the
 * whole row. Tapping a card opens BookDetailActivity with that book's id as "bid". The more link
 * opens BookListActivity with the module's id and name.
 */
package com.melsalia.booknovel.mvp.provider;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.BookCardAdapter;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.activity.BookListActivity;
import com.melsalia.booknovel.mvp.entityone.BodyBean;
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;
import com.melsalia.booknovel.widget.GridSpacingDecoration;

import java.util.List;

/**
 * <p>描述：四格横排 </p>
 */
public class XyddFourHoriGridProvider extends BaseItemProvider<BodyBean> {


    /**
     * Reassigned from data.getList() on each bind; the card adapter receives this same list
     * object.
     */
    private List<BookListModelBean> modelBeanList;

    private LinearLayout item_provider_four_hori_grid_ll;
    private TextView include_provider_top_title;
    private LinearLayout include_provider_top_more_ll;
    private RecyclerView recyclerView;
    private BookCardAdapter proHoriGridAdapter;
    private GridSpacingDecoration decoration;

    @Override
    public void convert(BaseViewHolder helper, BodyBean data) {
        item_provider_four_hori_grid_ll = (LinearLayout) helper.getView(R.id.item_provider_four_hori_grid_ll);
        include_provider_top_title = (TextView) helper.getView(R.id.include_provider_top_title);
        include_provider_top_more_ll = (LinearLayout) helper.getView(R.id.include_provider_top_more_ll);
        // The title is set before the list check, so it is filled even when the row ends up
        // hidden.
        include_provider_top_title.setText(data.getModule().getName());
        recyclerView = (RecyclerView) helper.getView(R.id.item_provider_four_hori_grid_rv);
        modelBeanList = data.getList();
        if (modelBeanList != null && modelBeanList.size() > 0) {
            item_provider_four_hori_grid_ll.setVisibility(View.VISIBLE);
            proHoriGridAdapter = new BookCardAdapter(modelBeanList);
            // A new layout manager and a new adapter are created on every bind; only the
            // decoration is guarded, because adding it again on a recycled RecyclerView would
            // stack the spacing.
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 4));
            //避免重复添加间距装饰
            if (recyclerView.getItemDecorationCount() == 0) {
                // The first argument matches the four spans of the layout manager above.
                decoration = new GridSpacingDecoration(4, 69, false);
                recyclerView.addItemDecoration(decoration);
            }
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(proHoriGridAdapter);
            proHoriGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    Intent intent = new Intent(context, BookDetailActivity.class);
                    intent.putExtra("bid", data.getList().get(i).getId());
                    ArmsUtils.f(intent);
                }
            });
            include_provider_top_more_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, BookListActivity.class);
                    intent.putExtra("mid", data.getModule().getId());
                    intent.putExtra("name", data.getModule().getName());
                    ArmsUtils.f(intent);
                }
            });
        } else {
            item_provider_four_hori_grid_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType() {
        // This provider's key in the multi-type adapter.
        return 1;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_four_hori_grid;
    }

}
