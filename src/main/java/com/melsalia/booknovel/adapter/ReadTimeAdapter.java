/*
 * Draws a row of reading-time reward slots, each with its reward text and a done or pending icon
 * chosen by comparing the row position with progress. setProgress stores the count and rebinds all
 * rows. useSpecialIcons, fixed at construction, picks between one uniform icon set and a scheme
 * numbered 6 to 10 with separate first, middle and last icons.
 */
package com.melsalia.booknovel.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitythree.RespTimeReceiveData;
import com.melsalia.booknovel.mvp.holder.ShReadTimeVH;

import java.util.List;

public class ReadTimeAdapter extends BaseQuickAdapter<RespTimeReceiveData, ShReadTimeVH> {

    /**
     * Starts at 0, so every slot shows as pending until setProgress is called.
     */
    private int progress;
    private boolean useSpecialIcons;// 记录是否使用特殊逻辑

    public ReadTimeAdapter(List<RespTimeReceiveData> data, boolean useSpecialIcons) {
        super(R.layout.item_read_time, data);
        this.useSpecialIcons = useSpecialIcons;// 设置特殊逻辑标志

    }

    @Override
    protected void convert(ShReadTimeVH holder, RespTimeReceiveData item) {
        holder.setText(R.id.tv_reward, item.getArch());

        if (useSpecialIcons) {
            // Row p counts as done once progress reaches p + 1, so progress 3 marks rows 0, 1 and
            // 2.
            if (progress >= holder.getLayoutPosition() + 1) {
                Glide.with(getContext()).load(R.drawable.read_time_done).into((ImageView) holder.getView(R.id.reward_time));
            } else {
                Glide.with(getContext()).load(R.drawable.read_time_todo).into((ImageView) holder.getView(R.id.reward_time));
            }
        } else {
            // Row p stands for p + 6, so row 0 stands for 6 and is done once progress is at least
            // 6.
            if (holder.getLayoutPosition() + 6 == 6) {
                if (progress >= 6) {
                    Glide.with(getContext()).load(R.drawable.read_time_done).into((ImageView) holder.getView(R.id.reward_time));
                } else {
                    Glide.with(getContext()).load(R.drawable.read_time_todo).into((ImageView) holder.getView(R.id.reward_time));
                }
            }

            // Rows 1 to 3 stand for 7 to 9, and the progress >= 7 test is already implied by the
            // second test. With progress 8, rows 1 and 2 are done and row 3 is pending.
            if (holder.getLayoutPosition() + 6 > 6 && holder.getLayoutPosition() + 6 < 10) {
                if (progress >= 7 && progress >= holder.getLayoutPosition() + 6) {
                    Glide.with(getContext()).load(R.drawable.read_time_mid_done).into((ImageView) holder.getView(R.id.reward_time));
                } else {
                    Glide.with(getContext()).load(R.drawable.read_time_mid_todo).into((ImageView) holder.getView(R.id.reward_time));
                }
            }

            // Row 4 stands for 10 and is done only when progress is exactly 10. Rows from 5 on
            // match no branch and get no icon.
            if (holder.getLayoutPosition() + 6 == 10) {
                if (progress == 10) {
                    Glide.with(getContext()).load(R.drawable.read_time_end_done).into((ImageView) holder.getView(R.id.reward_time));
                } else {
                    Glide.with(getContext()).load(R.drawable.read_time_end_todo).into((ImageView) holder.getView(R.id.reward_time));
                }
            }
        }
    }

    public void setProgress(int totalTimes) {
        this.progress = totalTimes;
        notifyDataSetChanged();
    }
}
