// Stand-in for MVPArms' AppLifecycles (the code names it com.jess.arms.base.c.e_2), driven by app/MyApplication:
// a = attachBaseContext, c = onCreate, d = onTerminate.
package com.jess.arms.base.c;

import android.app.Application;
import android.content.Context;

public interface e_2 {
    void a(Context base);

    void c(Application application);

    void d(Application application);
}
