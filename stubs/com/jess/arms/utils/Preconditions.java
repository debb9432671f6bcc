// Stand-in for MVPArms' Preconditions (com.jess.arms.utils), written from the app's callers, which also call it as
// com.jess.arms.d.e_2 (which extends it); a is the name some callers use for checkNotNull.
package com.jess.arms.utils;

public class Preconditions {
    protected Preconditions() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) throw new NullPointerException();
        return reference;
    }

    public static <T> T a(T reference) {
        return checkNotNull(reference);
    }
}
