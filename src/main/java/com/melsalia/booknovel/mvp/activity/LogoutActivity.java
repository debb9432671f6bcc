/*
 * Runs the first account-cancellation step, where the user re-enters the phone and ticks the
 * consent box. clickEvent checks, in order, for a non-empty trimmed phone, a ticked box and a
 * match with the phone stored under "phone" at login. When all three pass, it hands
 * LogoutTwoActivity.class to ArmsUtils.g and finishes. The agreement text toggles the box, and the
 * agreement and privacy entries open WebViewActivity with a "url" extra. The override of j has an
 * empty body here.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;

/**
 * 注销账户界面
 */
public class LogoutActivity extends BaseActivity{


    //手机号
    @BindView(R.id.activity_logout_phone)
    AppCompatEditText activity_logout_phone;
    //注销按钮
    @BindView(R.id.activity_logout_logout)
    TextView activity_logout_logout;
    //协议选择框
    @BindView(R.id.activity_logout_cb)
    CheckBox activity_logout_cb;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_logout;
    }

    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
    }

    /**
     * 初始化页面
     */
    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("注销账号");
    }

    /**
     * 点击事件
     *
     * @param view
     */
    @OnClick({R.id.activity_logout_logout, R.id.activity_logout_agreement_tv
            ,R.id.activity_logout_agreement ,R.id.activity_logout_privacy})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_logout_logout://注销帐号
                // The trimmed text is used both for the emptiness check and for the comparison, so
                // surrounding spaces do not cause a mismatch.
                String phone = activity_logout_phone.getText().toString().trim();
                if (StringUtils.isEmpty(phone)) {
                    ToastUtils.show("请输入手机号");
                    return;
                }
                if (!activity_logout_cb.isChecked()) {
                    ToastUtils.show("请先同意下方协议!");
                    return;
                }
                // The comparison starts from the entered string, so a missing stored phone fails
                // the check (String.equals returns false for null) and shows this toast.
                if (!phone.equals(SpUtils.get("phone"))) {
                    ToastUtils.show("请输入正确的手机号!");
                    return;
                }
                // finish closes this screen once the next step has been handed on.
                ArmsUtils.g(LogoutTwoActivity.class);
                finish();
                break;
            case R.id.activity_logout_agreement_tv://协议文本点击
                // Tapping the text flips the consent checkbox.
                activity_logout_cb.setChecked(!activity_logout_cb.isChecked());
                break;
            case R.id.activity_logout_agreement://协议
                Intent agreementIntent = new Intent(this, WebViewActivity.class);
                agreementIntent.putExtra("url", "https://api.reader.example/note/agreement?package=xy");
                ArmsUtils.f(agreementIntent);
                break;
            case R.id.activity_logout_privacy://隐私和权限
                Intent privacyIntent = new Intent(this, WebViewActivity.class);
                privacyIntent.putExtra("url", "https://api.reader.example/note/privacy?package=xy");
                ArmsUtils.f(privacyIntent);
                break;
        }
    }

}
