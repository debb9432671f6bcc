/*
 * Supplies the transaction-records contract model. Every get() draws a TransRecordsItemModel from
 * modelProvider, hands it to TransRecordsItemModule.provideModel, and null-checks the result. The
 * factory holds only the module and the provider, so two calls give the same model only if the
 * provider itself returns the same one.
 */
package com.melsalia.booknovel.di4;

import com.melsalia.booknovel.mvp.contract.XxrrTransRecordsItemContract;
import com.melsalia.booknovel.mvp.model.TransRecordsItemModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides TransRecordsItemModule's contract model from the TransRecordsItemModel provider.
 */
public final class TransRecordsItemModelFactory implements Factory<XxrrTransRecordsItemContract.Model> {
    private final TransRecordsItemModule module;

    private final Provider<TransRecordsItemModel> modelProvider;

    public TransRecordsItemModelFactory(TransRecordsItemModule module, Provider<TransRecordsItemModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxrrTransRecordsItemContract.Model get() {
        // modelProvider is read first and its result goes through the module. If the outcome is
        // null, a NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static TransRecordsItemModelFactory create(TransRecordsItemModule module, Provider<TransRecordsItemModel> modelProvider) {
        return new TransRecordsItemModelFactory(module, modelProvider);
    }
}
