/*
 * Feeds the bookshelf banner: each BeanShelfTopSlide becomes a page built from
 * layout_shelf_slide_item. onCreateHolder inflates the page and forces it to fill the banner.
 * onBindView loads the cover with Glide from AppKeys.imageNetUrlKey plus spic, sets name and
 * description, and attaches a click handler. That handler builds an Intent for BookDetailActivity
 * carrying the slide's id. The Context passed in is stored and used both for Glide and for
 * building that Intent.
 */
package com.melsalia.booknovel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.entityone.BeanShelfTopSlide;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ShelfBannerAdapter extends BannerAdapter<BeanShelfTopSlide, ShelfBannerAdapter.BannerViewHolder> {

    /**
     * Supplied by the caller and kept for the adapter's lifetime. Glide and every click Intent use
     * this one context.
     */
    private Context context;

    public ShelfBannerAdapter(List<BeanShelfTopSlide> datas, Context context) {
        super(datas);
        this.context=context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BeanShelfTopSlide data, int position, int size) {

        ///--- 封面 ---
        Glide.with(context)
                .load(AppKeys.imageNetUrlKey + data.getSpic())
                .placeholder(R.drawable.loading)
                .into(holder.coverView);
        ///--- 书名 ---
        holder.nameView.setText(data.getName());
        ///--- desc ---
        holder.descView.setText(data.getDescp());
        // The listener is replaced on each bind and captures this slide's data, so a reused page
        // always opens the book it currently shows.
        holder.containerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent=new Intent(context, BookDetailActivity.class);
                // BookDetailActivity is expected to read the book id under the extra key "bid".
                intent.putExtra("bid",data.getId());
                com.jess.arms.utils.ArmsUtils.f(intent);
            }
        });
    }
    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_shelf_slide_item, parent, false);
        // Without these full-size parameters the inflated page would keep the layout's own size
        // instead of filling the banner.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);//自定义的ViewHolder，持有每个Item的的所有界面元素
    }

    /**
     * Caches the container, which receives the click, and the cover, name and description views.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        LinearLayout containerLayout;
        ImageView coverView;//封面
        TextView nameView;//书名
        TextView descView;//描述

        public BannerViewHolder(View view) {
            super(view);
            containerLayout=view.findViewById(R.id.book_detail_container);
            coverView=view.findViewById(R.id.shelf_slide_book_cover);
            nameView=view.findViewById(R.id.shelf_slide_book_name);
            descView=view.findViewById(R.id.shelf_slide_book_dsc);
        }
    }
}
