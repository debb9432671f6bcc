// Stand-in for MVPArms' RxLifecycleUtils (the code names it com.jess.arms.d.f_2): b(view) ends a stream at the
// lifecycle event matching the one the view is in, for views that are activities or fragments of the bases.
package com.jess.arms.d;

import com.jess.arms.c.q.g_2;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;

public class f_2 {
    public static <T> LifecycleTransformer<T> b(com.jess.arms.mvp.d_2 view) {
        if (view instanceof com.jess.arms.c.q.d_2) {
            return RxLifecycleAndroid.bindActivity(((com.jess.arms.c.q.d_2) view).r());
        }
        if (view instanceof g_2) {
            return RxLifecycleAndroid.bindFragment(((g_2) view).r());
        }
        throw new IllegalArgumentException(view + " has no lifecycle");
    }
}
