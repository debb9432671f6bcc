/*
 * Holder for a home navigation entry, declaring a container, an icon, a label and a red-dot view
 * by resource id. It binds with the holder itself as the target, which makes ButterKnife look up
 * SgHomeNavigationVH_ViewBinding to fill the four fields.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;

public class SgHomeNavigationVH extends BaseViewHolder {

    @BindView(R.id.item_home_navigation_rl)
    RelativeLayout item_home_navigation_rl;

    @BindView(R.id.item_home_navigation_iv)
    AppCompatImageView item_home_navigation_iv;

    @BindView(R.id.item_home_navigation_tv)
    AppCompatTextView item_home_navigation_tv;

    @BindView(R.id.item_home_navigation_red_dot)
    View item_home_navigation_red_dot;


    public SgHomeNavigationVH(View view) {
        super(view);
        // Passing this as the target lets ButterKnife find the class named after this holder plus
        // _ViewBinding.
        ButterKnife.bind(this, view);
    }
}
