/*
 * Binds BookListModelBean items to the item_book_list rows. Each BookListViewHolder caches six
 * views when it is created. convert writes cover, name, author, description, category and a serial
 * or finished status label into them on every bind. Covers load through Glide from
 * AppKeys.imageNetUrlKey joined with the item's spic value, with the loading drawable shown until
 * the image arrives.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.entityone.BookListModelBean;

import java.util.List;

public class BookListAdapter2 extends BaseQuickAdapter<BookListModelBean, BookListAdapter2.BookListViewHolder> {
    public BookListAdapter2(List<BookListModelBean> data) {
        super(R.layout.item_book_list, data);
    }

    /**
     * Each bind sets all six views, so a reused row carries nothing over from its previous item.
     */
    @Override
    protected void convert(BookListViewHolder holder, BookListModelBean item) {
        ///--- 封面 ---
        Glide.with(getContext())
                .load(AppKeys.imageNetUrlKey + item.getSpic())
                .placeholder(R.drawable.loading)
                .into(holder.coverView);
        ///--- 书名 ---
        holder.nameView.setText(item.getName());
        ///--- 作者 ---
        holder.authorView.setText(item.getAuthor());
        ///--- 描述 ---
        holder.descView.setText(item.getDescp());
        ///--- 分类 ---
        holder.categoryView.setText(item.getCategory_name());
        ///--- 状态 ---
        if ("0".equals(item.getIs_end())){
            holder.statusView.setText("连载");
        }else {
            // Any is_end other than the string "0" lands here, including null, since
            // "0".equals(null) is false. For example, "1" shows 完结 and "0" shows 连载.
            holder.statusView.setText("完结");
        }

    }

    /**
     * Holds the six views that convert fills, found once when the holder is created.
     */
    class BookListViewHolder extends BaseViewHolder {
        ImageView coverView;
        TextView nameView,authorView,descView,categoryView,statusView ;
        public BookListViewHolder(@NonNull View itemView) {
            super(itemView);

            coverView=itemView.findViewById(R.id.item_book_cover);
            nameView=itemView.findViewById(R.id.item_book_name);
            authorView=itemView.findViewById(R.id.item_book_author);
            descView=itemView.findViewById(R.id.item_book_dsc);
            categoryView=itemView.findViewById(R.id.item_book_category);
            statusView=itemView.findViewById(R.id.item_book_status);
        }
    }
}
