/*
 * Shows coupons in item_coupon_selectable rows with an optional single-choice check mark. editMode
 * is fixed by the constructor and decides whether the check view appears at all. selectedPosition
 * records which row is checked and is compared with each holder's layout position during convert.
 * setSelectedPosition changes that index and rebinds every row, which moves the mark. The coupon
 * text follows the same type and amount rules as the plain coupon list.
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
import com.melsalia.booknovel.mvp.entitythree.RespCouponBean;

import java.util.List;

public class SelectableCouponAdapter extends BaseQuickAdapter<RespCouponBean, SelectableCouponAdapter.SelectableCouponViewHolder> {


    /**
     * -1 means no row is selected. Any other value is matched against getLayoutPosition in
     * convert.
     */
    private int selectedPosition=-1;//选中的位置
    /**
     * Set only through the constructor. When false, the check view is GONE in every row and
     * selectedPosition has no visible effect.
     */
    private boolean editMode=false;
    public SelectableCouponAdapter( List<RespCouponBean> data,boolean editMode) {
        super(R.layout.item_coupon_selectable, data);
        this.editMode=editMode;
    }

    @Override
    protected void convert(SelectableCouponViewHolder holder, RespCouponBean item) {

        ///--- 布局设置 ---

        if (editMode){
            holder.checkView.setVisibility(View.VISIBLE);
            // The -1 test keeps every row unchecked until a selection is made. For example, after
            // setSelectedPosition(2) only the row at layout position 2 shows the selected
            // drawable.
            if (selectedPosition!=-1 && selectedPosition==holder.getLayoutPosition()){
                holder.checkView.setImageDrawable(getContext().getDrawable(R.drawable.bg_for_seleted));
            }else {
                holder.checkView.setImageDrawable(getContext().getDrawable(R.drawable.icon_seleted_danger));
            }
        }else {
            holder.checkView.setVisibility(View.GONE);
        }


        //1-VIP 其他-赠送
        if ("1".equals(item.getType())){
            holder.typeView.setText("VIP");
        }else {
            holder.typeView.setText("赠送");
        }
        holder.nameView.setText(item.getName());
        holder.minLimitView.setText(item.getMin_limit_desc());
        holder.expireView.setText(item.getExpire_desc());
        if (!StringUtils.isEmpty(item.getAmount())){
            holder.amountView.setText(item.getAmount());
        }else {
            holder.amountView.setText("0");
        }

    }

    /**
     * notifyDataSetChanged rebinds all rows, so the row that was checked before is redrawn
     * unchecked in the same pass. Passing -1 clears the selection.
     */
    public void setSelectedPosition(int position){
        selectedPosition=position;
        notifyDataSetChanged();
    }

    /**
     * Caches the text views and the check view that convert toggles.
     */
    class SelectableCouponViewHolder extends BaseViewHolder {
        TextView typeView,nameView,minLimitView,expireView,amountView;
        ImageView checkView;
        public SelectableCouponViewHolder(@NonNull View itemView) {
            super(itemView);
            typeView=itemView.findViewById(R.id.item_selectable_coupon_type);
            nameView=itemView.findViewById(R.id.item_selectable_coupon_name);
            minLimitView=itemView.findViewById(R.id.item_selectable_coupon_min_limit);
            expireView=itemView.findViewById(R.id.item_selectable_coupon_expire);
            amountView=itemView.findViewById(R.id.item_selectable_coupon_amount);

            checkView=itemView.findViewById(R.id.item_selectable_coupon_check);


        }
    }

}
