package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxcBookCityContract;
import com.melsalia.booknovel.mvp.model.EeBookCityModel;

/**
 * Supplies QqBookCityFragment's contract view and its model, EeBookCityModel, to the BookCity component.
 */
public class BookCityModule {
    private final XxcBookCityContract.View view;

    /**
     * The view is not null-checked here; BookCityViewFactory rejects null when it is first
     * requested.
     */
    public BookCityModule(XxcBookCityContract.View view) {
        this.view = view;
    }

    public XxcBookCityContract.View provideView() {
        return view;
    }

    public XxcBookCityContract.Model provideModel(EeBookCityModel model) {
        return model;
    }
}
