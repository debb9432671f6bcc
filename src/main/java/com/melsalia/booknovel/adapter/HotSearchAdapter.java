/*
 * Lists trending search terms, each with a rank badge equal to the row's layout position plus one.
 * The top three ranks get their own background colours. Later ranks share a grey background and
 * grey text.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitythree.RespSearchHot;

import java.util.List;

public class HotSearchAdapter extends BaseQuickAdapter<RespSearchHot.DataDTO,
        HotSearchAdapter.HotSearchViewHolder> {

    public HotSearchAdapter(List<RespSearchHot.DataDTO> searchHotList) {
        super(R.layout.item_hot_search, searchHotList);
    }

    @Override
    protected void convert(HotSearchViewHolder helper, RespSearchHot.DataDTO item) {
        // White text is reset at the start of every bind. Only the last branch overrides it, so
        // the first three rows always show white text even after recycling.
        helper.rankView.setTextColor(getContext().getResources().getColor(R.color.color_white));
        //排序设置背景色 字体色
        if (helper.getLayoutPosition() == 0) {
            helper.rankView.setText("1");
            helper.rankView.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFEFEC));
        } else if (helper.getLayoutPosition() == 1) {
            helper.rankView.setText("2");
            helper.rankView.setBackgroundColor(getContext().getResources().getColor(R.color.color_FFF3ED));
        } else if (helper.getLayoutPosition() == 2) {
            helper.rankView.setText("3");
            helper.rankView.setBackgroundColor(getContext().getResources().getColor(R.color.color_FF2525));
        } else {
            // The + "" turns the number into a String. Passing the int alone would pick the
            // setText overload that takes a string resource id.
            helper.rankView.setText((helper.getLayoutPosition() + 1) + "");
            helper.rankView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
            helper.rankView.setBackgroundColor(getContext().getResources().getColor(R.color.color_f2f2f2));
        }
        helper.nameView.setText(item.getName());
    }


    /**
     * Caches the rank and name views at creation.
     */
    class HotSearchViewHolder extends BaseViewHolder {

        TextView rankView;
        TextView nameView;

        public HotSearchViewHolder(View view) {
            super(view);
            rankView = view.findViewById(R.id.item_hot_search_rank);
            nameView = view.findViewById(R.id.item_hot_search_name);
        }

    }
}
