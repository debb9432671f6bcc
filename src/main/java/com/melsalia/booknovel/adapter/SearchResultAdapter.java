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
        super(2131427585, data);
    }

    @Override
    protected void convert(SsBookListVH holder, RespSearchDataBean item) {
        // 加载封面
        Glide.with(getContext()).load(AppKeys.imageNetUrlKey + item.getSpic()).placeholder(2131165427).into((ImageView) holder.getView(2131231355));
        holder.setText(2131231357, item.getName());
        holder.setText(R.id.tv_description, item.getDescp());
        if ("0".equals(item.getIs_end())) {
            holder.setText(R.id.tv_is_close, "连载中");
        } else {
            holder.setText(R.id.tv_is_close, "完结");
        }
        holder.setText(2131231353, item.getAuthor());
        String categoryName = item.getCategory_name();
        // INVISIBLE rather than GONE keeps the row layout the same when there is no category.
        if (StringUtils.isEmpty(categoryName)) {
            // classifyTv   不显示
            holder.getView(R.id.classify_tv).setVisibility(View.INVISIBLE);
        } else {
            holder.getView(R.id.classify_tv).setVisibility(View.VISIBLE);
            holder.setText(R.id.classify_tv, categoryName);
        }
    }
}
