// Stand-in for MVPArms' App interface (the code names it com.jess.arms.base.a): the application, and the app
// delegate, give out the AppComponent with b().
package com.jess.arms.base;

public interface a {
    com.jess.arms.a.a.a b();
}
