/*
 * Lists gift packs (RespGiftList.ListDTO) in item_gift_pack rows. GiftViewHolder caches the card
 * container, value, unit, title, expiry date and stamp views. convert fills the text and then
 * styles the whole card as enabled or disabled from is_enable. Both branches set the same five
 * properties, so a reused row never keeps the other state's colours.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.entitythree.RespGiftList;

import java.util.List;

public class GiftAdapter extends BaseQuickAdapter<RespGiftList.ListDTO, GiftAdapter.GiftViewHolder> {

    public GiftAdapter(List<RespGiftList.ListDTO> data) {
        super(R.layout.item_gift_pack, data);
    }

    @Override
    protected void convert(GiftViewHolder holder, RespGiftList.ListDTO item) {

        // When StringUtils.isEmpty reports the total empty, the value shows "0".
        if (!StringUtils.isEmpty(item.getArch_total())){
            holder.valueView.setText(item.getArch_total());
        }else {
            holder.valueView.setText("0");
        }
        holder.titleView.setText(item.getTitle());
        // The end date is shown after the 有效期至: prefix exactly as received, with no parsing.
        holder.dateView.setText("有效期至:"+item.getEnd_date());

        // is_enable of 0 gives the disabled look: a disabled card background, light grey value and
        // unit, dark grey title and a visible stamp. Any other value is treated as enabled.
        if (item.getIs_enable()==0){

            holder.cardView.setBackground(getContext().getDrawable(R.drawable.card_diable_bg));
            holder.valueView.setTextColor(getContext().getResources().getColor(R.color.font_light_grey));
            holder.valueUnitView.setTextColor(getContext().getResources().getColor(R.color.font_light_grey));
            holder.titleView.setTextColor(getContext().getResources().getColor(R.color.font_dark_grey));
            holder.stampView.setVisibility(View.VISIBLE);
        }else {

            holder.cardView.setBackground(getContext().getDrawable(R.drawable.card_available_bg));
            holder.valueView.setTextColor(getContext().getResources().getColor(R.color.font_red));
            holder.valueUnitView.setTextColor(getContext().getResources().getColor(R.color.font_red));
            holder.titleView.setTextColor(getContext().getResources().getColor(R.color.font_black));
            // INVISIBLE rather than GONE keeps the stamp's space in the layout, so enabled and
            // disabled cards stay the same size.
            holder.stampView.setVisibility(View.INVISIBLE);
        }



    }

    class GiftViewHolder extends BaseViewHolder {
        TextView valueView,valueUnitView,titleView,dateView;
        ImageView stampView;
        View cardView;

        public GiftViewHolder(@NonNull View itemView) {
            super(itemView);
            cardView=itemView.findViewById(R.id.item_gift_container);
            valueView=itemView.findViewById(R.id.item_gift_value);
            valueUnitView=itemView.findViewById(R.id.item_gift_value_unit);

            titleView=itemView.findViewById(R.id.item_gift_title);
            dateView=itemView.findViewById(R.id.item_gift_expire_date);

            stampView=itemView.findViewById(R.id.item_gift_stamp);
        }
    }

}
