/*
 * Binds one BodyBean as a titled, vertical list of books inside a multi-type adapter. convert
 * hides the whole block when the list is null or empty. Otherwise it sets the module name as the
 * title, shows the list through a new BookListAdapter2, and wires two taps. A book tap builds an
 * intent for BookDetailActivity carrying the book's id as bid. The more row builds one for
 * BookListActivity carrying the module's id and name. Both intents are passed to ArmsUtils.f.
 */
package com.melsalia.booknovel.mvp.provider;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.BookListAdapter2;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.activity.BookListActivity;
import com.melsalia.booknovel.mvp.entityone.BodyBean;

/**
 * <p>描述：竖排列表provider</p>
 */
public class XyggVerticalProvider extends BaseItemProvider<BodyBean> {

    /**
     * These view fields are one set for the provider, not one per row: each convert overwrites
     * them with the views of the holder being bound.
     */
    private LinearLayout item_provider_vertical_ll;
    private TextView include_provider_top_title;
    private LinearLayout include_provider_top_more_ll;
    private RecyclerView recyclerView;
    private BookListAdapter2 verticalAdapter;

    @Override
    public void convert(BaseViewHolder helper, BodyBean data) {
        item_provider_vertical_ll = (LinearLayout) helper.getView(R.id.item_provider_vertical_ll);
        include_provider_top_title = helper.getView(R.id.include_provider_top_title);
        include_provider_top_more_ll = (LinearLayout) helper.getView(R.id.include_provider_top_more_ll);
        recyclerView = (RecyclerView) helper.getView(R.id.item_provider_vertical_rv);
        // Checking null before size keeps a missing list from throwing, and an empty list takes
        // the GONE branch too.
        if (data.getList() != null && data.getList().size() > 0) {
            item_provider_vertical_ll.setVisibility(View.VISIBLE);
            include_provider_top_title.setText(data.getModule().getName());
            // A fresh adapter is made on every bind, so a recycled row never shows the list of the
            // previous BodyBean.
            verticalAdapter = new BookListAdapter2(data.getList());
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
            recyclerView.setAdapter(verticalAdapter);
            verticalAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    Intent intent = new Intent(context, BookDetailActivity.class);
                    // Position i indexes data.getList(), the same list handed to the adapter, so
                    // the two stay in step.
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
            // GONE rather than INVISIBLE, so an empty module takes no space on the page.
            item_provider_vertical_ll.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType() {
        // Type 2 must stay unique among the providers on this adapter.
        return 2;
    }

    @Override
    public int getLayoutId() {
        // This layout must contain every view id looked up in convert.
        return R.layout.item_provider_vertical;
    }

}
