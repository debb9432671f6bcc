/*
 * Renders task entries (RespOnceTask) in item_task rows and reports taps on the action button as
 * child clicks. convert sets title, description and reward, then styles the action button from
 * status. Status 1 is either a plain 去完成 button or, for in-progress tasks, a percentage with a
 * progress bar. Status 2 offers to claim the reward, 3 shows 已领取, and any other value falls back
 * to 去完成. doneMode, fixed at construction, makes status 1 always show the plain 去完成 button.
 */
package com.melsalia.booknovel.adapter;

import android.util.Log;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.utils.NumberUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.entitythree.RespOnceTask;

import java.util.List;

public class TaskAdapter extends BaseQuickAdapter<RespOnceTask, TaskAdapter.TaskViewHolder> {

    /**
     * When true, status-1 tasks skip the progress calculation entirely and show the 去完成 button in
     * the task_done_text colour.
     */
    private boolean doneMode=false;

    public TaskAdapter( List<RespOnceTask> data, boolean doneMode) {
        super(R.layout.item_task, data);
        this.doneMode=doneMode;
        addChildClickViewIds( R.id.item_task_action);

    }

    /**
     * The host tells action-button taps apart through the id registered in the constructor.
     */
    @Override
    protected void convert(TaskViewHolder holder, RespOnceTask item) {

        ///--- 布局设置 ---
        holder.titleView.setText(item.getName());
        // The reward line wraps the arch value as "+<arch>书券".
        holder.descView.setText(item.getDescp());
        holder.rewardView.setText("+"+item.getArch()+"书券");

        ///--- 动作设置 ---
        holder.progressBar.setVisibility(View.GONE);
        // The progress bar is hidden first on every bind. Only the in-progress status-1 branch
        // shows it again, so reused rows for other statuses never keep an old bar.
        if (item.getStatus()==1){

            if (doneMode){
                holder.actionView.setText("去完成");
                holder.actionView.setTextColor(getContext().getResources().getColor(R.color.task_done_text));
                holder.actionView.setBackground(getContext().getResources().getDrawable(R.drawable.task_bg_red));
            }else {
                // task_now of "0" means nothing done yet, so the row gets the red 去完成 button with
                // no progress shown.
                if ("0".equals(item.getTask_now())){
                    holder.progressBar.setVisibility(View.GONE);
                    holder.actionView.setText("去完成");
                    holder.actionView.setTextColor(getContext().getResources().getColor(R.color.task_font_red));
                    holder.actionView.setBackground(getContext().getResources().getDrawable(R.drawable.task_bg_red));
                }else {
                    //显示进度 data  task_now
                    int divide=1;
                    // data is the denominator and defaults to 1 when StringUtils.isEmpty reports
                    // it empty. task_now is the numerator and defaults to 0. Both are parsed with
                    // Integer.valueOf, so they must be integer strings.
                    if (!StringUtils.isEmpty(item.getData())) divide=Integer.valueOf(item.getData());

                    int dividend=0;
                    if (!StringUtils.isEmpty(item.getTask_now())) dividend=Integer.valueOf(item.getTask_now());

                    Log.e("divide===>",String.valueOf(dividend));
                    Log.e("divide22===>",String.valueOf(divide));

                    // result starts as "0" so the bar and label still get a number if the
                    // NumberUtils calls throw. The calls pass the numerator and denominator as
                    // strings with 2 as the last argument, then the intermediate value with "100"
                    // and 0.
                    String result="0";
                    try {
                        result= NumberUtils.multiply(NumberUtils.divide(String.valueOf(dividend),String.valueOf(divide),2),"100",0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    holder.progressBar.setVisibility(View.VISIBLE);
                    // parseInt needs a numeric result. If the calculation above throws, result
                    // stays "0".
                    holder.progressBar.setProgress(Integer.parseInt(result));
                    // The label shows the same value as the bar followed by a percent sign, on a
                    // grey background.
                    holder.actionView.setText(result+"%");
                    holder.actionView.setBackground(getContext().getResources().getDrawable(R.drawable.task_bg_grey));
                }
            }


        }else

            //领取奖励
            if (item.getStatus()==2){
                // Status 2 asks the user to claim the reward: 领取奖励 in yellow on grey.
                holder.actionView.setText("领取奖励");
                holder.actionView.setBackground(getContext().getResources().getDrawable(R.drawable.task_bg_grey));
                holder.actionView.setTextColor(getContext().getResources().getColor(R.color.font_yellow));

            }else

                //已领取
                if (item.getStatus()==3){
                    holder.actionView.setText("已领取");
                    holder.actionView.setBackground(getContext().getResources().getDrawable(R.drawable.task_bg_grey));
                    holder.actionView.setTextColor(getContext().getResources().getColor(R.color.font_dark_grey));
                }else{
                    // Statuses other than 1, 2 and 3 fall back to the red 去完成 button.
                    holder.actionView.setText("去完成");
                    holder.actionView.setTextColor(getContext().getResources().getColor(R.color.task_font_red));
                    holder.actionView.setBackground(getContext().getResources().getDrawable(R.drawable.task_bg_red));
                }
    }

    /**
     * Caches the text views, the action button registered for child clicks, and the progress bar.
     */
    class TaskViewHolder extends BaseViewHolder {
        TextView titleView,descView,rewardView,actionView;
        ProgressBar progressBar;
        public TaskViewHolder(@NonNull View itemView) {
            super(itemView);

            titleView=itemView.findViewById(R.id.item_task_title);
            progressBar=itemView.findViewById(R.id.item_task_progress);

            descView=itemView.findViewById(R.id.item_task_desc);
            rewardView=itemView.findViewById(R.id.item_task_reward);
            actionView=itemView.findViewById(R.id.item_task_action);

        }
    }

}
