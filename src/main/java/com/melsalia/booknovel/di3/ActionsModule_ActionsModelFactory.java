/*
 * Turns an ActionsModule plus a QqActionsModel provider into a Dagger Factory for the contract
 * model: get() takes a model from the provider, runs it through the module and throws if the
 * result is null.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxbActionsContract;
import com.melsalia.booknovel.mvp.model.QqActionsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides ActionsModule's contract model from the QqActionsModel provider.
 */
public final class ActionsModule_ActionsModelFactory implements Factory<XxbActionsContract.Model> {
    private final ActionsModule module;

    private final Provider<QqActionsModel> modelProvider;

    public ActionsModule_ActionsModelFactory(ActionsModule module, Provider<QqActionsModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxbActionsContract.Model get() {
        // ActionsModule.provideModel returns its argument, so a null from modelProvider is what
        // fails this check.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Only calls the constructor; nothing is checked yet.
     */
    public static ActionsModule_ActionsModelFactory create(ActionsModule module, Provider<QqActionsModel> modelProvider) {
        return new ActionsModule_ActionsModelFactory(module, modelProvider);
    }
}
