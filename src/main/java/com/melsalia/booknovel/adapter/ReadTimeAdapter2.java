/*
 * Shows reading-time reward milestones as "N分钟" labels and colours the reached ones with
 * color_read_time_reached. selectedPosition is compared with each row's position plus an offset
 * that depends on compactMode: 1 when compact, 6 otherwise. setSelectedPosition stores the value
 * and redraws all rows.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitythree.RespTimeReceiveData;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public class ReadTimeAdapter2 extends BaseQuickAdapter<RespTimeReceiveData, ReadTimeAdapter2.ReadTimeViewHolder> {
    private int selectedPosition;
    /**
     * Fixed at construction; it chooses the offset used in convert.
     */
    private boolean compactMode;

    public ReadTimeAdapter2(List<RespTimeReceiveData> rewardTimeList, boolean compactMode) {
        super(R.layout.item_read_time_2, rewardTimeList);
        this.compactMode = compactMode;
    }

    @Override
    protected void convert(@NotNull ReadTimeViewHolder helper, RespTimeReceiveData item) {
        helper.minuteView.setText(item.getRead_minute() + "分钟");
        // Grey is set first on every bind, so a recycled row drops a reached colour it showed
        // before.
        helper.minuteView.setTextColor(getContext().getResources().getColor(R.color.color_666666));
        if (compactMode) {
            // In compact mode, for example, a selectedPosition of 3 colours positions 0, 1 and 2,
            // and a value of 0 colours none.
            if (selectedPosition >= helper.getLayoutPosition() + 1) {
                helper.minuteView.setTextColor(getContext().getResources().getColor(R.color.color_read_time_reached));
            }
        } else {
            // Otherwise the offset is 6. A selectedPosition of 8 colours positions 0, 1 and 2, and
            // any value below 6 colours none.
            if (selectedPosition >= helper.getLayoutPosition() + 6) {
                helper.minuteView.setTextColor(getContext().getResources().getColor(R.color.color_read_time_reached));
            }
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }


    class ReadTimeViewHolder extends BaseViewHolder {

        TextView minuteView;

        public ReadTimeViewHolder(View itemView) {
            super(itemView);
            minuteView = itemView.findViewById(R.id.item_read_time_minute);
        }

    }
}
