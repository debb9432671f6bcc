// Stand-in for RxHttp's request (rxhttp.l, an obfuscated name): q = add a query parameter,
// c = the response body as an Observable<String>, a = the body parsed by Gson into the given class.
// The request is sent when the Observable is subscribed, on the io scheduler.
package rxhttp;

import com.google.gson.Gson;

import java.io.IOException;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Response;

public class l extends k {

    private static final Gson GSON = new Gson();

    l(String url) {
        super(url);
    }

    public l q(String name, Object value) {
        param.addQuery(name, String.valueOf(value));
        return this;
    }

    public Observable<String> c() {
        return Observable.fromCallable(() -> {
            try (Response response = client.newCall(param.build()).execute()) {
                if (!response.isSuccessful()) {
                    // RxHttp throws HttpStatusCodeException here; this stub throws a plain
                    // IOException.
                    throw new IOException("HTTP " + response.code() + " " + response.request().url());
                }
                return response.body().string();
            }
        }).subscribeOn(Schedulers.io());
    }

    public <T> Observable<T> a(Class<T> type) {
        return c().map(body -> GSON.fromJson(body, type));
    }
}
