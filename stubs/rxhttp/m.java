// Stand-in for RxHttp's plugins (rxhttp.m, an obfuscated name): b = cancel every request still in flight.
package rxhttp;

public class m {

    public static void b() {
        k.client.dispatcher().cancelAll();
    }
}
