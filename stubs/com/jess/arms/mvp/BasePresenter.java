// Stand-in for MVPArms' BasePresenter (com.jess.arms.mvp), written from the presenters: holds the model and the
// view; onDestroy releases the model and drops both.
package com.jess.arms.mvp;

public class BasePresenter<M extends a, V extends d_2> implements b {
    protected M mModel;
    protected V mRootView;

    public BasePresenter(M model, V rootView) {
        this.mModel = model;
        this.mRootView = rootView;
    }

    @Override
    public void onDestroy() {
        // Clears no disposables, unlike MVPArms' presenter.
        if (mModel != null) mModel.onDestroy();
        this.mModel = null;
        this.mRootView = null;
    }
}
