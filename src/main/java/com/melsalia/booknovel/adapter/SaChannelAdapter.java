/*
 * Binds search results into item_search2 rows through SaChannelItemVH. Each row shows a cover,
 * title, serial status, author and an optional category label. All views are reached by id at bind
 * time through getView and setText.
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
import com.melsalia.booknovel.mvp.holder.SaChannelItemVH;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class SaChannelAdapter extends BaseQuickAdapter<RespSearchDataBean, SaChannelItemVH> {

    public SaChannelAdapter(List<RespSearchDataBean> data) {
        super(R.layout.item_search2, data);
    }

    @Override
    protected void convert(@NotNull SaChannelItemVH helper, RespSearchDataBean item) {
        // The cover URL is the image base plus the item's picture path, with placeholder_small
        // shown while it loads.
        Glide.with(getContext())
                .load(AppKeys.imageNetUrlKey +item.getSpic())
                .placeholder(R.drawable.placeholder_small)
                .into(((ImageView) helper.getView(R.id.item_search2_cover)));
        helper.setText(R.id.item_search2_title,item.getName());
        // Only an is_end of exactly "0" shows 连载. Any other value, null included, shows 完结.
        if ("0".equals(item.getIs_end())){
            helper.setText(R.id.item_search2_is_end,"连载");
        }else {
            helper.setText(R.id.item_search2_is_end,"完结");
        }
        helper.setText(R.id.item_search2_author,item.getAuthor());
        // An empty category name hides the label with GONE so it takes no space. Visibility is set
        // both ways, so recycled rows show the label again when needed.
        if (StringUtils.isEmpty(item.getCategory_name())){
            helper.getView(R.id.item_search2_category).setVisibility(View.GONE);
        }else {
            helper.getView(R.id.item_search2_category).setVisibility(View.VISIBLE);
            helper.setText(R.id.item_search2_category,item.getCategory_name());
        }
    }
}
