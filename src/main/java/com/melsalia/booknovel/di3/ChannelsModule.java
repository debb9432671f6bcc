package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxhChannelsContract;
import com.melsalia.booknovel.mvp.model.IiChannelsModel;

/**
 * Supplies ChannelsActivity's contract view and its model, IiChannelsModel, to the Channels component.
 */
public class ChannelsModule {
    private final XxhChannelsContract.View view;

    /**
     * Stored without a null check; provideView hands back this same reference every time it is
     * called.
     */
    public ChannelsModule(XxhChannelsContract.View view) {
        this.view = view;
    }

    public XxhChannelsContract.View provideView() {
        return view;
    }

    public XxhChannelsContract.Model provideModel(IiChannelsModel model) {
        return model;
    }
}
