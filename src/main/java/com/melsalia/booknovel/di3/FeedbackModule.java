package com.melsalia.booknovel.di3;

import com.melsalia.booknovel.mvp.contract.XxkFeedbackContract;
import com.melsalia.booknovel.mvp.model.AaFeedbackModel;

/**
 * Supplies FeedbackActivity's contract view and its model, AaFeedbackModel, to the Feedback component.
 */
public class FeedbackModule {
    private final XxkFeedbackContract.View view;

    /**
     * DaggerFeedbackComponent hands provideView's result to the presenter factory with no null
     * check, so a null view is not caught here.
     */
    public FeedbackModule(XxkFeedbackContract.View view) {
        this.view = view;
    }

    public XxkFeedbackContract.View provideView() {
        return view;
    }

    public XxkFeedbackContract.Model provideModel(AaFeedbackModel model) {
        return model;
    }
}
