/*
 * Shows page-turn mode names as a single-choice list and highlights the row whose position equals
 * selectedPosition. setPageMode converts a PageMode into that position and rebinds every row.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.widget.readwidget.page.PageMode;

import java.util.List;

public class PageModeAdapter extends BaseQuickAdapter<String, PageModeAdapter.PageModeViewHolder> {

    /**
     * Defaults to 0, so the first row is highlighted until setPageMode is called.
     */
    private int selectedPosition = 0;

    public PageModeAdapter(List<String> data) {
        super(R.layout.item_page_mode, data);
    }


    @Override
    protected void convert(PageModeViewHolder holder, String item) {

        holder.text.setText(item);
        // Each branch sets both color and background, so a recycled row never keeps the other
        // state.
        if (selectedPosition == holder.getLayoutPosition()) {
            holder.text.setTextColor(getContext().getResources().getColor(R.color.page_mode_selected));
            holder.background.setBackground(getContext().getResources().getDrawable(R.drawable.shape_chapter_num_select));
        } else {
            holder.background.setBackground(getContext().getResources().getDrawable(R.drawable.shape_chapter_num_unselect));
            holder.text.setTextColor(getContext().getResources().getColor(R.color.page_mode_normal));
        }

    }

    class PageModeViewHolder extends BaseViewHolder {
        TextView text;
        FrameLayout background;

        public PageModeViewHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.text);
            background = itemView.findViewById(R.id.background);
        }
    }


    public void setPageMode(PageMode data) {
        // The enum ordinal is used as the row index, so the data list must follow the order of
        // PageMode's constants. If the list is shorter than the ordinal, no row is highlighted.
        selectedPosition = data.ordinal();
        notifyDataSetChanged();
    }
}
