// Stand-in for MVPArms' RequestInterceptor (com.jess.arms.http.log), written from app/GlobalConfiguration: the OkHttp
// interceptor that passes every request and response, with its body text, through the global HTTP handler.
// Level.NONE (no request logging) is the only level the app uses.
package com.jess.arms.http.log;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class RequestInterceptor implements Interceptor {
    public enum Level { NONE }

    private final com.jess.arms.b.b handler;

    public RequestInterceptor(com.jess.arms.b.b handler) {
        this.handler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(handler.a(chain, chain.request()));
        ResponseBody body = response.body();
        // Any body type is passed, unlike MVPArms (text types only).
        return handler.b(body == null ? null : response.peekBody(Long.MAX_VALUE).string(), chain, response);
    }
}
