/*
 * Binds search hits to rows with a cover, title, description, serial status, author and an
 * optional category tag.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.entitythree.RespSearchDataBean;
import com.melsalia.booknovel.mvp.holder.SsBookListVH;
import com.melsalia.booknovel.utils.StringUtils;

import java.util.List;

public class SearchResultAdapter extends BaseQuickAdapter<RespSearchDataBean, SsBookListVH> {
    public SearchResultAdapter(List<RespSearchDataBean> data) {
        super(R.layout.item_search_result, data);
    }

    @Override
    protected void convert(SsBookListVH holder, RespSearchDataBean item) {
        // 加载封面
        Glide.with(getContext()).load(AppKeys.imageNetUrlKey + item.getSpic()).placeholder(R.drawable.placeholder_small).into((ImageView) holder.getView(R.id.item_search_iv));
        holder.setText(R.id.item_search_title, item.getName());
        holder.setText(R.id.tv_description, item.getDescp());
        // Only the exact string "0" gives the ongoing label; null or any other value shows the
        // finished one.
        if ("0".equals(item.getIs_end())) {
            holder.setText(R.id.tv_is_close, "连载中");
        } else {
            holder.setText(R.id.tv_is_close, "完结");
        }
        holder.setText(R.id.item_search_author, item.getAuthor());
        String categoryName = item.getCategory_name();
        // INVISIBLE rather than GONE keeps the tag's space, so the row layout is the same with or
        // without a category. The else branch restores visibility on recycled rows.
        if (StringUtils.isEmpty(categoryName)) {
            // classifyTv   不显示
            holder.getView(R.id.classify_tv).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.classify_tv).setVisibility(View.VISIBLE);
            holder.setText(R.id.classify_tv, categoryName);
        }
    }
}
