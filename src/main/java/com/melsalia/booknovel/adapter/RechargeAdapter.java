/*
 * Displays recharge records (RespRechargeList.ListDTO) in item_recharge_detail rows.
 * RechargeViewHolder caches the title, value and time views. convert copies the title and time and
 * builds the value label from the coin and arch strings, each nonzero amount shown as a positive
 * figure.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entitythree.RespRechargeList;

import java.util.List;

public class RechargeAdapter extends BaseQuickAdapter<RespRechargeList.ListDTO, RechargeAdapter.RechargeViewHolder> {

    public RechargeAdapter(List<RespRechargeList.ListDTO> data) {
        super(R.layout.item_recharge_detail, data);
    }

    @Override
    protected void convert(RechargeViewHolder holder, RespRechargeList.ListDTO item) {

        holder.titleView.setText(item.getTitle());
        // The amounts are compared as strings against "0". Coin "30" with arch "5" gives
        // "+30书币\n+5书券". Coin "30" with arch "0" gives "+30书币". Coin "0" with arch "5" gives
        // "+5书券".
        if (!"0".equals(item.getCoin()) && !"0".equals(item.getArch())){
            holder.valueView.setText("+"+item.getCoin()+"书币\n+"+item.getArch()+"书券");
        }else
            if ("0".equals(item.getArch()) && !"0".equals(item.getCoin())){
                holder.valueView.setText("+"+item.getCoin()+"书币");
            }else
                if (!"0".equals(item.getArch()) && "0".equals(item.getCoin())){
                    holder.valueView.setText("+"+item.getArch()+"书券");
                }

        holder.timeView.setText(item.getTime());


    }

    /**
     * Caches the three text views written on each bind.
     */
    class RechargeViewHolder extends BaseViewHolder {
        TextView titleView,valueView,timeView;
        public RechargeViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView=itemView.findViewById(R.id.item_recharge_title);
            valueView=itemView.findViewById(R.id.item_recharge_value);
            timeView=itemView.findViewById(R.id.item_recharge_time);

        }
    }
}
