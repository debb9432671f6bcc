/*
 * Signs a user in with a phone number and a one-time code. Typing in either field restyles the
 * login button. Tapping the code view asks the presenter to send a code, and tapping login sends
 * the phone and code once the agreement box is checked. onSendCodeResult starts the countdown on
 * code 10000, and onLoginResult stores the token, user id and phone before closing. Two links open
 * the agreement and privacy pages in WebViewActivity.
 */
package com.melsalia.booknovel.mvp.ui.activity;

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

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.component.LoginComponent;
import com.melsalia.booknovel.di.module.LoginModule;
import com.melsalia.booknovel.feature.contract.LoginContract;
import com.melsalia.booknovel.util.ChannelUtils;
import com.melsalia.booknovel.util.SpUtils;
import com.melsalia.booknovel.util.StringUtils;
import com.melsalia.booknovel.util.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.model.entity.ResponseUserInfo;
import com.melsalia.booknovel.mvp.presenter.LoginPresenter;
import com.melsalia.booknovel.widget.CountdownView;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract {

    @BindView(R.id.activity_login_cb)
    CheckBox activity_login_cb;
    @BindView(R.id.activity_login_phone)
    AppCompatEditText activity_login_phone;
    @BindView(R.id.activity_login_code_et)
    AppCompatEditText activity_login_code_et;
    @BindView(R.id.activity_login_code_tv)
    CountdownView activity_login_code_tv;
    @BindView(R.id.activity_login_login)
    TextView activity_login_login;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LoginComponent.Builder builder = LoginComponent.builder();
        builder.appComponent(appComponent);
        builder.loginModule(new LoginModule(this)).build().inject(this);
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("登录");
        initInputWatchers();
    }

    /**
     * Both fields recompute the button's look after every edit.
     */
    private void initInputWatchers() {
        activity_login_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
        activity_login_code_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateLoginButton();
            }
        });
    }

    private void updateLoginButton() {
        // The active background appears only when the untrimmed phone text is exactly 11
        // characters and the trimmed code has at least 4; for example, a 10-digit phone keeps the
        // button gray. This is only visual, because clickEvent runs its own checks.
        activity_login_login.setBackground(
                getDrawable(activity_login_phone.getText().toString().length() == 11 &&
                        activity_login_code_et.getText().toString().trim().length() > 3 ?
                        R.drawable.login_bg : R.drawable.login_bg_gray));
        activity_login_login.setTextColor(getResources().getColor(R.color.white));
    }

    @OnClick({R.id.activity_login_code_tv, R.id.activity_login_login,
            R.id.activity_login_cb_tv, R.id.activity_login_service,
            R.id.activity_login_privacy})
    void clickEvent(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.activity_login_code_tv:
                // Only the trimmed phone's emptiness is checked before a code is requested.
                if (!StringUtils.isEmpty(activity_login_phone.getText().toString().trim())) {
                    getLoadingDialog("正在获取验证码...").show();
                    mPresenter.sendCode(activity_login_phone.getText().toString().trim());
                } else {
                    ToastUtils.show("请输入手机号");
                }
                break;
            // The checks run in order: phone present, code present, agreement checked. Each
            // failure shows its own toast and sends nothing.
            case R.id.activity_login_login:
                if (!StringUtils.isEmpty(activity_login_phone.getText().toString().trim())) {
                    if (StringUtils.isEmpty(activity_login_code_et.getText().toString().trim())) {
                        ToastUtils.show("请输入验证码");
                    } else if (activity_login_cb.isChecked()) {
                        String phone = activity_login_phone.getText().toString().trim();
                        String code = activity_login_code_et.getText().toString().trim();
                        getLoadingDialog(null).show();
                        mPresenter.login(phone, code);
                    } else {
                        ToastUtils.show("请先同意上方协议!");
                    }
                } else {
                    ToastUtils.show("请输入手机号");
                }
                break;
            case R.id.activity_login_cb_tv:
                // The label next to the checkbox toggles it as well.
                activity_login_cb.setChecked(!activity_login_cb.isChecked());
                break;
            case R.id.activity_login_service:
                intent = new Intent(LoginActivity.this, WebViewActivity.class);
                // Both documents open in WebViewActivity and differ only in the url extra.
                intent.putExtra("url", "https://api.reader.example/note/agreement?package=demo");
                ArmsUtils.startActivity(intent);
                break;
            case R.id.activity_login_privacy:
                intent = new Intent(LoginActivity.this, WebViewActivity.class);
                intent.putExtra("url", "https://api.reader.example/note/privacy?package=demo");
                ArmsUtils.startActivity(intent);
                break;
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onComplete() {
        dismissLoadingDialog();
    }

    @Override
    public void onSendCodeResult(BaseResponse baseResponse) {
        if (baseResponse != null && baseResponse.getCode() == 10000) {
            ToastUtils.show("验证码已经发送，请注意查收!");
            // A null response or any other code shows the failure toast, and the countdown is not
            // started.
            activity_login_code_tv.start();
        } else {
            ToastUtils.show("验证码发送失败，请重新获取!");
        }
    }

    @Override
    public void onLoginResult(ResponseUserInfo responseUserInfo) {
        if (responseUserInfo != null && !StringUtils.isEmpty(responseUserInfo.getToken())) {
            // A token that is null or empty according to StringUtils counts as a failed login.
            // ChannelUtils.reset runs before the new session is stored through SpUtils under the
            // keys token, user_id and phone.
            ChannelUtils.reset();
            //保存登录信息
            SpUtils.put("token", responseUserInfo.getToken());
            SpUtils.put("user_id", responseUserInfo.getId());
            SpUtils.put("phone", responseUserInfo.getPhone());
            finish();
        } else {
            ToastUtils.show("登录不成功,请检查!");
        }
    }
}
