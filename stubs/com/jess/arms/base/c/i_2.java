// Stand-in for MVPArms' IFragment (the code names it com.jess.arms.base.c.i_2), implemented by app/BaseFragment:
// initView makes the view, initData sets the screen up, setupFragmentComponent builds the screen's component
// (both called by the app delegate's fragment callbacks), c() = use EventBus, d() = its cache.
package com.jess.arms.base.c;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public interface i_2 {
    View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    void initData(Bundle savedInstanceState);

    void setupFragmentComponent(com.jess.arms.a.a.a appComponent);

    boolean c();

    com.jess.arms.c.p.a<String, Object> d();
}
