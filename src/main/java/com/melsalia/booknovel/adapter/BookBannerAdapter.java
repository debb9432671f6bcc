/*
 * Feeds book entries into a carousel banner, one full-size page per item. onCreateHolder inflates
 * each page and caches its cover view. onBindView loads the book's cover and sets a tap that opens
 * the book detail screen. The Context passed to the constructor serves both as the image request
 * scope and as the source of the launch intent.
 */
package com.melsalia.booknovel.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.activity.BookDetailActivity;
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class BookBannerAdapter extends BannerAdapter<BookListModelBean, BookBannerAdapter.BannerViewHolder> {

    /**
     * Kept from the constructor; onBindView uses it for the Glide request and to build the detail
     * Intent.
     */
    private Context context;

    public BookBannerAdapter(List<BookListModelBean> datas, Context context) {
        super(datas);
        this.context = context;
    }

    @Override
    public void onBindView(BannerViewHolder holder, BookListModelBean data, int position, int size) {
        // The cover address is the shared image base from AppKeys followed directly by the item's
        // picture path. mine_bg shows until the image arrives.
        Glide.with(context).load(AppKeys.imageNetUrlKey + data.getSpic())
                .placeholder(R.drawable.mine_bg).into(holder.coverView);
        // A new listener is set on each bind and replaces the previous one. This way a recycled
        // page always opens the book it currently shows, because the listener captures this bind's
        // data.
        holder.coverView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到详情
                Intent intent = new Intent(context, BookDetailActivity.class);
                // The book id is carried to the detail screen under the extra key "bid".
                intent.putExtra("bid", data.getId());
                ArmsUtils.startActivity(intent);
            }
        });
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_bookbanner, parent, false);
        // Makes the page fill the banner in both directions, overriding whatever size the inflated
        // layout's root declares.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new BannerViewHolder(view);
    }

    /**
     * Holds the page's single cover ImageView, looked up once when the page is created.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {

        ImageView coverView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            coverView = itemView.findViewById(R.id.book_banner_item_cover);
        }
    }
}
