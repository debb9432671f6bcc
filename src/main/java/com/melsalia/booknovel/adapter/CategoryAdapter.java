/*
 * Binds category entries to item_category rows, each with a cover image and a name. The holder
 * finds both views once, and convert fills them for each item.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.entityone.BeanCategoryMan;

import java.util.List;

public class CategoryAdapter extends BaseQuickAdapter<BeanCategoryMan, CategoryAdapter.CategoryViewHolder> {

    public CategoryAdapter(List<BeanCategoryMan> dataList) {
        super(R.layout.item_category, dataList);
    }

    @Override
    protected void convert(CategoryViewHolder holder, BeanCategoryMan item) {
        // Besides the loading placeholder, an error drawable is set, so a failed load also ends on
        // placeholder_small. The URL is the image base plus the item's picture path.
        Glide.with(getContext())
                .load(AppKeys.imageNetUrlKey + item.getSpic())
                .placeholder(R.drawable.placeholder_small)
                .error(R.drawable.placeholder_small)
                .into(holder.coverView);
        holder.nameView.setText(item.getName());
    }

    /**
     * Caches the name and cover views when the holder is created, so convert only sets content.
     */
    class CategoryViewHolder extends BaseViewHolder {

        TextView nameView;
        ImageView coverView;

        public CategoryViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.item_category_name);
            coverView = view.findViewById(R.id.item_category_cover);
        }
    }
}
