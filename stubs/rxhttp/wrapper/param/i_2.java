// Stand-in for RxHttp's request parameters (rxhttp.wrapper.param.i_2, an obfuscated name): the url with its
// query parameters and the headers; c(name, value) adds a header, as the app's Retrofit interceptor does.
package rxhttp.wrapper.param;

import okhttp3.HttpUrl;
import okhttp3.Request;

public class i_2 {

    private final HttpUrl.Builder url;
    private final Request.Builder request = new Request.Builder();

    public i_2(String url) {
        this.url = HttpUrl.get(url).newBuilder();
    }

    public i_2 c(String name, String value) {
        request.addHeader(name, value);
        return this;
    }

    public void addQuery(String name, String value) {
        url.addQueryParameter(name, value);
    }

    public Request build() {
        return request.url(url.build()).build();
    }
}
