// Stand-in for RxErrorHandler's RxErrorHandler (me.jessyan.rxerrorhandler.core), written from the app's callers:
// the app-wide handler (AppComponent.h()) that passes a request's error to the app's ResponseErrorListener,
// app/ResponseErrorHandler, which app/GlobalConfiguration sets with the config builder's w(..).
package me.jessyan.rxerrorhandler.core;

import android.content.Context;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

public class RxErrorHandler {
    private final Context context;
    private final ResponseErrorListener listener;

    public RxErrorHandler(Context context, ResponseErrorListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public void handleError(Throwable t) {
        listener.handleResponseError(context, t);
    }
}
