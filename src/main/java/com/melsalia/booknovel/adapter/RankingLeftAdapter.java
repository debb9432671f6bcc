/*
 * A side menu of ranking lists in which each row shows a title. The row at selectedPosition gets a
 * visible indicator, a bold title and a white background. All other rows hide the indicator and
 * use a normal-weight title on color_f5f5f5. setSelectedPosition changes the choice and redraws
 * every row so the old highlight resets.
 */
package com.melsalia.booknovel.adapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitythree.RespRankingLeft;

import java.util.List;

public class RankingLeftAdapter extends BaseQuickAdapter<RespRankingLeft.DataDTO, RankingLeftAdapter.RankingLeftViewHolder> {

    /**
     * Starts at 0, so the first list is highlighted before any selection is made.
     */
    private int selectedPosition;

    public RankingLeftAdapter(List<RespRankingLeft.DataDTO> dataList) {
        super(R.layout.item_ranking_2, dataList);
    }

    @Override
    protected void convert(RankingLeftViewHolder helper, RespRankingLeft.DataDTO item) {
        // Indicator, typeface and background are all set in both branches, so recycled rows never
        // keep another row's highlight.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.indicator.setVisibility(View.VISIBLE);
            helper.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            helper.rootLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_white));
        } else {
            helper.indicator.setVisibility(View.GONE);
            helper.titleView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            helper.rootLayout.setBackgroundColor(getContext().getResources().getColor(R.color.color_f5f5f5));
        }
        helper.titleView.setText(item.getTitle());
    }

    /**
     * Stores the new index and rebinds all rows; indexes outside the list leave every row
     * unhighlighted.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Caches the root layout, indicator and title views at creation.
     */
    class RankingLeftViewHolder extends BaseViewHolder {

        RelativeLayout rootLayout;
        View indicator;
        TextView titleView;

        public RankingLeftViewHolder(View view) {
            super(view);
            rootLayout = view.findViewById(R.id.item_ranking_left_root);
            indicator = view.findViewById(R.id.item_ranking_left_indicator);
            titleView = view.findViewById(R.id.item_ranking_left_title);
        }
    }
}
