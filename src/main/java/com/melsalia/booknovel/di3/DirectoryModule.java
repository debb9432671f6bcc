package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxjDirectoryContract;
import com.melsalia.booknovel.mvp.model.PpDirectoryModel;

/**
 * Supplies DirectoryActivity's contract view and its model, PpDirectoryModel, to the Directory component.
 */
public class DirectoryModule {
    private final XxjDirectoryContract.View view;

    /**
     * Null is accepted here; the stored view is returned unchanged by every provideView call.
     */
    public DirectoryModule(XxjDirectoryContract.View view) {
        this.view = view;
    }

    public XxjDirectoryContract.View provideView() {
        return view;
    }

    public XxjDirectoryContract.Model provideModel(PpDirectoryModel model) {
        return model;
    }
}
