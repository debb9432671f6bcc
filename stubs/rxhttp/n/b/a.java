// Stand-in for RxHttp's function interface (rxhttp.n.b.a, an obfuscated name): apply(T) gives R.
package rxhttp.n.b;

public interface a<T, R> {

    R apply(T t);
}
