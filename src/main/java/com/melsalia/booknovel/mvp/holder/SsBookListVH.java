package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

/**
 * Same fields as the search row holder, but bound by literal numeric ids, which must equal the ids
 * in the inflated layout.
 */
public class SsBookListVH extends BaseViewHolder {

    @BindView(2131231355)
    ImageView item_search_iv;
    @BindView(2131231357)
    TextView  item_search_title;

    @BindView(2131231354)
    TextView item_search_descp;
    @BindView(2131231356)
    TextView item_search_status;
    @BindView(2131231353)
    TextView item_search_author;
    @BindView(2131231358)
    TextView item_search_type;

    public SsBookListVH(View view) {
        super(view);
        ButterKnife.bind(view);
    }
}
