/*
 * Static screen that sets its title and fills two text views with the app name resource and the
 * installed versionName. There is no network call.
 */
package com.melsalia.booknovel.mvp.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;

/**
 * 关于我们: the app's name and version.
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_about_us;
    }

    /**
     * No presenter: nothing is injected.
     */
    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The version line is the prefix 版本 followed by AppUtils.getAppVersionName(), the
        // versionName of the installed package.
        setTitle("关于我们");
        ((TextView) findViewById(R.id.activity_about_us_name)).setText(R.string.app_name);
        ((TextView) findViewById(R.id.activity_about_us_version)).setText("版本 " + AppUtils.getAppVersionName());
    }
}
