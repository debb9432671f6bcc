/*
 * Drives the settings screen: it shows cache size, app version, an account label, an update marker
 * and two switches (chapter auto-buy and notifications), and rebuilds all of that from stored
 * preferences and the push SDK on every onResume. Auto-buy changes go to the presenter as the
 * opposite of the last confirmed status, and the screen adopts the new value only when the
 * presenter calls updateChapterAutoBuy with a success code. Notification changes are never applied
 * here; the user is sent to the system notification settings and the switch is re-read when the
 * screen resumes. Update results arrive through getUpdateInfo, which decides between a toast and
 * an update dialog.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.AppUtils;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.component.DaggerActivityComponent;
import com.melsalia.booknovel.di4.SettingModule;
import com.melsalia.booknovel.utils.CacheUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.contract.XxqqSettingContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entityone.BeanVersionInfo;
import com.melsalia.booknovel.mvp.presenter.AaaSettingPresenter;
import com.melsalia.booknovel.widget.SwitchButton;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialogListener;
import com.melsalia.booknovel.widget.dialog.UpdateDialog;

public class SettingActivity extends BaseActivity<AaaSettingPresenter> implements XxqqSettingContract.View {
    @BindView(R.id.activity_setting_cache_ll)
    LinearLayout activity_setting_cache_ll;
    @BindView(R.id.activity_setting_cache_tv)
    TextView activity_setting_cache_tv;
    @BindView(R.id.activity_setting_version)
    TextView activity_setting_version;
    @BindView(R.id.activity_setting_update_tips)
    TextView activity_setting_update_tips;
    @BindView(R.id.activity_setting_buy_ll)
    LinearLayout activity_setting_buy_ll;
    @BindView(R.id.activity_setting_buy_sb)
    SwitchButton activity_setting_buy_sb;
    @BindView(R.id.activity_setting_noti_ll)
    LinearLayout activity_setting_noti_ll;
    @BindView(R.id.activity_setting_noti_sb)
    SwitchButton activity_setting_noti_sb;
    @BindView(R.id.activity_setting_change_phone)
    TextView activity_setting_change_phone;
    /**
     * Last auto-buy status confirmed by the server, 1 on and 0 off; seeded from the "status"
     * intent extra and changed only in updateChapterAutoBuy.
     */
    private int autoBuyStatus = 0;
    /**
     * 1 when the push SDK reports notifications enabled; refreshed in refreshSettingsState and
     * read by openNotificationSettings to decide whether to warn first.
     */
    private int notificationStatus = 0;

    // Initial data and switch listeners of the screen
    @Override
    public void initData(Bundle savedInstanceState) {
        autoBuyStatus = getIntent().getIntExtra("status", 0);
        setTitle("设置");
        activity_setting_version.setText(AppUtils.getAppVersionName());
        SwitchButton.OnCheckedChangeListener onCheckedChangeListener = new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                // The request is derived from autoBuyStatus, not isChecked, so with status 0 this
                // always asks for 1 whatever the switch now shows.
                mPresenter.updateAutoBuy(autoBuyStatus == 0 ? 1 : 0);
            }
        };
        activity_setting_buy_sb.setOnCheckedChangeListener(onCheckedChangeListener);
        activity_setting_noti_sb.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                openNotificationSettings();
            }
        });
    }

    /**
     * Falls back to "0K" when reading the size throws, the same text clickEvent treats as "nothing
     * to clear".
     */
    private void refreshCacheSize() {
        String cache = "0K";
        try {
            cache = CacheUtils.getCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity_setting_cache_tv.setText(cache);
    }

    private void refreshSettingsState() {
        refreshCacheSize();
        String phone = SpUtils.getString("phone");
        if (!StringUtils.isEmpty(phone)) {
            activity_setting_change_phone.setText("切换账户");
        } else {
            activity_setting_change_phone.setText("登录账户");
        }
        // Runs on every resume, so the switches reflect confirmed state rather than whatever the
        // user last tapped.
        activity_setting_buy_sb.setChecked(autoBuyStatus == 1, false);
        // Re-read here so that returning from the system notification settings updates the switch.
        notificationStatus = JPushInterface.isNotificationEnabled(this);
        activity_setting_noti_sb.setChecked(notificationStatus == 1, false);
        // The "notice_dot" preference alone decides whether the update marker is visible; it
        // defaults to hidden.
        boolean isHasNewTask = SpUtils.getBoolean("notice_dot", false);
        activity_setting_update_tips.setVisibility(isHasNewTask ? View.VISIBLE : View.GONE);
    }

    /**
     * Single handler for every bound clickable view; ids without a case, such as the notification
     * switch, do nothing here.
     */
    @OnClick({R.id.activity_setting_cache_ll, R.id.activity_setting_noti_tv, R.id.activity_setting_buy_ll, R.id.activity_setting_noti_sb, R.id.activity_setting_noti_ll, R.id.activity_setting_change_phone})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_setting_buy_ll:
                mPresenter.updateAutoBuy((autoBuyStatus == 0 ? 1 : 0));
                break;
            case R.id.activity_setting_noti_tv:
                mPresenter.updateIsPush(AppUtils.getAppVersionCode());
                break;
            case R.id.activity_setting_noti_ll:
                openNotificationSettings();
                break;
            case R.id.activity_setting_change_phone:
                ArmsUtils.g(LoginActivity.class);
                break;
            case R.id.activity_setting_cache_ll:
                // Compares the trimmed label with the "0K" fallback text, so an empty cache shows
                // a toast instead of the confirm dialog.
                if ("0K".equals(activity_setting_cache_tv.getText().toString().trim())) {
                    ToastUtils.showShort("暂无缓存");
                    return;
                }
                new ConfirmDialog(this)
                        .setTitle("清除缓存")
                        .setMessage("点击确认将清理所有缓存信息")
                        .setPositiveButton(getString(R.string.xxqq_confirm))
                        .setNegativeButton(getString(R.string.xxqq_cancel))
                        .setListener(new ConfirmDialogListener() {
                            @Override
                            public void onConfirm(BaseDialog dialog) {
                                CacheUtils.clearCache(SettingActivity.this);
                                // Re-reads the size after clearing so the label, and the "0K"
                                // check on the next tap, match the new state.
                                refreshCacheSize();
                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {
                            }
                        }).show();
                break;
        }
    }

    /**
     * When notifications are on, the user must confirm before being sent to the system settings;
     * when off, they go there directly.
     */
    private void openNotificationSettings() {
        if (notificationStatus == 1) {
            new ConfirmDialog(this).setTitle("温馨提示").setMessage("确认要关闭通知吗？有可能错过最新小说哦！").setOutsideCancelable(false)
                    .setPositiveButton(getString(R.string.xxqq_confirm)).setNegativeButton(getString(R.string.xxqq_cancel)).setCancelable(true)
                    .setListener(new ConfirmDialogListener() {
                        @Override
                        public void onCancel(BaseDialog dialog) {
                            // The user's tap has already flipped the switch, so cancelling puts it
                            // back to the last known notification state.
                            activity_setting_noti_sb.setChecked(notificationStatus == 1, false);
                        }

                        @Override
                        public void onConfirm(BaseDialog dialog) {
                            JPushInterface.goToAppNotificationSettings(SettingActivity.this);
                        }
                    }).show();
        } else {
            JPushInterface.goToAppNotificationSettings(this);
        }
    }

    // Layout resource of this screen
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_setting;
    }

    // Injects the presenter through Dagger
    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        DaggerActivityComponent.builder().appComponent(appComponent).activityModule(new SettingModule(this)).build().inject(this);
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
    public void getUpdateInfo(BeanVersionInfo respUpdateInfo) {
        // A null result shows nothing at all.
        if (respUpdateInfo != null) {
            String versionName = "";
            String dlUrl = "";
            String desc = "";
            boolean forceUpdate = false;
            boolean isGoUpdate = true;
            // Status "1" offers an optional update and "2" a forced one, each only with a
            // non-empty download link; e.g. status "1" with an empty link falls to the toast
            // branch and no dialog opens.
            if ("1".equals(respUpdateInfo.getUpdate_status()) && !StringUtils.isEmpty(respUpdateInfo.getLatest_dl_link())) {
                versionName = respUpdateInfo.getLatest_version_name();
                dlUrl = respUpdateInfo.getLatest_dl_link();
                desc = respUpdateInfo.getVersion_desc();
            } else if ("2".equals(respUpdateInfo.getUpdate_status()) && !StringUtils.isEmpty(respUpdateInfo.getLatest_dl_link())) {
                versionName = respUpdateInfo.getLatest_version_name();
                dlUrl = respUpdateInfo.getLatest_dl_link();
                desc = respUpdateInfo.getVersion_desc();
                forceUpdate = true;
            } else {
                isGoUpdate = false;
                if ("3".equals(respUpdateInfo.getUpdate_status())) {
                    ToastUtils.showShort("已是最新版本了哦!");
                } else {
                    ToastUtils.showShort("已是最新版本了哦!");
                }
            }
            // Only statuses "1" and "2" with a link reach this point, carrying the version name,
            // link, description and force flag set above.
            if (isGoUpdate) {
                new UpdateDialog(this)
                        .setTitleText("新版本V" + versionName)
                        .setVersionName(versionName)
                        .setForceUpdate(forceUpdate)
                        .setDescription(desc)
                        .setDownloadUrl(dlUrl)
                        .show();
            }
        }
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.a(intent);
        ArmsUtils.f(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume refreshes the whole screen.
        refreshSettingsState();
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void updateChapterAutoBuy(int chapterAutoBuyStatus, BaseResponse response) {
        // Only response code 10000 is accepted; on any other code or a null response,
        // autoBuyStatus and the switch stay as they were.
        if (response != null && response.getCode() == 10000) {
            ToastUtils.showShort(response.getMsg());
            autoBuyStatus = chapterAutoBuyStatus;
            activity_setting_buy_sb.setChecked(autoBuyStatus == 1, false);
        }
    }

    @Override
    public void updateIsPush(int isPush, BaseResponse response) {

    }
}
