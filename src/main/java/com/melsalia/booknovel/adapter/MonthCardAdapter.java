/*
 * Renders each month-card reward as a title, a "+"-prefixed arch amount and a status button. The
 * button's background and label follow getIs_to_receive. AlreadyBuyAdapter uses this as its inner
 * list and attaches the click handling.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitytwo.MonthCardDataBean;

import java.util.List;

public class MonthCardAdapter extends BaseQuickAdapter<MonthCardDataBean, MonthCardAdapter.MonthCardViewHolder> {


    public MonthCardAdapter(List<MonthCardDataBean> dataList) {
        super(R.layout.item_month_card, dataList);
    }

    @Override
    protected void convert(MonthCardViewHolder holder, MonthCardDataBean data) {


        holder.title.setText(data.getTitle());
        // String concatenation turns the arch value into text, so 20 shows as "+20".
        holder.arch.setText("+" + data.getArch());

        // Set status background and text
        if (data.getIs_to_receive() == 0 || data.getIs_to_receive() == 2) {
            if (data.getIs_to_receive() == 0)  {
                holder.status.setBackground(getContext().getResources().getDrawable(R.mipmap.btn_receive_on));
                holder.status.setText("可领取");
            }
            else if (data.getIs_to_receive() == 2)  {
                holder.status.setBackground(getContext().getResources().getDrawable(R.mipmap.btn_receive_off));
                holder.status.setText("待领取");
            }

        } else if (data.getIs_to_receive() == 1 || data.getIs_to_receive() == 3) {
            holder.status.setBackground(getContext().getResources().getDrawable(R.mipmap.btn_receive_off));
            if (data.getIs_to_receive() == 1)   {
                // 已领取
                holder.status.setText("已领取");
            }
            else if (data.getIs_to_receive() == 3)  {
                holder.status.setText("已过期");
            }
        }

    }

    class MonthCardViewHolder extends BaseViewHolder {
        LinearLayout container;
        TextView title, arch;
        TextView status;

        public MonthCardViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.month_card_container);
            title = itemView.findViewById(R.id.month_card_title);
            arch = itemView.findViewById(R.id.arch);
            status = itemView.findViewById(R.id.month_card_status);
        }
    }
}
