/*
 * Offers reader page background swatches, one Drawable per row, and frames the selected one.
 * setPageStyle takes the selection from a PageStyle enum ordinal. The order of the drawable list
 * therefore has to follow the enum's declaration order.
 */
package com.melsalia.booknovel.adapter;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.widget.readwidget.page.PageStyle;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class PageBgAdapter extends BaseQuickAdapter<Drawable, PageBgAdapter.PageBgViewHolder> {

    //选中的位置
    private int selectedPosition;

    public PageBgAdapter(List<Drawable> pBgRes) {
        super(R.layout.item_read_bg, pBgRes);
    }

    @Override
    protected void convert(@NotNull PageBgViewHolder viewHolder, Drawable item) {
        // The swatch's Drawable becomes the inner view's background directly.
        viewHolder.view.setBackground(item);
        if (selectedPosition == viewHolder.getLayoutPosition()) {
            // Only the selected frame gets shape_read_bg_sel. Setting null on all others clears a
            // frame left over on a recycled row.
            viewHolder.bgFrame.setBackground(getContext().getResources().getDrawable(R.drawable.shape_read_bg_sel));
        } else {
            viewHolder.bgFrame.setBackground(null);
        }
    }

    /**
     * For example, passing PageStyle's third constant gives ordinal 2, which frames the third
     * swatch. The full refresh moves the frame off the old row.
     */
    public void setPageStyle(PageStyle pageStyle) {
        this.selectedPosition = pageStyle.ordinal();
        notifyDataSetChanged();
    }

    class PageBgViewHolder extends BaseViewHolder {

        View view;
        FrameLayout bgFrame;

        public PageBgViewHolder(View view) {
            super(view);
            this.view = view.findViewById(R.id.item_read_bg_iv);
            this.bgFrame = view.findViewById(R.id.item_read_bg_frame);
        }
    }
}
