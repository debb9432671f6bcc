/*
 * Base fragment for MVP screens, matching BaseActivity: a presenter is set from outside, and
 * onCreateView copies it into mPresenter and d, then returns the view that initView builds.
 * onDestroy calls the presenter's onDestroy and clears all three references. It also exposes a
 * fragment lifecycle subject and a data cache that is built lazily.
 */
package com.melsalia.booknovel.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jess.arms.c.p.a;
import com.jess.arms.mvp.b;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

public abstract class BaseFragment<P extends b> extends me.yokeyword.fragmentation.e_2
        implements com.jess.arms.base.c.i_2, com.jess.arms.c.q.g_2 {

    protected final String TAG = getClass().getSimpleName();
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    protected P presenter;
    /**
     * mPresenter and d are aliases of presenter, set in onCreateView.
     */
    protected P mPresenter, d;
    protected Activity mContext, fragmentContext;
    private a<String, Object> dataCache;

    @Override
    public void k() {
        super.k();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both context fields take the inherited b_3 value once the fragment is attached.
        mContext = fragmentContext = b_3;
    }

    @Override
    public boolean c() {
        return true;
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The delegate's setupFragmentComponent(..) has injected presenter when the fragment was created.
        mPresenter = d = presenter;
        // The view comes from initView.
        return initView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.presenter != null) this.presenter.onDestroy();
        this.presenter = this.mPresenter = this.d = null;
    }

    @Override
    public final Subject<FragmentEvent> r() {
        // A BehaviorSubject replays the latest FragmentEvent to each new subscriber.
        return this.lifecycleSubject;
    }

    @Override
    public synchronized a<String, Object> d() {
        // Built on the first call from the host activity and reused after that; synchronized so
        // concurrent first calls create only one.
        if (dataCache == null) {
            dataCache = com.jess.arms.utils.ArmsUtils.d(getActivity()).k().a(com.jess.arms.c.p.b.d);
        }
        return dataCache;
    }
}
