// Stand-in for MVPArms' ActivityLifecycleable (the code names it com.jess.arms.c.q.d_2), implemented by
// app/BaseActivity: r() is the subject the app delegate feeds with the activity's lifecycle events.
package com.jess.arms.c.q;

import com.trello.rxlifecycle2.android.ActivityEvent;

import io.reactivex.subjects.Subject;

public interface d_2 {
    Subject<ActivityEvent> r();
}
