package com.melsalia.booknovel.utils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Runs a request on the io threads and delivers its results on the main thread.
 */
public class RxSchedulers {

    public static <T> ObservableTransformer<T, T> applySchedulers() {
        // Apply with compose(). subscribeOn moves the subscription, and so the request, onto io
        // threads. observeOn moves onNext, onError and onComplete to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * As applySchedulers; delayError true delivers the items received before an error first.
     */
    public static <T> ObservableTransformer<T, T> applySchedulersWithFlag(boolean delayError) {
        // With delayError false, as in applySchedulers, an error can arrive before items that are
        // still queued, and those items are dropped.
        return upstream -> upstream.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread(), delayError);
    }
}
