// Stand-in for MVPArms' ArmsUtils under the name the code also uses, com.jess.arms.d.a: the same class as
// com.jess.arms.utils.ArmsUtils (its e/f/g come from there), plus d(Context) = the AppComponent of the app
// and b() = finish every running activity.
package com.jess.arms.d;

import android.content.Context;

import com.jess.arms.c.f_2;
import com.jess.arms.utils.ArmsUtils;

public class a extends ArmsUtils {
    public static com.jess.arms.a.a.a d(Context context) {
        return ((com.jess.arms.base.a) context.getApplicationContext()).b();
    }

    public static void b() {
        f_2.a().killAll();
    }
}
