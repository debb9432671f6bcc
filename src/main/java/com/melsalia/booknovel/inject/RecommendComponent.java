package com.melsalia.booknovel.inject;

import com.melsalia.booknovel.mvp.activity.RecommendActivity;

/**
 * Injects the presenter into RecommendActivity.
 */
public interface RecommendComponent {
    /**
     * Implemented by DaggerRecommendComponent, which builds one presenter per component and reuses
     * it.
     */
    void inject(RecommendActivity activity);
}
