/*
 * Binds each BookListModelBean to a card row inflated from item_card_book. The library builds one
 * BookCardViewHolder per row, and it finds the cover, name and author views once. convert then
 * fills those cached views for whichever item the row currently shows. The cover URL is
 * AppKeys.imageNetUrlKey followed by the item's spic value, and Glide loads it with the loading
 * drawable as placeholder.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;

import java.util.List;

public class BookCardAdapter extends BaseQuickAdapter<BookListModelBean, BookCardAdapter.BookCardViewHolder> {
    public BookCardAdapter(List<BookListModelBean> data) {
        super(R.layout.item_card_book, data);
    }

    /**
     * Runs on every bind, including when a row that scrolled away is reused for another item. So
     * every shown field is overwritten here rather than set once in the holder.
     */
    @Override
    protected void convert(BookCardViewHolder holder,BookListModelBean item) {
        ///--- 封面 ---
        Glide.with(getContext())
                .load(AppKeys.imageNetUrlKey + item.getSpic())
                .placeholder(R.drawable.loading)
                .into(holder.coverView);
        ///--- 书名 ---
        holder.nameView.setText(item.getName());
        ///--- 作者 ---
        holder.authorView.setText(item.getAuthor());

    }

    class BookCardViewHolder extends BaseViewHolder {
        ImageView coverView;
        TextView nameView,authorView ;
        /**
         * The lookups run once per holder, so convert does no findViewById work on each bind.
         */
        public BookCardViewHolder(@NonNull View itemView) {
            super(itemView);

            LinearLayout container=itemView.findViewById(R.id.book_item_container);
            coverView=itemView.findViewById(R.id.item_card_book_cover);
            nameView=itemView.findViewById(R.id.item_card_book_name);
            authorView=itemView.findViewById(R.id.item_card_book_author);

        }
    }
}
