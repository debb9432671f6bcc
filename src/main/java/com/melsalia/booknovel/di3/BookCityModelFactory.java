/*
 * Dagger Factory for the BookCity contract model: get() asks modelProvider for an EeBookCityModel,
 * passes it to BookCityModule.provideModel and rejects null.
 */
package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxcBookCityContract;
import com.melsalia.booknovel.mvp.model.EeBookCityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Provides BookCityModule's contract model from the EeBookCityModel provider.
 */
public final class BookCityModelFactory implements Factory<XxcBookCityContract.Model> {
    private final BookCityModule module;

    private final Provider<EeBookCityModel> modelProvider;

    public BookCityModelFactory(BookCityModule module, Provider<EeBookCityModel> modelProvider) {
        this.module = module;
        this.modelProvider = modelProvider;
    }

    @Override
    public XxcBookCityContract.Model get() {
        // The provider is called on every get(); BookCityModule.provideModel hands its result back
        // unchanged, so any caching depends on how modelProvider was built.
        return Preconditions.checkNotNull(module.provideModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
    }

    public static BookCityModelFactory create(BookCityModule module, Provider<EeBookCityModel> modelProvider) {
        return new BookCityModelFactory(module, modelProvider);
    }
}
