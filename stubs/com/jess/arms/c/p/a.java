// Stand-in for MVPArms' Cache (the code names it com.jess.arms.c.p.a): the per-screen data cache returned by the
// bases' d(), an LruCache. Factory (AppComponent.k()) makes one for a cache type.
package com.jess.arms.c.p;

import android.util.LruCache;

public class a<K, V> extends LruCache<K, V> {
    public a(int maxSize) {
        super(maxSize);
    }

    public static class Factory {
        public a<String, Object> a(b type) {
            return new a<>(type.maxSize);
        }
    }
}
