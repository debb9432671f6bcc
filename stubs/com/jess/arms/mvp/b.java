// Stand-in for MVPArms' IPresenter (the code names it com.jess.arms.mvp.b): the presenter type of the bases,
// released in their onDestroy.
package com.jess.arms.mvp;

public interface b {
    void onDestroy();
}
