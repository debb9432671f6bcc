// Stand-in for MVPArms' Preconditions under the name the code also uses, com.jess.arms.d.e_2: the same class as
// com.jess.arms.utils.Preconditions (its a comes from there), plus c = checkNotNull with a message and
// d = checkState with a message.
package com.jess.arms.d;

import com.jess.arms.utils.Preconditions;

public class e_2 extends Preconditions {
    public static <T> T c(T reference, String message, Object... args) {
        if (reference == null) throw new NullPointerException(String.format(message, args));
        return reference;
    }

    public static void d(boolean expression, String message, Object... args) {
        if (!expression) throw new IllegalStateException(String.format(message, args));
    }
}
