// Stand-in for MVPArms' IActivity (the code names it com.jess.arms.base.c.h_2), implemented by app/BaseActivity:
// initView gives the layout id, initData sets the screen up, j(..) builds the screen's component (called by the
// app delegate when the activity is created), c() = use EventBus, t() = watch its fragments, d() = its cache.
package com.jess.arms.base.c;

import android.os.Bundle;

public interface h_2 {
    int initView(Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void j(com.jess.arms.a.a.a appComponent);

    boolean c();

    boolean t();

    com.jess.arms.c.p.a<String, Object> d();
}
