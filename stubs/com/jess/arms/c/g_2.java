// Stand-in for MVPArms' ConfigModule (the code names it com.jess.arms.c.g_2), implemented by app/GlobalConfiguration
// and found through the manifest's <meta-data android:value="ConfigModule"/>: a(..) fills the config builder,
// b/c/d add fragment, application and activity lifecycle callbacks.
package com.jess.arms.c;

import android.app.Application;
import android.content.Context;

import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.c.e_2;

import java.util.List;

public interface g_2 {
    void a(Context context, com.jess.arms.a.b.n.b builder);

    void b(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles);

    void c(Context context, List<e_2> lifecycles);

    void d(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles);
}
