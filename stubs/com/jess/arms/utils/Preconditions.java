// Stand-in for MVPArms' Preconditions (com.jess.arms.utils), written from the app's callers; a is the name some
// callers use for checkNotNull, c is checkNotNull with a message and d checkState with a message.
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

    public static <T> T c(T reference, String message, Object... args) {
        if (reference == null) throw new NullPointerException(String.format(message, args));
        return reference;
    }

    public static void d(boolean expression, String message, Object... args) {
        if (!expression) throw new IllegalStateException(String.format(message, args));
    }
}
