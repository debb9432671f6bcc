// Stand-in for MVPArms' ArmsUtils (com.jess.arms.utils), written from the app's callers. e/f/g are the names some
// callers use for snackbarText/startActivity, d(Context) gives the app's AppComponent and b() finishes every
// running activity. Activities start through the app manager; messages show as a Toast.
package com.jess.arms.utils;

import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.jess.arms.c.f_2;

public class ArmsUtils {
    protected ArmsUtils() {
    }

    public static void startActivity(Intent intent) {
        f_2.a().startActivity(intent);
    }

    public static void startActivity(Class<?> activityClass) {
        startActivity(new Intent(f_2.a().application, activityClass));
    }

    public static void snackbarText(String text) {
        // Shows a Toast; MVPArms shows a Snackbar on the current activity instead.
        Toast.makeText(f_2.a().application, text, Toast.LENGTH_SHORT).show();
    }

    public static void e(String text) {
        snackbarText(text);
    }

    public static void f(Intent intent) {
        startActivity(intent);
    }

    public static void g(Class<?> activityClass) {
        startActivity(activityClass);
    }

    public static com.jess.arms.a.a.a d(Context context) {
        return ((com.jess.arms.base.a) context.getApplicationContext()).b();
    }

    public static void b() {
        f_2.a().killAll();
    }
}
