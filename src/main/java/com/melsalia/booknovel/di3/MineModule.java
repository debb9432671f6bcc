package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxoMineContract;
import com.melsalia.booknovel.mvp.model.GgMineModel;

/**
 * Supplies QuMineFragment's contract view and its model, GgMineModel, to the Mine component.
 */
public class MineModule {
    private final XxoMineContract.View view;

    /**
     * The view is not checked here; MineViewFactory rejects null when the view is requested.
     */
    public MineModule(XxoMineContract.View view) {
        this.view = view;
    }

    public XxoMineContract.View provideView() {
        return view;
    }

    public XxoMineContract.Model provideModel(GgMineModel model) {
        return model;
    }
}
