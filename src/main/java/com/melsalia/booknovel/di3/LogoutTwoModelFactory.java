/*
 * Builds the LogoutTwo contract model for Dagger by pulling a DdLogoutTwoModel from modelProvider
 * and passing it through LogoutTwoModule on each get().
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxmLogoutTwoContract;
import com.melsalia.booknovel.mvp.model.DdLogoutTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides LogoutTwoModule's contract model from the DdLogoutTwoModel provider.
 */
public final class LogoutTwoModelFactory implements Factory<XxmLogoutTwoContract.Model> {
    private final LogoutTwoModule module;

    private final Provider<DdLogoutTwoModel> modelProvider;

    public LogoutTwoModelFactory(LogoutTwoModule module, Provider<DdLogoutTwoModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxmLogoutTwoContract.Model get() {
        // The null check fires when modelProvider yields null, since LogoutTwoModule.provideModel
        // returns its argument as is.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Static form of the constructor; a null module is not caught here and only fails at get().
     */
    public static LogoutTwoModelFactory create(LogoutTwoModule module, Provider<DdLogoutTwoModel> modelProvider) {
        return new LogoutTwoModelFactory(module, modelProvider);
    }
}
