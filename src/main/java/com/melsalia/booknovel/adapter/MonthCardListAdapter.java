/*
 * Renders each month-card plan with title, subtitle, arch total, value percentage, monthly price
 * and an unlock button whose look follows getIs_unlock. All text is built by string concatenation
 * around the bean's getters, for example a price of 15 shows as "折合￥15/月".
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitytwo.MonthCardListBean;

import java.util.List;

public class MonthCardListAdapter extends BaseQuickAdapter<MonthCardListBean, MonthCardListAdapter.MonthCardListViewHolder> {

    public MonthCardListAdapter(List<MonthCardListBean> dataList) {
        super(R.layout.item_month_card_list, dataList);
    }



    @Override
    protected void convert(MonthCardListViewHolder holder, MonthCardListBean data) {

        holder.title.setText(data.getTitle());
        // The second title is framed by dashes, so "X" displays as "- X -".
        holder.subtitle.setText("- " + data.getTitle2() + " -");
        // Appending "" turns the value into a String, so setText takes the text overload whatever
        // type the getter returns.
        holder.totalArch.setText(data.getTotal_arch() + "");
        holder.totalValue.setText("总值" + data.getTotal_value() + "%");
        holder.price.setText("折合￥" + data.getPrice() + "/月");

        // Only is_unlock == 1 counts as unlocked. Zero and every other value show the "on"
        // background and the open-now label.
        if (data.getIs_unlock() == 1)   {
            holder.unlockButton.setBackground(getContext().getResources().getDrawable(R.mipmap.btn_receive_off));
            holder.unlockButton.setText("已开通");
        }
        else {
            holder.unlockButton.setBackground(getContext().getResources().getDrawable(R.mipmap.btn_receive_on));
            holder.unlockButton.setText("立即开通");
        }

    }

    class MonthCardListViewHolder extends BaseViewHolder {
        LinearLayout container;
        TextView title, subtitle, totalArch, totalValue, price;
        TextView unlockButton;

        public MonthCardListViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.card_list_container);
            title = itemView.findViewById(R.id.card_list_title);
            subtitle = itemView.findViewById(R.id.subtitle);
            totalArch = itemView.findViewById(R.id.total_arch);
            totalValue = itemView.findViewById(R.id.total_value);
            price = itemView.findViewById(R.id.price);
            unlockButton = itemView.findViewById(R.id.unlock_button);
        }
    }
}
