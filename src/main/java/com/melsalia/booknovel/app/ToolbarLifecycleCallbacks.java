/*
 * Activity lifecycle callbacks that log each transition with Timber and, on an activity's first
 * start, wire up its shared title-bar views. A boolean extra on the activity's intent marks that
 * the setup is done, so later onStart calls skip it, and the extra is removed again in
 * onActivityDestroyed. Setup looks up the toolbar, tv_title and iv_back ids in the content view,
 * which BaseActivity has already set in onCreate.
 */
package com.melsalia.booknovel.app;

import android.app.ActionBar;
import android.app.Activity;
import android.app.Application;
import android.os.Build;
import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.melsalia.booknovel.R;

import timber.log.Timber;

import java.util.Objects;

/**
 * 通过Activity 自动配置Toolbar
 * 如果不想使用这种方式，请在 {@link GlobalConfiguration#d} 中自行移除
 */
public class ToolbarLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Timber.i("%s - onActivityCreated", activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i("%s - onActivityStarted", activity);
        // onStart runs again each time the activity comes back to the foreground, so this flag is
        // what limits the setup to the first start.
        final boolean isInitToolbar = activity.getIntent().getBooleanExtra("isInitToolbar", false);
        //第一次启动初始化Toolbar
        if (!isInitToolbar) {
            activity.getIntent().putExtra("isInitToolbar", true);
            // Layouts without a toolbar skip only this part; the title and back-button steps still
            // run.
            if (activity.findViewById(R.id.toolbar) != null) {//找得到Toolbar则进行初始化
                if (activity instanceof AppCompatActivity) {
                    AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
                    // An activity that set its own action bar keeps it, with its navigation listener.
                    if (appCompatActivity.getSupportActionBar() == null)
                        appCompatActivity.setSupportActionBar((Toolbar) activity.findViewById(R.id.toolbar));
                    // requireNonNull throws if there is still no action bar; the title is hidden
                    // in favour of tv_title.
                    Objects.requireNonNull(appCompatActivity.getSupportActionBar()).setDisplayShowTitleEnabled(false);
                } else if (Build.VERSION.SDK_INT >= 21) {
                    activity.setActionBar((android.widget.Toolbar) activity.findViewById(R.id.toolbar));
                    Objects.requireNonNull(activity.getActionBar()).setDisplayShowTitleEnabled(false);
                }
            }

            // The text comes from activity.getTitle(), which is usually the manifest label unless
            // the activity has set a title of its own.
            if (activity.findViewById(R.id.tv_title) != null) {
                ((TextView) activity.findViewById(R.id.tv_title)).setText(activity.getTitle());
            }

            if (activity.findViewById(R.id.iv_back) != null) {
                // The back view behaves like the system back key.
                activity.findViewById(R.id.iv_back).setOnClickListener(v -> activity.onBackPressed());
            }
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i("%s - onActivityResumed", activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i("%s - onActivityPaused", activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i("%s - onActivityStopped", activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i("%s - onActivitySaveInstanceState", activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i("%s - onActivityDestroyed", activity);
        // Removing the marker stops it from staying on the intent after this activity is gone.
        activity.getIntent().removeExtra("isInitToolbar");
    }
}
