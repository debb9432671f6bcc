package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxfBookShelfContract;
import com.melsalia.booknovel.mvp.model.YyBookShelfModel;

/**
 * Supplies QeBookShelfFragment's contract view and its model, YyBookShelfModel, to the BookShelf component.
 */
public class BookShelfModule {
    private final XxfBookShelfContract.View view;

    /**
     * The view is kept as given, null included, and handed back unchanged by each provideView
     * call.
     */
    public BookShelfModule(XxfBookShelfContract.View view) {
        this.view = view;
    }

    public XxfBookShelfContract.View provideView() {
        return view;
    }

    public XxfBookShelfContract.Model provideModel(YyBookShelfModel model) {
        return model;
    }
}
