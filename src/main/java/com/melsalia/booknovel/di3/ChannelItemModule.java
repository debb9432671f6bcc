package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxgChannelItemContract;
import com.melsalia.booknovel.mvp.model.UuChannelItemModel;

/**
 * Supplies QrChannelItemFragment's contract view and its model, UuChannelItemModel, to the ChannelItem component.
 */
public class ChannelItemModule {
    private final XxgChannelItemContract.View view;

    /**
     * No null check here: whatever view is passed, including null, is returned as is by
     * provideView.
     */
    public ChannelItemModule(XxgChannelItemContract.View view) {
        this.view = view;
    }

    public XxgChannelItemContract.View provideView() {
        return view;
    }

    public XxgChannelItemContract.Model provideModel(UuChannelItemModel model) {
        return model;
    }
}
