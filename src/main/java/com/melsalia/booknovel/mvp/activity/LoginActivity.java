/*
 * Runs the phone-and-SMS-code login screen. Typing in either input restyles the login button
 * through updateLoginButtonState. clickEvent checks the inputs, shows a loading dialog and passes
 * the trimmed phone, or the phone and code, to the presenter. getSmsCall starts the resend
 * countdown when the code is 10000. getUserLoginCall stores the token, user id and phone with
 * SpUtils and closes the screen. The agreement and privacy entries open WebViewActivity with a
 * "url" extra, and tapping the agreement text toggles the consent checkbox.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.component.DaggerLoginComponent;
import com.melsalia.booknovel.di3.LoginModule;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ChannelUtils;
import com.melsalia.booknovel.mvp.contract.XxlLoginContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;
import com.melsalia.booknovel.mvp.presenter.AlLoginPresenter;
import com.melsalia.booknovel.widget.CountdownView;

/**
 * 登录页面
 */
public class LoginActivity extends BaseActivity<AlLoginPresenter> implements XxlLoginContract.View {


    //手机号
    @BindView(R.id.activity_login_phone)
    AppCompatEditText activity_login_phone;
    //验证码输入框
    @BindView(R.id.activity_login_code_et)
    AppCompatEditText activity_login_code_et;
    //获取验证码的计时按钮
    @BindView(R.id.activity_login_code_tv)
    CountdownView activity_login_code_tv;
    //协议选择框
    @BindView(R.id.activity_login_cb)
    CheckBox activity_login_cb;
    //登录按钮
    @BindView(R.id.activity_login_login)
    TextView activity_login_login;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    /**
     * 依赖注入
     */
    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds the login component from the app component and a LoginModule holding this
        // activity, then injects into this activity.
        DaggerLoginComponent.builder().setAppComponent(appComponent).setModule(new LoginModule(this)).build().inject(this);
    }

    /**
     * 初始化页面, 给输入框设置监听
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("登录");
        // The watchers are attached once, here, and every text change in either field re-runs
        // updateLoginButtonState.
        addInputWatchers();
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.activity_login_code_tv, R.id.activity_login_login,R.id.activity_login_agreement_tv ,R.id.activity_login_agreement,R.id.activity_login_privacy})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_login_code_tv://获取验证码
                // Only emptiness after trimming is checked before an SMS request, so the
                // 11-character rule in updateLoginButtonState does not gate it.
                if (StringUtils.isEmpty(activity_login_phone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                // onComplete is the method here that calls dismissLoadingDialog to close this
                // dialog. The phone is read and trimmed again for the request.
                createLoadingDialog("正在获取验证码...").show();
    	        presenter.requestSms(activity_login_phone.getText().toString().trim());
                break;
            case R.id.activity_login_login://登录注册
                // The checks run in order: phone, then code, then consent. The first failure shows
                // its toast and returns, so nothing is sent until all three pass, whatever style
                // the button currently has.
                if (StringUtils.isEmpty(activity_login_phone.getText().toString().trim())) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (StringUtils.isEmpty(activity_login_code_et.getText().toString().trim())) {
                    ToastUtils.show("请输入验证码");
                    return;
                }
                if (!activity_login_cb.isChecked()) {
                    ToastUtils.show("请先同意上方协议!");
                    return;
                }
                String phone = activity_login_phone.getText().toString().trim();
                String code = activity_login_code_et.getText().toString().trim();
                // Unlike the SMS request, the login dialog is created with a null message.
                createLoadingDialog(null).show();
                presenter.login(phone, code);
                break;
            case R.id.activity_login_agreement_tv://协议文本点击
                // Tapping the agreement text flips the checkbox, so the text acts as part of the
                // checkbox.
                activity_login_cb.setChecked(!activity_login_cb.isChecked());
                break;
            case R.id.activity_login_agreement://协议
                // Both links open WebViewActivity with the page address under the "url" extra.
                // LogoutActivity passes the same two addresses.
                Intent agreementIntent = new Intent(this, WebViewActivity.class);
                agreementIntent.putExtra("url", "https://api.reader.example/note/agreement?package=xy");
                ArmsUtils.f(agreementIntent);
                break;
            case R.id.activity_login_privacy://隐私和权限
                Intent privacyIntent = new Intent(this, WebViewActivity.class);
                privacyIntent.putExtra("url", "https://api.reader.example/note/privacy?package=xy");
                ArmsUtils.f(privacyIntent);
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showMessage(String message) {
        Preconditions.a(message);
        ArmsUtils.e(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.f(intent);
    }

    @Override
    public void killMyself() {
    	finish();
    }

    @Override
    public void onComplete() {
        // Closes the loading dialog that clickEvent shows before either request.
        dismissLoadingDialog();
    }

    @Override
    public void showError(String message) {
        ToastUtils.show(message);
    }

    /** 添加输入监听 */
    private void addInputWatchers() {
        // Only afterTextChanged does any work. The other two callbacks are required by TextWatcher
        // and left empty.
        activity_login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });

        activity_login_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButtonState();
            }
        });
    }

    /** 更新登录按钮状态 */
    private void updateLoginButtonState() {
        // The phone is measured untrimmed and must be exactly 11 characters long. The code is
        // trimmed and needs at least 4 characters. For example, an 11-digit phone with code "1234"
        // gets the active style, while code "123" keeps the inactive one.
        boolean validPhone = activity_login_phone.getText().toString().length() == 11 ;
        boolean validCode = activity_login_code_et.getText().toString().trim().length() > 3;

        if (validPhone && validCode) {
            // Only the background drawable differs between the two states; the text colour is the
            // same in both branches. The button is never disabled, so clickEvent stays the only
            // real check.
            activity_login_login.setBackground(getDrawable(R.drawable.sel_login_a5));
            activity_login_login.setTextColor(getResources().getColor(R.color.xx_ffffff));
        } else {
            activity_login_login.setBackground(getDrawable(R.drawable.sel_login_79));
            activity_login_login.setTextColor(getResources().getColor(R.color.xx_ffffff));
        }
    }


    @Override
    public void getSmsCall(BaseResponse baseResponse) {

        // A null response and any code other than 10000 both count as failure. Only success starts
        // the countdown on the code button.
        if (baseResponse != null && baseResponse.getCode() == 10000) {
            ToastUtils.show("验证码已经发送，请注意查收!");
            activity_login_code_tv.start();
        } else {
            ToastUtils.show("验证码发送失败，请重新获取!");
        }
    }

    @Override
    public void getUserLoginCall(RespUserInfo respUserInfo) {
        // A response counts as a login only when it carries a non-empty token. Otherwise nothing
        // is stored and the screen stays open.
        if (respUserInfo != null && !StringUtils.isEmpty(respUserInfo.getToken())) {
            // clearUserData runs before the puts, so whatever it removes cannot include the token,
            // id and phone written next. The stored "phone" is the value LogoutActivity compares
            // against.
            ChannelUtils.clearUserData();
            SpUtils.put("token", respUserInfo.getToken());
            SpUtils.put("user_id", respUserInfo.getId());
            SpUtils.put("phone", respUserInfo.getPhone());
            finish();
        } else {
            ToastUtils.show("登录不成功,请检查!");
        }
    }
}
