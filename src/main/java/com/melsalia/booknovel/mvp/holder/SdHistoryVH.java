/*
 * Row holder for a reading-history entry, declaring by resource id a cover image, title, author,
 * reading and time texts, an add-to-shelf text and a delete icon. SdHistoryVH_ViewBinding looks up
 * all seven ids; because the delete icon is typed AppCompatImageView, its view in the layout must
 * be of that type.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;

public class SdHistoryVH extends BaseViewHolder {

    @BindView(R.id.item_history_iv)
    ImageView item_history_iv;
    @BindView(R.id.item_history_title)
    TextView item_history_title;
    @BindView(R.id.item_history_add_shelf)
    TextView item_history_add_shelf;
    @BindView(R.id.item_history_delete_iv)
    AppCompatImageView item_history_delete_iv;
    @BindView(R.id.item_history_author)
    TextView item_history_author;
    @BindView(R.id.item_history_read_tv)
    TextView item_history_read_tv;
    @BindView(R.id.item_history_time_tv)
    TextView item_history_time_tv;

    public SdHistoryVH(View view) {
        super(view);
        ButterKnife.bind(view);
    }
}
