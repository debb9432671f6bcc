// Stand-in for MVPArms' IView (the code names it com.jess.arms.mvp.d_2), extended by the contracts' View, which
// declare showLoading/hideLoading/showMessage/launchActivity/killMyself themselves; c holds default bodies.
package com.jess.arms.mvp;

public interface d_2 {
}
