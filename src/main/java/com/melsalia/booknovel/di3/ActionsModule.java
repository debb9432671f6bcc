package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxbActionsContract;
import com.melsalia.booknovel.mvp.model.QqActionsModel;

/**
 * Supplies ActionsActivity's contract view and its model, QqActionsModel, to the Actions component.
 */
public class ActionsModule {
    private final XxbActionsContract.View view;

    public ActionsModule(XxbActionsContract.View view) {
        this.view = view;
    }

    public XxbActionsContract.View provideView() {
        return view;
    }

    /**
     * Returns the given model unchanged, so the caller's provider decides whether each request
     * shares one instance or gets a fresh one.
     */
    public XxbActionsContract.Model provideModel(QqActionsModel model) {
        return model;
    }
}
