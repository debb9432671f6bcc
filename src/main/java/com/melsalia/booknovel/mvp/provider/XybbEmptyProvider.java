/*
 * Binds a placeholder row with the item_provider_empty layout under view type -2; convert sets no
 * data, so every bound BodyBean renders the same.
 */
package com.melsalia.booknovel.mvp.provider;

import android.widget.LinearLayout;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.entityone.BodyBean;

/**
 * <p>描述：空 provider </p>
 */
public class XybbEmptyProvider extends BaseItemProvider<BodyBean> {


    private LinearLayout item_provider_empty_ll;

    @Override
    public void convert(BaseViewHolder helper, BodyBean data) {
        item_provider_empty_ll = (LinearLayout) helper.getView(R.id.item_provider_empty_ll);

    }

    @Override
    public int getItemViewType() {
        // The negative value keeps this type apart from the positive types that the content
        // providers here return.
        return -2;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_empty;
    }

}
