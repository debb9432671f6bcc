/*
 * Binds ResponseShelfBook items to grid cells in item_shelf_book_grid through SfHomeGridBookVH.
 * Each cell shows the cover and name plus one line that holds either the author or a count of new
 * chapters. A selection indicator shows only while edit mode is on. setEditMode switches that mode
 * and rebinds every cell. The indicator is registered for child clicks so the host can handle taps
 * on it separately from taps on the cell.
 */
package com.melsalia.booknovel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.holder.SfHomeGridBookVH;
import com.melsalia.booknovel.mvp.model.entity.ResponseShelfBook;

import java.util.List;

public class ShelfGridAdapter extends BaseQuickAdapter<ResponseShelfBook, SfHomeGridBookVH> {

    /**
     * Defaults to false and changes only through setEditMode, which rebinds every cell so the
     * indicator appears or disappears everywhere at once.
     */
    private boolean editMode;

    public ShelfGridAdapter(List<ResponseShelfBook> data) {
        super(R.layout.item_shelf_book_grid, data);
        addChildClickViewIds( R.id.item_grid_selected_indicator);
    }

    @Override
    protected void convert(SfHomeGridBookVH helper, ResponseShelfBook item) {
        ///--- 封面 ---
        Glide.with(getContext())
                .load(AppKeys.imageNetUrlKey + item.getSpic())
                .placeholder(R.drawable.loading)
                .into((ImageView) helper.getView(R.id.item_grid_book_cover));
        ///--- 书名 ---
        helper.setText(R.id.item_grid_book_name,item.getName());
        ///--- 作者/更新章数 ---
        if (!StringUtils.isEmpty(item.getUpdate_chapter_num())){
            // The count is compared as a string. "0" shows the author with the update view hidden,
            // while "3" shows the update view and the text 更新了3章 in the author slot.
            if ("0".equals(item.getUpdate_chapter_num())){
                //显示作者
                helper.setGone(R.id.item_grid_book_update,true);
                helper.setText(R.id.item_grid_book_author,item.getAuthor());
            }else {
                //显示更新章数
                helper.setVisible(R.id.item_grid_book_update,true);
                helper.setText(R.id.item_grid_book_author,"更新了"+item.getUpdate_chapter_num()+"章");
            }
        }else {
            // When StringUtils.isEmpty reports the count empty, the cell falls back to the author,
            // just as for "0".
            helper.setGone(R.id.item_grid_book_update,true);
            helper.setText(R.id.item_grid_book_author,item.getAuthor());
        }
        ///--- 编辑模式时 ---
        if (editMode){
            helper.setVisible(R.id.item_grid_selected_indicator,true);
        }else{
            helper.setGone(R.id.item_grid_selected_indicator,true);
        }

    }

    public boolean getEditMode() {
        return editMode;
    }

    /**
     * The full rebind is needed because each cell's indicator visibility is decided only in
     * convert.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
        notifyDataSetChanged();
    }
}
