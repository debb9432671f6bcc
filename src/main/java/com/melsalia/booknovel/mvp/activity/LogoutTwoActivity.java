/*
 * Runs the cancellation request step. initData attaches a checkbox listener that swaps the submit
 * button's background between an active drawable and a grey one. clickEvent refuses to submit
 * until the box is ticked, then calls presenter.cancelAccount. cancelAccountCall shows any server
 * message. On code 10000 it also clears the user data, hands LogoutThreeActivity.class to
 * ArmsUtils.g and finishes. Tapping the label toggles the checkbox, which also fires the
 * background listener.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di2.DaggerLogoutTwoComponent;
import com.melsalia.booknovel.di3.LogoutTwoModule;
import com.melsalia.booknovel.utils.ChannelUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.contract.XxmLogoutTwoContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.presenter.AmLogoutTwoPresenter;

/**
 * 注销账户界面
 */
public class LogoutTwoActivity extends BaseActivity<AmLogoutTwoPresenter> implements XxmLogoutTwoContract.View {

	@BindView(R.id.activity_logout_two_cb)
	CheckBox activity_logout_two_cb;
	//提交按钮
	@BindView(R.id.activity_logout_two_post)
	TextView activity_logout_two_post;
	



	@Override
	public int initView(Bundle savedInstanceState ) {
		return R.layout.activity_logout_two;
	}

	/**
	 * 依赖注入
	 */
	@Override
	public void j(com.jess.arms.a.a.a appComponent) {
		DaggerLogoutTwoComponent.builder()
				.setAppComponent(appComponent)
				.setModule(new LogoutTwoModule(this))
				.build()
				.inject(this);
	}

	/**  初始化页面, 给协议选择框设置监听  */
	@Override
	public void initData(Bundle savedInstanceState ) {
		setTitle("申请注销账号");

		setupCheckListener();
	}
	private void setupCheckListener(){
		// The listener reacts only to changes, so the button keeps whatever background it had
		// until the first toggle.
		activity_logout_two_cb.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if(isChecked){
					activity_logout_two_post.setBackground(getDrawable(R.drawable.xx_selector_submit));
				}else{
					activity_logout_two_post.setBackground(getDrawable(R.drawable.xx_selector_submit_gray));
				}
			}
		});
    }

	/**
	 * 点击事件
	 *
	 * @param view
	 */
	@OnClick({R.id.activity_logout_two_cb_label, R.id.activity_logout_two_post })
	void clickEvent(View view) {
		switch (view.getId()) {
			case R.id.activity_logout_two_post://注销帐号
				// The background never disables the button; this check is what blocks a submit
				// while the box is unticked.
				if(!activity_logout_two_cb.isChecked()){
					ToastUtils.show("请先勾选注销协议!");
					return;
				}
				presenter.cancelAccount();
				break;
			case R.id.activity_logout_two_cb_label://协议文本点击
				// setChecked with the flipped value fires the listener from initData, so the
				// button style follows a tick made from either the box or the label.
				activity_logout_two_cb.setChecked(!activity_logout_two_cb.isChecked());

				break;
		}
	}

	@Override
	public void cancelAccountCall(BaseResponse baseResponse) {
		// A null response does nothing, not even a toast.
		if(baseResponse != null){
			// The message is shown for success and failure alike, before the code is checked.
			if(baseResponse.getMsg() != null){
				ToastUtils.show(baseResponse.getMsg());
			}
			// Only 10000 counts as success. Any other code leaves the user on this screen after
			// the toast.
			if(baseResponse.getCode() == 10000){
				//清除信息
				ChannelUtils.clearUserData();
				ArmsUtils.g(LogoutThreeActivity.class);
				finish();
			}
		}
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void killMyself() {
	}

	@Override
	public void launchActivity(Intent intent) {
	}

	@Override
	public void onComplete() {
	}

	@Override
	public void showLoading() {
	}

	@Override
	public void showMessage(String message) {
	}
}
