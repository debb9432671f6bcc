/*
 * Shows chapter-range buttons built from RespChapterSplitNum names and highlights one of them.
 * setSelectedPosition stores the index and redraws all rows. convert then gives the matching row
 * white text on the selected shape, and every other row grey text on the unselected shape.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitythree.RespChapterSplitNum;

import java.util.List;

public class ChapterNumAdapter extends BaseQuickAdapter<RespChapterSplitNum, ChapterNumAdapter.ChapterNumViewHolder> {

    /**
     * Defaults to 0, so the first range is highlighted until setSelectedPosition is called. A
     * value outside the list highlights no row.
     */
    private int selectedPosition;

    public ChapterNumAdapter(List<RespChapterSplitNum> chapterNum) {
        super(R.layout.item_chapter_num, chapterNum);
    }

    @Override
    protected void convert(ChapterNumViewHolder helper, RespChapterSplitNum item) {
        // Both branches set the text colour and background, so a recycled view never keeps an old
        // highlight.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.numView.setTextColor(getContext().getResources().getColor(R.color.color_white));
            helper.numView.setBackground(getContext().getDrawable(R.drawable.shape_chapter_num_select));
        } else {
            helper.numView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            helper.numView.setBackground(getContext().getDrawable(R.drawable.shape_chapter_num_unselect));
        }
        helper.numView.setText(item.getName());
    }

    /**
     * notifyDataSetChanged rebinds every row, so the previously highlighted row is reset as well
     * as the new one being marked.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    /**
     * Caches the number text view; the container lookup result is not kept.
     */
    class ChapterNumViewHolder extends BaseViewHolder {

        TextView numView;


        public ChapterNumViewHolder(View view) {
            super(view);

            RelativeLayout container = view.findViewById(R.id.item_chapter_num_container);

            numView = view.findViewById(R.id.item_chapter_num_text);
        }

    }
}
