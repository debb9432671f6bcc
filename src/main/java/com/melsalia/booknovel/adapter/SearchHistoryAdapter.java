/*
 * Binds search history entries to search_history_item rows through SdHistoryVH. Each row shows a
 * cover, title, description, serial status, author and an optional category. Views are reached by
 * id when each row is bound.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.entitythree.RespSearchDataBean;
import com.melsalia.booknovel.mvp.holder.SdHistoryVH;

import java.util.List;

public class SearchHistoryAdapter extends BaseQuickAdapter<RespSearchDataBean, SdHistoryVH> {

    public SearchHistoryAdapter(List<RespSearchDataBean> dataList) {
        super(R.layout.search_history_item, dataList);
    }

    @Override
    protected void convert(SdHistoryVH helper, RespSearchDataBean item) {
        // The cover URL is the image base plus the item's picture path, with placeholder_small
        // shown while it loads.
        Glide.with(getContext())
                .load(AppKeys.imageNetUrlKey + item.getSpic())
                .placeholder(R.drawable.placeholder_small)
                .into(((ImageView) helper.getView(R.id.search_history_item_image)));
        helper.setText(R.id.search_history_item_title, item.getName());
        helper.setText(R.id.search_history_item_desc, item.getDescp());
        // Only an is_end of exactly "0" shows 连载中. Any other value, null included, shows 完结.
        if ("0".equals(item.getIs_end())) {
            helper.setText(R.id.search_history_item_is_end, "连载中");
        } else {
            helper.setText(R.id.search_history_item_is_end, "完结");
        }
        helper.setText(R.id.search_history_item_author, item.getAuthor());

        // An empty category uses INVISIBLE, so the label keeps its space in the row. Visibility is
        // set in both branches so recycled rows recover.
        if (StringUtils.isEmpty(item.getCategory_name())) {
            helper.getView(R.id.search_history_item_category).setVisibility(View.INVISIBLE);
        } else {
            helper.getView(R.id.search_history_item_category).setVisibility(View.VISIBLE);
            helper.setText(R.id.search_history_item_category, item.getCategory_name());
        }
    }
}
