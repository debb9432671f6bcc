/*
 * Shows the user's coupons (RespCouponBean) in item_coupon rows. It styles each row by coupon type
 * and by expiry state. Taps on the stamp icon are reported as child clicks so the host can act on
 * that one view. convert sets the text fields first, then chooses colours, backgrounds, the stamp
 * icon and the expired mark from is_expired and is_expired_today. Every path sets each of those
 * styled properties, so recycled rows do not keep an old look.
 */
package com.melsalia.booknovel.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.mvp.entitythree.RespCouponBean;

import java.util.List;

public class CouponAdapter extends BaseQuickAdapter<RespCouponBean, CouponAdapter.CouponViewHolder> {


    public CouponAdapter( List<RespCouponBean> data) {
        super(R.layout.item_coupon, data);
        // Registers the stamp ImageView for child clicks. The host's child-click listener receives
        // it by this id.
        addChildClickViewIds(R.id.item_coupon_stamp);

        }

    /**
     * A type of "1" is labelled VIP. Any other value, null included, is labelled 赠送.
     */
    @Override
    protected void convert(CouponViewHolder holder, RespCouponBean item) {

        ///--- 布局设置 ---
        //1-VIP 其他-赠送
        if ("1".equals(item.getType())){
            holder.typeView.setText("VIP");
        }else {
            holder.typeView.setText("赠送");
        }
        holder.nameView.setText(item.getName());
        holder.minLimitView.setText(item.getMin_limit_desc());
        holder.expireView.setText(item.getExpire_desc());
        // When StringUtils.isEmpty reports the amount empty, "0" is shown instead, so the amount
        // view is always rewritten on bind.
        if (!StringUtils.isEmpty(item.getAmount())){
            holder.amountView.setText(item.getAmount());
        }else {
            holder.amountView.setText("0");
        }

        // is_expired of 0 means the coupon is still usable. It then gets the coloured stamp, a
        // type-specific border, the primary status colour and a hidden expired mark. Among usable
        // coupons, is_expired_today of 1 swaps in the expiring-today stamp.
        if (item.getIs_expired()==0) {
            //---
            if (1==item.getIs_expired_today()){
                //即将到期
                holder.iconView.setImageDrawable(getContext().getDrawable(R.drawable.coupon_expired_today));
            }else {
                holder.iconView.setImageDrawable(getContext().getDrawable(R.drawable.coupon_lable_icon));
            }
            //---
            if ("1".equals(item.getType())) {
                holder.typeView.setBackground(getContext().getDrawable(R.drawable.border_bg_white));
            } else {
                holder.typeView.setBackground(getContext().getDrawable(R.drawable.border_bg_red));
            }
            holder.statusView.setTextColor(getContext().getResources().getColor(R.color.colorPrimary));
            holder.markView.setVisibility(View.GONE);

        }else {
            // For an expired coupon the mark shows only when is_expired_today is 0. For example,
            // is_expired 1 with is_expired_today 0 shows the mark, and is_expired 1 with
            // is_expired_today 1 hides it.
            if (item.getIs_expired_today()==0){
                holder.markView.setVisibility(View.VISIBLE);
            }else {
                holder.markView.setVisibility(View.GONE);
            }
            // Expired coupons are greyed out whatever their type: grey border, grey stamp and grey
            // status text.
            holder.typeView.setBackground(getContext().getDrawable(R.drawable.border_bg_grey));
            holder.iconView.setImageDrawable(getContext().getDrawable(R.drawable.coupon_lable_gray));
            holder.statusView.setTextColor(getContext().getResources().getColor(R.color.font_grey));
        }
    }

    /**
     * Caches the views styled in convert. The stamp view here is the one registered for child
     * clicks.
     */
    class CouponViewHolder extends BaseViewHolder {
        TextView typeView,nameView,minLimitView,expireView,amountView,statusView;
        ImageView iconView,markView;
        public CouponViewHolder(@NonNull View itemView) {
            super(itemView);
            typeView=itemView.findViewById(R.id.item_coupon_type);
            nameView=itemView.findViewById(R.id.item_coupon_name);
            minLimitView=itemView.findViewById(R.id.item_coupon_min_limit);
            expireView=itemView.findViewById(R.id.item_coupon_expire);
            amountView=itemView.findViewById(R.id.item_coupon_amount);
            RelativeLayout infoView=itemView.findViewById(R.id.item_coupon_info);

            iconView=itemView.findViewById(R.id.item_coupon_stamp);
            markView=itemView.findViewById(R.id.item_coupon_expire_mark);
            statusView=itemView.findViewById(R.id.item_coupon_action);
        }
    }

}
