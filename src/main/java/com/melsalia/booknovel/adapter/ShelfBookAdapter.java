/*
 * Binds ResponseShelfBook items to layout_shelf_book rows through SdHistoryVH. It uses the
 * helper's id-based setters rather than cached fields. The row shows the cover, name, an author
 * line and a last-read line built from string resources, and the last-read time. An action button
 * reflects whether the book is already on the shelf. The container and the action button are
 * registered as child-click views, so the host reacts to taps on them by view id.
 */
package com.melsalia.booknovel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.mvp.holder.SdHistoryVH;
import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBook;

import java.util.List;

public class ShelfBookAdapter extends BaseQuickAdapter<ResponseShelfBook, SdHistoryVH> {
    public ShelfBookAdapter(List<ResponseShelfBook> data) {
        super(R.layout.layout_shelf_book, data);
        // The row's delete view (the container id) and the action button report child clicks, so
        // the host tells them apart by view id; a tap elsewhere on the row is the item click.
        addChildClickViewIds( R.id.item_shelf_book_container, R.id.item_shelf_book_action);
    }

    /**
     * The author and last-read lines pass the raw values as format arguments to book_author and
     * last_read, so the wording lives in the string resources.
     */
    @Override
    protected void convert(SdHistoryVH helper, ResponseShelfBook item) {
        ///--- 封面 ---
        Glide.with(getContext())
                .load(AppKeys.imageNetUrlKey + item.getSpic())
                .placeholder(R.drawable.loading)
                .into((ImageView) helper.getView(R.id.item_shelf_book_cover));
        ///--- 书名 ---
        helper.setText(R.id.item_shelf_book_name,item.getName());
        ///--- 作者 ---
        helper.setText(R.id.item_shelf_book_author,getContext().getString(R.string.book_author, item.getAuthor()));
        ///--- 最新阅读章节名 ---
        helper.setText(R.id.item_shelf_book_last_read_chapter,getContext().getString(R.string.last_read, item.getLast_read_name()));
        ///--- 最后阅读时间 ---
        helper.setText(R.id.item_shelf_book_last_read_time,item.getLast_read_time());
        ///--- operate ---
        if (item.getShelf_status()==1){
            //已添加至书架
            helper.setText(R.id.item_shelf_book_action,"已加入");
            // shelf_status of 1 marks the book as already shelved: the button reads 已加入, with dark
            // grey text and a deep grey border.
            helper.setTextColor(R.id.item_shelf_book_action,getContext().getResources().getColor(R.color.font_dark_grey));
            helper.getView(R.id.item_shelf_book_action).setBackground(getContext().getResources().getDrawable(R.drawable.border_bg_deep_grey));
        }else {
            //加入书架
            helper.setText(R.id.item_shelf_book_action,"加入书架");
            // Any other shelf_status gets the add style: 加入书架 with red text and the add border.
            // Both branches set text, colour and background, so a reused row never keeps the other
            // state.
            helper.setTextColor(R.id.item_shelf_book_action,getContext().getResources().getColor(R.color.font_red));
            helper.getView(R.id.item_shelf_book_action).setBackground(getContext().getResources().getDrawable(R.drawable.border_bg_shelf_add));
        }
    }
}
