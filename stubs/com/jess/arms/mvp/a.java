// Stand-in for MVPArms' IModel (the code names it com.jess.arms.mvp.a), extended by the contracts' Model.
package com.jess.arms.mvp;

public interface a {
    void onDestroy();
}
