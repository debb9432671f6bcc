// Stand-in for the default bodies of MVPArms' IView methods (the code names the holder com.jess.arms.mvp.c), as
// mvp/activity/MainActivity calls them: d = showLoading and a = hideLoading (nothing to show by default),
// c = launchActivity, b = killMyself (finishes an activity view).
package com.jess.arms.mvp;

import android.app.Activity;
import android.content.Intent;

import com.jess.arms.utils.ArmsUtils;

public class c {
    public static void d(d_2 view) {
    }

    public static void a(d_2 view) {
    }

    public static void c(d_2 view, Intent intent) {
        ArmsUtils.startActivity(intent);
    }

    public static void b(d_2 view) {
        if (view instanceof Activity) ((Activity) view).finish();
    }
}
