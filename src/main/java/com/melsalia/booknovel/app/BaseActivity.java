/*
 * Base activity for the app's MVP screens: it holds an injected presenter, builds the layout, view
 * binding and status bar in onCreate, and releases them in onDestroy. In onCreate, the presenter
 * is copied to mPresenter first, then initView supplies a layout id, and initData always runs
 * last. onDestroy unbinds the views, calls the presenter's onDestroy and clears both references.
 * One loadingDialog reference is shared by the show and dismiss helpers. Every activity also hides
 * the soft keyboard on touches outside a focused EditText and scales its resources to a 375-unit
 * design width.
 */
package com.melsalia.booknovel.app;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.blankj.utilcode.util.AdaptScreenUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.base.c.h_2;
import com.jess.arms.c.p.a;
import com.jess.arms.c.q.d_2;
import com.jess.arms.mvp.b;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.activity.ReadsActivity;
import com.melsalia.booknovel.utils.TokenUtils;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.LoadingDialogBuilder;

import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import me.yokeyword.fragmentation.SupportActivity;

public abstract class BaseActivity<P extends b> extends SupportActivity implements h_2, d_2 {
    protected final String TAG = getClass().getSimpleName();
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Set from outside by ActivityInjector; mPresenter is a second reference to the same object,
     * copied in onCreate, and both are nulled in onDestroy.
     */
    protected P presenter;
    protected P mPresenter;
    protected BaseDialog loadingDialog;
    private Unbinder unbinder;
    /**
     * Created on the first call to d() and reused after that.
     */
    private a<String, Object> dataCache;

    static {
        // Every SmartRefreshLayout shows the classic pull-to-refresh header and load-more footer.
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new com.scwang.smart.refresh.header.ClassicsHeader(context));
        com.scwang.smart.refresh.layout.SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new com.scwang.smart.refresh.footer.ClassicsFooter(context));
    }

    /**
     * True only when v is an EditText and the raw touch point is not strictly inside its on-screen
     * bounds; a null or non-EditText view gives false. Example: an EditText at left 100 with width
     * 200 counts rawX 150 as inside, and rawX 100 (the edge) as outside.
     */
    private boolean isTouchOutsideEditText(View v, MotionEvent event) {
        if (v instanceof EditText) {
            int[] pos = {0, 0};
            v.getLocationOnScreen(pos);
            int left = pos[0];
            int top = pos[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            return !(event.getRawX() > left && event.getRawX() < right &&
                event.getRawY() > top && event.getRawY() < bottom);
        }
        return false;
    }

    @Override
    public View onCreateView(String name, Context context, AttributeSet attrs) {
        return super.onCreateView(name, context, attrs);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The delegate's j(..) has injected presenter during super.onCreate.
        mPresenter = presenter;

        try {
            int layoutResID = initView(savedInstanceState);
            // A zero id skips setContentView and ButterKnife, so unbinder stays null; binding must
            // follow setContentView so the bound views exist.
            if (layoutResID != 0) {
                setContentView(layoutResID);
                //绑定到butterknife
                unbinder = ButterKnife.bind(this);
            }
            // ReadsActivity is left out of the status bar styling that all other subclasses get.
            if (!(this instanceof ReadsActivity)) {
                // 沉浸状态栏
                ImmersionBar
                    .with(this)
                    .statusBarColor(R.color.PageBackground)
                    .fitsSystemWindows(true)
                    .statusBarDarkFont(true)
                    .init();
            }

        } catch (Exception e) {
            // A layout inflation error is rethrown so it still crashes; any other exception is
            // printed, and setup goes on to initData.
            if (e instanceof InflateException) throw e;
            e.printStackTrace();
        }

        initData(savedInstanceState);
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinder.EMPTY needs no unbinding; the field is then cleared so the activity's views are
        // no longer referenced.
        if (unbinder != null && unbinder != Unbinder.EMPTY) unbinder.unbind();
        this.unbinder = null;
        // The presenter's own onDestroy runs before both references are dropped.
        if (this.presenter != null) this.presenter.onDestroy();
        this.presenter = this.mPresenter = null;
    }

    /**
     * 显示加载框
     *
     * @param content 加载框提示内容
     */
    protected BaseDialog showLoadingDialog(String content) {
        // Each call builds a new dialog and replaces loadingDialog, so dismissLoadingDialog only
        // reaches the most recent one; it is cancelable, but not by a touch outside it.
        LoadingDialogBuilder builder = new LoadingDialogBuilder(this)
            .setMessage(content)
            .setCancelable(true)
            .setCanceledOnTouchOutside(false);
        this.loadingDialog = builder.create();
        return this.loadingDialog;
    }

    protected BaseDialog createLoadingDialog(String content) {
        return showLoadingDialog(content);
    }

    protected BaseDialog awaitDialog(String content) {
        return showLoadingDialog(content);
    }

    protected void dismissAwaitDialog() {
        dismissLoadingDialog();
    }

    /**
     * Logs out: clears the stored token, so the next start registers a guest again.
     */
    public void logoutAndExit() {
        TokenUtils.clearToken();
    }

    /**
     * 隐藏加载框
     */
    protected void dismissLoadingDialog() {
        // Does nothing if no loading dialog has been created yet.
        if (this.loadingDialog != null) {
            this.loadingDialog.dismiss();
        }
    }

    @Override
    public boolean t() {
        return true;
    }

    @Override
    public final io.reactivex.subjects.Subject<ActivityEvent> r() {
        // A BehaviorSubject hands each new subscriber the latest ActivityEvent, then the ones that
        // follow.
        return this.lifecycleSubject;
    }

    @Override
    public synchronized a<String, Object> d() {
        // Synchronized so that concurrent first calls create only one cache.
        if (dataCache == null) {
            dataCache = com.jess.arms.utils.ArmsUtils.d(this).k().a(com.jess.arms.c.p.b.c);
        }
        return dataCache;
    }

    @Override
    public Resources getResources() {
        Resources resources = super.getResources();
        // Runs on every call so the metrics stay adapted. Example: on a 1080 px wide screen, one
        // design unit becomes 1080 / 375 ≈ 2.88 px.
        AdaptScreenUtils.adaptWidth(resources, 375);
        return resources;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is checked; the event is always passed on to the normal dispatch
        // afterwards.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, event)) {
                KeyboardUtils.hideSoftInput(this);
            }
        }
        return super.dispatchTouchEvent(event);
    }
}
