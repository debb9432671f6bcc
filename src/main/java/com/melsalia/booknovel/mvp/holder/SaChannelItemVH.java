/*
 * Row holder from the BaseQuickAdapter library for a channel book item, declaring an image and
 * four text views (title, author, status, type) by resource id. SaChannelItemVH_ViewBinding looks
 * up exactly these ids and assigns them to the fields.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;

public class SaChannelItemVH extends BaseViewHolder {

    @BindView(R.id.item_channel_item_iv)
    ImageView item_channel_item_iv;
    @BindView(R.id.item_channel_item_title)
    TextView item_channel_item_title;
    @BindView(R.id.item_channel_item_author)
    TextView item_channel_item_author;
    @BindView(R.id.item_channel_item_status)
    TextView item_channel_item_status;
    @BindView(R.id.item_channel_item_type)
    TextView item_channel_item_type;

    public SaChannelItemVH(View view) {
        super(view);
        ButterKnife.bind(view);
    }
}
