/*
 * Each get() asks modelProvider for an HhMouthCardModel, passes it through
 * MouthCardModule.provideModel and returns it as the MouthCard contract model, refusing null.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxpMouthCardContract;
import com.melsalia.booknovel.mvp.model.HhMouthCardModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides MouthCardModule's contract model from the HhMouthCardModel provider.
 */
public final class MouthCardModelFactory implements Factory<XxpMouthCardContract.Model> {
    private final MouthCardModule module;

    private final Provider<HhMouthCardModel> modelProvider;

    public MouthCardModelFactory(MouthCardModule module, Provider<HhMouthCardModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxpMouthCardContract.Model get() {
        // Since provideModel returns its argument unchanged, a null here can only come from
        // modelProvider; the check turns it into a NullPointerException with this message.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Equivalent to calling the constructor.
     */
    public static MouthCardModelFactory create(MouthCardModule module, Provider<HhMouthCardModel> modelProvider) {
        return new MouthCardModelFactory(module, modelProvider);
    }
}
