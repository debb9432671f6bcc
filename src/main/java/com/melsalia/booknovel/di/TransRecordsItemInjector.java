package com.melsalia.booknovel.di;

import com.melsalia.booknovel.mvp.fragment.QoTransRecordsItemFragment;

/**
 * Injection target for QoTransRecordsItemFragment; implemented by TransRecordsItemComponent.
 */
public interface TransRecordsItemInjector {
    /**
     * Injects the implementing component's bindings into the given fragment instance.
     */
    void inject(QoTransRecordsItemFragment fragment);
}
