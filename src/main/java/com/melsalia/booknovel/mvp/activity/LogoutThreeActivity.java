/*
 * Shows the final cancellation screen. Its restart button runs logoutAndExit, which calls the base
 * version, then ArmsUtils.b, then hands SplashActivity.class to ArmsUtils.g and finishes.
 */
package com.melsalia.booknovel.mvp.activity;

import android.os.Bundle;

import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;

/**
 * 注销账户界面
 */
public class LogoutThreeActivity extends BaseActivity {



	@Override
	public int initView(Bundle savedInstanceState ) {
		return R.layout.activity_logout_three;
	}

	@Override
	public void j(com.jess.arms.a.a.a appComponent) {
	}

	/**  初始化页面  */
	@Override
	public void initData(Bundle savedInstanceState ) {
		setTitle("注销账号审核");
	}

	/**
	 * 重新开始
	 */
	@OnClick(R.id.activity_logout_three_restart)
	void restart(){
		logoutAndExit();
	}

	@Override
	public void logoutAndExit() {
		// The base logout runs first, before the other calls and before finish.
		super.logoutAndExit();
		ArmsUtils.b();
		ArmsUtils.g(SplashActivity.class);
		finish();
	}
}
