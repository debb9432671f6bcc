/*
 * Binds a banner row: when the BodyBean carries a non-empty list, the banner is shown and given a
 * new BookBannerAdapter built from that list and the provider's context; otherwise the banner is
 * hidden and the row collapses.
 */
package com.melsalia.booknovel.mvp.provider;

import android.view.View;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.adapter.BookBannerAdapter;
import com.melsalia.booknovel.mvp.entityone.BodyBean;
import com.youth.banner.Banner;

/**
 * <p>描述：轮播图provider</p>
 */
public class XyaaBannerProvider extends BaseItemProvider<BodyBean> {

    /**
     * Holds only the banner of the most recently bound row, because each convert call overwrites
     * it.
     */
    private Banner item_provider_banner_banner;

    @Override
    public void convert(BaseViewHolder helper, BodyBean data) {
        item_provider_banner_banner = (Banner) helper.getView(R.id.item_provider_banner_banner);
        // A null list and an empty list both take the GONE branch.
        if (data.getList() != null && data.getList().size() > 0) {
            item_provider_banner_banner.setVisibility(View.VISIBLE);
            item_provider_banner_banner.setAdapter(new BookBannerAdapter(data.getList(), getContext()));
        } else {
            item_provider_banner_banner.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemViewType() {
        // The multi-type adapter routes items to this provider by this key; each provider in these
        // files returns a different value.
        return 3;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_provider_banner;
    }

}
