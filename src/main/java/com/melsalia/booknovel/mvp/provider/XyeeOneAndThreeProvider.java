/*
 * Binds a one-large, three-small section. The first book fills a header with cover, name,
 * description, author, category and a status label, and the next books, at most three, go into a
 * three-column grid. Taps on the header container or on a grid card go through toDetail to
 * BookDetailActivity, and the more link opens BookListActivity for the module. A null or empty
 * list hides the section, and in that case the title is not set.
 */
package com.melsalia.booknovel.mvp.provider;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.BookListAdapter;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.activity.BookListActivity;
import com.melsalia.booknovel.mvp.entityone.BodyBean;
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;
import com.melsalia.booknovel.widget.GridSpacingDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>描述：一大三小provider</p>
 */
public class XyeeOneAndThreeProvider extends BaseItemProvider<BodyBean> {


    private LinearLayout item_provider_one_and_three_ll;
    private TextView include_provider_top_title;
    private LinearLayout include_provider_top_more_ll;
    private TextView item_provider_one_and_three_name;
    private TextView item_provider_one_and_three_descri;
    private TextView item_provider_one_and_three_author;
    private TextView item_provider_one_and_three_type;
    private TextView item_provider_one_and_three_status;
    private ImageView item_provider_one_and_three_iv;
    private RecyclerView recyclerView;
    private BookListAdapter threeHoriGridAdapter;
    private GridSpacingDecoration decoration;

    private List<BookListModelBean> modelBeanList;

    @Override
    public void convert(BaseViewHolder helper, BodyBean data) {
        item_provider_one_and_three_ll = (LinearLayout) helper.getView(R.id.item_provider_one_and_three_ll);
        include_provider_top_title = helper.getView(R.id.include_provider_top_title);
        include_provider_top_more_ll = (LinearLayout) helper.getView(R.id.include_provider_top_more_ll);
        item_provider_one_and_three_iv = helper.getView(R.id.item_provider_one_and_three_iv);
        item_provider_one_and_three_name = helper.getView(R.id.item_provider_one_and_three_name);
        item_provider_one_and_three_descri = helper.getView(R.id.item_provider_one_and_three_descri);
        item_provider_one_and_three_author = helper.getView(R.id.item_provider_one_and_three_author);
        item_provider_one_and_three_type = helper.getView(R.id.item_provider_one_and_three_type);
        item_provider_one_and_three_status = helper.getView(R.id.item_provider_one_and_three_status);
        recyclerView = (RecyclerView) helper.getView(R.id.item_provider_one_and_three_rv);
        // Every header field below reads index 0, so the section is shown only when that entry
        // exists.
        if (data.getList() != null && data.getList().size() > 0) {
            item_provider_one_and_three_ll.setVisibility(View.VISIBLE);
            Glide.with(getContext())
                    .load(AppKeys.imageNetUrlKey + data.getList().get(0).getSpic())
                    .placeholder(R.drawable.xc)
                    .error(R.drawable.xc)
                    .into(item_provider_one_and_three_iv);
            include_provider_top_title.setText(data.getModule().getName());
            item_provider_one_and_three_name.setText(data.getList().get(0).getName());
            item_provider_one_and_three_descri.setText(data.getList().get(0).getDescp());
            item_provider_one_and_three_author.setText(data.getList().get(0).getAuthor());
            item_provider_one_and_three_type.setText(data.getList().get(0).getCategory_name());
            // An is_end of "0" selects the first label; any other value, null included, selects
            // the second.
            if ("0".equals(data.getList().get(0).getIs_end())) {
                item_provider_one_and_three_status.setText("\u8fde\u8f7d");
            } else {
                item_provider_one_and_three_status.setText("\u5b8c\u7ed3");
            }
            // Copies indices 1 to 3 only. For example, a list of 6 books gives books 1, 2 and 3,
            // and a list of 1 gives an empty grid while the header still shows.
            modelBeanList = new ArrayList<>();
            for (int i = 1; i < data.getList().size(); i++) {
                if (i < 4) {
                    modelBeanList.add(data.getList().get(i));
                }
            }
            // The local final reference lets the grid listener keep this bind's list after a later
            // bind replaces the modelBeanList field.
            final List<BookListModelBean> gridBeanList = modelBeanList;
            threeHoriGridAdapter = new BookListAdapter(modelBeanList);
            recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
            //避免重复添加间距装饰
            if (recyclerView.getItemDecorationCount() == 0) {
                // The first argument matches the three spans of the layout manager above.
                decoration = new GridSpacingDecoration(3, 102, false);
                recyclerView.addItemDecoration(decoration);
            }
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(threeHoriGridAdapter);
            // The listener sits on the same container whose visibility is toggled, and it opens
            // the first book.
            item_provider_one_and_three_ll.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    toDetail(data.getList().get(0).getId());
                }
            });
            threeHoriGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int i) {
                    // Grid position i is list index i + 1, because index 0 is the header book.
                    toDetail(gridBeanList.get(i).getId());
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
            item_provider_one_and_three_ll.setVisibility(View.GONE);
        }
    }

    /**
     * Builds a BookDetailActivity intent with the id under "bid", the same extra the card provider
     * sets, and passes it to ArmsUtils.f.
     */
    private void toDetail(String id) {
        Intent intent = new Intent(context, BookDetailActivity.class);
        intent.putExtra("bid", id);
        ArmsUtils.f(intent);
    }

    @Override
    public int getItemViewType() {
        // This provider's key in the multi-type adapter.
        return 4;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_one_and_three;
    }

}
