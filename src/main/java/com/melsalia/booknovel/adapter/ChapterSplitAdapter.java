/*
 * Shows the reader's chapter groups as text chips. The chip at selectedIndex is white on
 * icon_chapter_select, and all others are grey on icon_chapter_no_select. It uses the stock
 * BaseViewHolder and looks views up by id on each bind.
 */
package com.melsalia.booknovel.adapter;

import android.content.Context;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitytwo.ChapterSplitNum;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ChapterSplitAdapter extends BaseQuickAdapter<ChapterSplitNum, BaseViewHolder> {

    private Context context;
    /**
     * This field is public and has no setter that refreshes. Code that changes it must notify the
     * adapter before the highlight will move.
     */
    public int selectedIndex=0;//默认选择第一个

    public ChapterSplitAdapter(Context context, List<ChapterSplitNum> data) {
        super(R.layout.item_reading_chapter_100, data);
        this.context = context;
    }

    @Override
    protected void convert(@NotNull BaseViewHolder helper, ChapterSplitNum item) {
        helper.setText(R.id.item_chapter_text, item.getName());
        TextView chapterSplitText = ((TextView) helper.getView(R.id.item_chapter_text));
        if (helper.getLayoutPosition() == selectedIndex) {
            // The colours are ARGB literals: 0xffffffff is opaque white and 0xff666666 is opaque
            // grey. Both branches set colour and background, so recycled chips reset.
            chapterSplitText.setTextColor(0xffffffff);
            helper.getView(R.id.item_chapter_text).setBackground(context.getResources().getDrawable(R.drawable.icon_chapter_select));
        }else {
            chapterSplitText.setTextColor(0xff666666);
            helper.getView(R.id.item_chapter_text).setBackground(context.getResources().getDrawable(R.drawable.icon_chapter_no_select));
        }
    }

}
