// Stand-in for MVPArms' global HTTP handler (the code names it com.jess.arms.b.b), written from
// app/GuestRegisterInterceptor, which implements it: a(..) may rewrite each request before it is sent,
// b(..) sees the response with its body text and may replace the response.
package com.jess.arms.b;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public interface b {
    Request a(Interceptor.Chain chain, Request request);

    Response b(String httpResult, Interceptor.Chain chain, Response response);
}
