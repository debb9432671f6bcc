// Stand-in for MVPArms' CacheType (the code names it com.jess.arms.c.p.b): c = an activity's cache,
// d = a fragment's cache.
package com.jess.arms.c.p;

public enum b {
    c(80), d(80);

    final int maxSize;

    b(int maxSize) {
        this.maxSize = maxSize;
    }
}
