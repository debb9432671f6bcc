/*
 * Decorates outgoing requests with a fixed set of client headers. When the response text contains
 * ":10003", it registers as a guest again and resends the request. a() builds the decorated
 * request. b() clears the token, makes a blocking registration call on its own short-timeout
 * Retrofit client, stores the returned token and user id through SpUtils, then resends a()'s
 * request carrying those values. Both methods share the token and user id held by TokenUtils and
 * SpUtils.
 */
package com.melsalia.booknovel.app;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.b.b;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespGuestReg;
import com.melsalia.booknovel.net.api.BookApi;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.TokenUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class GuestRegisterInterceptor implements b {

    public GuestRegisterInterceptor(Context context) {

    }

    /**
     * Starts from chain.request(). Token and uid are read from storage on each call, and a missing
     * user_id is sent as an empty uid header.
     */
    @Override
    public Request a(Interceptor.Chain chain, Request originalRequest) {

        // addHeader appends rather than replaces, so a name the incoming request already carries
        // is sent twice.
        Request newRequest = chain.request().newBuilder()
                //支持形式
                .addHeader("Content-Type", "application/x-www-form-urlencoded")
                .addHeader("ver", "1.0.0.0.7")
                .addHeader("token", TokenUtils.getToken())
                .addHeader("uid", SpUtils.getString("user_id", ""))
                .addHeader("osType", "1")
                .addHeader("clientVer", AppUtils.getAppVersionName())
                .build();
        return newRequest;
    }

    /**
     * Returns the response it was given unless guest registration and the resend both succeed, in
     * which case the resent response replaces it.
     */
    @Override
    public Response b(final String httpResult, Interceptor.Chain chain, Response response) {
        if (!TextUtils.isEmpty(httpResult)) {
            // This is a plain substring test on the raw text, so ":10003" anywhere in the body
            // starts re-registration. Empty or null text never gets here.
            if (httpResult.contains(":10003")) {
                // The token is cleared before the registration client exists, so that client's
                // header interceptor reads whatever TokenUtils returns after clearing.
                TokenUtils.clearToken();
                // This client holds only its own header interceptor, so the registration request
                // does not pass back through this class. Each connect, read or write gives up
                // after 5 seconds.
                OkHttpClient client = new OkHttpClient.Builder()
                        .addInterceptor(new Interceptor() {
                            @Override
                            public okhttp3.Response intercept(Chain chain) throws IOException {
                                Request originalRequest = chain.request();
                                okhttp3.Request.Builder builder = originalRequest.newBuilder()
                                        .addHeader("Content-Type", "application/x-www-form-urlencoded")
                                        .addHeader("ver", "1.0.0.0.7")
                                        .addHeader("token", TokenUtils.getToken())
                                        .addHeader("uid", SpUtils.getString("user_id", ""))
                                        .addHeader("osType", "1")
                                        .addHeader("clientVer", AppUtils.getAppVersionName());
                                Request newRequest = builder.build();
                                return chain.proceed(newRequest);
                            }
                        })
                        .connectTimeout(5, TimeUnit.SECONDS)
                        .readTimeout(5, TimeUnit.SECONDS)
                        .writeTimeout(5, TimeUnit.SECONDS).build();

                // The base URL comes from the booknovel.server system property, falling back to a
                // built-in default. Gson converts the reply into BaseResponse<RespGuestReg>.
                Retrofit retrofit = new Retrofit.Builder().baseUrl(System.getProperty("booknovel.server", "https://api.reader.example")).
                        addConverterFactory(GsonConverterFactory.create()).client(client).build();
                // Registration fields come from the reg_* values in SpUtils; reg_id is sent empty,
                // and sex and os_type are fixed to "1".
                Map<String, String> params = new HashMap<>();
                params.put("channel_id", SpUtils.getString("reg_channel_id"));
                params.put("company", SpUtils.getString("reg_company"));
                params.put("oaid", SpUtils.getString("reg_oaid"));
                params.put("os_version_name", SpUtils.getString("reg_version"));
                params.put("reg_id", "");
                params.put("uuid", SpUtils.getString("reg_uuid"));
                params.put("product", SpUtils.getString("reg_product"));
                params.put("sex", "1");
                params.put("os_type", "1");
                Call<BaseResponse<RespGuestReg>> regCall = retrofit.create(BookApi.class).
                        guestRegCall(params);
                retrofit2.Response<BaseResponse<RespGuestReg>> regResponse = null;
                try {
                    // execute() blocks this thread until a reply or a timeout. On IOException
                    // regResponse stays null, and the original response is returned.
                    regResponse = regCall.execute();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                if (regResponse != null && regResponse.body() != null) {
                    // Only body code 10000 stores new credentials. Any other code, or a non-2xx
                    // reply whose body() is null, falls through to return the original response.
                    if (regResponse.body().getCode() == 10000) {
                        RespGuestReg respGuestReg = regResponse.body().getData();
                        SpUtils.putString("token", respGuestReg.getToken());
                        SpUtils.putString("user_id", respGuestReg.getId());
                        // The original request is sent again carrying the newly saved token
                        // and user id; if that fails the original response is returned.
                        try {
                            // a() re-adds all the base headers, then header() replaces every token
                            // and uid value with the freshly stored ones, so the resent request
                            // carries exactly one of each.
                            Response newResponse = chain.proceed(a(chain, chain.request()).newBuilder()
                                    .header("token", TokenUtils.getToken())
                                    .header("uid", SpUtils.getString("user_id", ""))
                                    .build());
                            // The first response is closed before the new one is returned, which
                            // releases its connection and body.
                            response.close();
                            return newResponse;
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }
        }
        return response;
    }
}
