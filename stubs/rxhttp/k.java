// Stand-in for RxHttp (package rxhttp), which the app calls by obfuscated names; written from its callers,
// on the served OkHttp and RxJava 3. k is the entry point: j = init with the app's OkHttpClient,
// h = a GET request to a url, n = the hook that adds the common parameters, o = apply that hook to a request.
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.n.b.a;
import rxhttp.wrapper.param.i_2;

public class k {

    static OkHttpClient client;
    private static a<i_2, i_2> onParamAssembly;

    i_2 param;

    k(String url) {
        param = new i_2(url);
    }

    /** Sends every request with this client (debug asks for logging; none is done). */
    public static void j(OkHttpClient okHttpClient, boolean debug) {
        client = okHttpClient;
    }

    /** A GET request to url. */
    public static l h(String url) {
        return new l(url);
    }

    /** Sets the hook that adds the common parameters to each request. */
    public static void n(a<i_2, i_2> assembly) {
        onParamAssembly = assembly;
    }

    /** Runs the common-parameter hook on this request. */
    public k o() {
        if (onParamAssembly != null) {
            param = onParamAssembly.apply(param);
        }
        return this;
    }
}
