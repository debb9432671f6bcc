/*
 * Binds book entries to rows of item_book_normall, showing each book's cover, title and author.
 * BaseQuickAdapter creates BookViewHolder instances and calls convert for each row that is bound.
 * Each holder finds its three views once, so binding only sets their content.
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
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;

import java.util.List;

public class BookListAdapter extends BaseQuickAdapter<BookListModelBean, BookListAdapter.BookViewHolder> {

    public BookListAdapter(List<BookListModelBean> bookList) {
        super(R.layout.item_book_normall, bookList);
    }

    @Override
    protected void convert(BookViewHolder helper, BookListModelBean item) {
        // The cover URL is the shared image base plus the item's picture path, with
        // placeholder_small shown while it loads.
        Glide.with(getContext())
                .load(AppKeys.imageNetUrlKey + item.getSpic())
                .placeholder(R.drawable.placeholder_small)
                .into(helper.coverView);
        helper.titleView.setText(item.getName());
        helper.authorView.setText(item.getAuthor());
    }


    /**
     * Looks up the cover, title and author views once at creation, so convert does not search the
     * view hierarchy on every bind.
     */
    class BookViewHolder extends BaseViewHolder {

        ImageView coverView;
        TextView titleView;
        TextView authorView;


        public BookViewHolder(View view) {
            super(view);

            coverView = view.findViewById(R.id.book_item_normal_cover);
            titleView = view.findViewById(R.id.book_item_normal_title);
            authorView = view.findViewById(R.id.book_item_normal_author);
        }

    }
}
