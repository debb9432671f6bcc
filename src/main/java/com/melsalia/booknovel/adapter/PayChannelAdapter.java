/*
 * Renders purchase options as cards, styling each one in separate steps. First come the selection
 * border and check mark from selectedPosition. Next, the item's type picks a colour scheme. A tag
 * badge appears only when title_3 has text, and the price and bonus lines are built from coin_real
 * and arch. setSelectedPosition moves the highlight by redrawing every card.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.entitythree.RespPayShowList;

import java.util.List;

public class PayChannelAdapter extends BaseQuickAdapter<RespPayShowList, PayChannelAdapter.PayChannelViewHolder> {

    /**
     * A value of -1 means no card matches, so all cards start unselected until setSelectedPosition
     * is called.
     */
    private int selectedPosition = -1;

    public PayChannelAdapter(List<RespPayShowList> dataList) {
        super(R.layout.item_pay_channel, dataList);
    }

    @Override
    protected void convert(PayChannelViewHolder helper, RespPayShowList item) {

        // Both branches set the background and the check mark, so a recycled card never keeps
        // another card's selection.
        if (selectedPosition == helper.getLayoutPosition()) {
            helper.container.setBackground(getContext().getDrawable(R.drawable.shape_wx_selected));
            helper.checkIcon.setVisibility(View.VISIBLE);
        } else {
            helper.container.setBackground(getContext().getDrawable(R.drawable.shape_wx_unselected));
            helper.checkIcon.setVisibility(View.GONE);
        }

        // Types "7" and "8" get a different scheme: the price line starts as title_2, subtitle and
        // price text are white, the badge is red, and the icon_wx_red icon is always shown.
        if ("7".equals(item.getType()) || "8".equals(item.getType())) {
            helper.priceView.setText(item.getTitle_2());
            helper.subtitleView.setTextColor(getContext().getResources().getColor(R.color.color_white));
            helper.priceView.setTextColor(getContext().getResources().getColor(R.color.color_white));
            helper.titleView.setBackground(getContext().getDrawable(R.drawable.shape_wx_pay_red));
            helper.titleView.setTextColor(getContext().getResources().getColor(R.color.white));
            helper.iconView.setImageDrawable(getContext().getDrawable(R.drawable.icon_wx_red));
            helper.iconView.setVisibility(View.VISIBLE);
        }else {
            // For all other types, the icon appears with icon_wx_dz only when is_default is "1".
            // Otherwise INVISIBLE hides it but keeps its space in the layout.
            if ("1".equals(item.getIs_default())) {
                helper.iconView.setVisibility(View.VISIBLE);
                helper.iconView.setImageDrawable(getContext().getDrawable(R.drawable.icon_wx_dz));
            } else {
                helper.iconView.setVisibility(View.INVISIBLE);
            }
            helper.titleView.setBackground(getContext().getDrawable(R.drawable.shape_wx_red));
            helper.titleView.setTextColor(getContext().getResources().getColor(R.color.color_white));
            helper.subtitleView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            helper.priceView.setTextColor(getContext().getResources().getColor(R.color.color_333333));
        }

        // The badge shows title_3 when that is non-empty and is taken out of the layout otherwise;
        // its colours were already set by the type branch above.
        if (!StringUtils.isEmpty(item.getTitle_3())) {
            helper.titleView.setVisibility(View.VISIBLE);
            helper.titleView.setText(item.getTitle_3());
        } else {
            helper.titleView.setVisibility(View.GONE);
        }


        helper.subtitleView.setText(item.getTitle_1());

        // For example, coin_real "600" shows "600书币". An empty or "0" value leaves priceView
        // untouched: types 7 and 8 then keep title_2, and other types keep whatever text the view
        // already held.
        if (!StringUtils.isEmpty(item.getCoin_real()) && !"0".equals(item.getCoin_real())) {
            helper.priceView.setText(item.getCoin_real() + "书币");
        }
        // For example, arch "50" shows "+50书券". An empty or "0" value clears the line explicitly,
        // so recycled cards lose an old bonus.
        if (!StringUtils.isEmpty(item.getArch()) && !"0".equals(item.getArch())) {
            helper.bonusView.setText("+" + item.getArch() + "书券");
        } else {
            helper.bonusView.setText("");
        }
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Looks up all seven card views once, when the holder is created.
     */
    class PayChannelViewHolder extends BaseViewHolder {

        ImageView iconView;
        RelativeLayout container;
        TextView titleView;
        TextView subtitleView;
        TextView priceView;
        TextView bonusView;
        ImageView checkIcon;

        public PayChannelViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.item_pay_channel_icon);
            container = view.findViewById(R.id.item_pay_channel_container);
            titleView = view.findViewById(R.id.item_pay_channel_title);
            subtitleView = view.findViewById(R.id.item_pay_channel_subtitle);
            priceView = view.findViewById(R.id.item_pay_channel_price);
            bonusView = view.findViewById(R.id.item_pay_channel_bonus);
            checkIcon = view.findViewById(R.id.item_pay_channel_check);
        }
    }
}
