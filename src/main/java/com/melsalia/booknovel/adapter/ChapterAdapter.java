/*
 * Lists a book's chapters on the detail screen. Each row shows the chapter name, plus a lock icon
 * for any chapter whose coin value is not "0".
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitytwo.ChapterItemBean;

import java.util.List;

public class ChapterAdapter extends BaseQuickAdapter<ChapterItemBean, ChapterAdapter.ChapterViewHolder> {

    public ChapterAdapter(List<ChapterItemBean> chapterItems, int currentChapter) {
        super(R.layout.item_detail_chapter, chapterItems);
    }

    @Override
    protected void convert(ChapterViewHolder helper, ChapterItemBean item) {
        // Only a coin string exactly equal to "0" hides the lock; any other value, null included,
        // shows it. Both branches set visibility, so a recycled row never keeps the previous
        // chapter's lock state.
        if (!"0".equals(item.getCoin())) {
            helper.lockIcon.setVisibility(View.VISIBLE);
        } else {
            helper.lockIcon.setVisibility(View.GONE);
        }

        helper.titleView.setText(item.getName());
    }

    /**
     * Caches the title and lock views at creation; the container lookup result is not kept.
     */
    class ChapterViewHolder extends BaseViewHolder {

        TextView titleView;
        ImageView lockIcon;

        public ChapterViewHolder(View view) {
            super(view);
            LinearLayout container = view.findViewById(R.id.item_detail_chapter_container);
            titleView = view.findViewById(R.id.item_detail_chapter_text);
            lockIcon = view.findViewById(R.id.item_detail_chapter_lock);
        }

    }
}
