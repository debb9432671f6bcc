// Stand-in for MVPArms' FragmentLifecycleable (the code names it com.jess.arms.c.q.g_2), implemented by
// app/BaseFragment: r() is the subject the app delegate feeds with the fragment's lifecycle events.
package com.jess.arms.c.q;

import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.Subject;

public interface g_2 {
    Subject<FragmentEvent> r();
}
