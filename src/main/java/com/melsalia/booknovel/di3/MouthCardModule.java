package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxpMouthCardContract;
import com.melsalia.booknovel.mvp.model.HhMouthCardModel;

/**
 * Supplies MouthCardActivity's contract view and its model, HhMouthCardModel, to the MouthCard component.
 */
public class MouthCardModule {
    private final XxpMouthCardContract.View view;

    /**
     * Null is accepted here; MouthCardViewFactory throws NullPointerException when a null view is
     * requested.
     */
    public MouthCardModule(XxpMouthCardContract.View view) {
        this.view = view;
    }

    public XxpMouthCardContract.View provideView() {
        return view;
    }

    public XxpMouthCardContract.Model provideModel(HhMouthCardModel model) {
        return model;
    }
}
