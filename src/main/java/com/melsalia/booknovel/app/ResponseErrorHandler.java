/*
 * Turns a failed-request Throwable into a short message and logs it through Timber. Only the
 * network-unavailable and timeout cases are shown as toasts. handleResponseError sorts errors by
 * type. HTTP errors go through toErrorMessage, which logs a status-specific line but returns the
 * same generic text for every code.
 */
package com.melsalia.booknovel.app;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;
import com.melsalia.booknovel.utils.ToastUtils;

import timber.log.Timber;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

public class ResponseErrorHandler implements ResponseErrorListener {


    /**
     * Codes other than 500, 404, 403 and 307 get no extra log line. The returned text never
     * depends on the code.
     */
    private String toErrorMessage(HttpException e) {
        if (e.code() == 500) {
            Timber.e("handleResponseError:服务器发生错误");
        } else if (e.code() == 404) {
            Timber.e("handleResponseError:请求地址不存在");
        } else if (e.code() == 403) {
            Timber.e("handleResponseError:请求被服务器拒绝");
        } else if (e.code() == 307) {
            Timber.e("handleResponseError:请求被重定向到其他页面");
        }
        return "请求失败";
    }

    @Override
    public void handleResponseError(Context context, Throwable t) {
        // The whole throwable is logged at debug level under the Catch-Error tag before it is
        // classified.
        Timber.tag("Catch-Error").d(t);
        String msg = "未知错误";
        // Only this branch and the timeout branch show a toast. HTTP, parse and unclassified
        // errors are logged but not shown to the user.
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
            ToastUtils.showShort(msg);
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
            ToastUtils.showShort(msg);
        } else if (t instanceof HttpException) {
            msg = toErrorMessage((HttpException) t);
        } else if (t instanceof JsonParseException
                || t instanceof ParseException
                || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        }
        Timber.e("handleResponseError:" + msg);
    }
}
