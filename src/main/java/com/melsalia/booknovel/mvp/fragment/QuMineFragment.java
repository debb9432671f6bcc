/*
 * Shows the user's profile page and sends taps on its entries to other screens. Each onResume
 * restyles the status bar and calls d.loadUserInfo(). getUserInfoCall caches a non-null
 * RespUserInfo in userInfo and fills the name, ID, coin, coupon, VIP, avatar and notice-dot views
 * from it. clickEvent switches on the tapped view's id and reads that cached copy to decide which
 * extras to attach, or whether to open login instead of user info.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseFragment;
import com.melsalia.booknovel.di3.MineModule;
import com.melsalia.booknovel.di2.DaggerMineComponent;
import com.melsalia.booknovel.utils.CacheUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.activity.AboutUsActivity;
import com.melsalia.booknovel.mvp.activity.FeedbackActivity;
import com.melsalia.booknovel.mvp.activity.LoginActivity;
import com.melsalia.booknovel.mvp.activity.MainActivity;
import com.melsalia.booknovel.mvp.activity.ReadHistoryActivity;
import com.melsalia.booknovel.mvp.activity.RechargeActivity;
import com.melsalia.booknovel.mvp.activity.SettingActivity;
import com.melsalia.booknovel.mvp.activity.TransRecordsActivity;
import com.melsalia.booknovel.mvp.activity.UserInfoActivity;
import com.melsalia.booknovel.mvp.activity.WalletActivity;
import com.melsalia.booknovel.mvp.activity.WebViewActivity;
import com.melsalia.booknovel.mvp.contract.XxoMineContract;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;
import com.melsalia.booknovel.mvp.presenter.AoMinePresenter;
import com.melsalia.booknovel.widget.CircleImageView;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialog;
import com.melsalia.booknovel.widget.dialog.ConfirmDialogListener;
import com.melsalia.booknovel.widget.dialog.DialogBuilder;

/**
 * 我的
 */
public class QuMineFragment extends BaseFragment<AoMinePresenter> implements XxoMineContract.View {
    /**
     * These fields are assigned by QuMineFragment_ViewBinding, so they are null before binding and
     * again after unbind.
     */
    @BindView(R.id.fragment_mine_id)
    TextView fragment_mine_id;
    @BindView(R.id.fragment_mine_coin)
    TextView fragment_mine_coin;
    @BindView(R.id.fragment_mine_coupon)
    TextView fragment_mine_coupon;
    @BindView(R.id.fragment_mine_name)
    TextView fragment_mine_name;

    @BindView(R.id.fragment_mine_avatar)
    CircleImageView fragment_mine_avatar;
    @BindView(R.id.fragment_mine_super_ll)
    LinearLayout fragment_mine_super_ll;
    @BindView(R.id.fragment_mine_vip_time)
    TextView fragment_mine_vip_time;

    /**
     * The dot is shown or hidden from the boolean "notice_dot" preference each time a profile
     * arrives.
     */
    @BindView(R.id.fragment_mine_setting_red_dot)
    View fragment_mine_setting_red_dot;

    /**
     * Holds the last non-null profile given to getUserInfoCall and stays null until then. Every
     * click case that reads it checks for null first.
     */
    private RespUserInfo userInfo;

    /**
     * The fragment takes no arguments; everything it shows comes from the profile load in
     * onResume.
     */
    public static QuMineFragment newInstance() {
        QuMineFragment fragment = new QuMineFragment();
        return fragment;
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the returned view is attached by the fragment machinery,
        // not by the inflater.
        return inflater.inflate(R.layout.fragment_qu_mine, container, false);
    }

    /**
     * This is left empty because the profile is requested in onResume instead, so it is fetched
     * again each time the page returns to the foreground.
     */
    @Override
    public void initData(Bundle savedInstanceState) {
    }

    /**
     * These 13 ids match the 13 listeners set in QuMineFragment_ViewBinding, and each listener
     * forwards its own view. An id added here needs a matching case below, or the tap is ignored.
     */
    @OnClick({R.id.fragment_mine_setting, R.id.fragment_mine_info, R.id.fragment_mine_recommend, R.id.fragment_mine_trans_history,
            R.id.fragment_mine_coin_records, R.id.fragment_mine_read_history, R.id.fragment_mine_wallet, R.id.fragment_mine_recharge,
            R.id.fragment_mine_on_us, R.id.fragment_mine_feedback, R.id.fragment_mine_agreement, R.id.fragment_mine_clear_cache,
            R.id.fragment_mine_about})
    void clickEvent(View view) {
        Intent intent;
        switch (view.getId()) {
            case R.id.fragment_mine_recommend:
                ((MainActivity) getActivity()).selectTab(2);
                break;
            case R.id.fragment_mine_setting:
                intent = new Intent(b_3, SettingActivity.class);
                // The "status" extra, converted with Integer.valueOf, is added only once a profile
                // has loaded. Before that, SettingActivity receives no extra.
                if (userInfo != null) {
                    intent.putExtra("status", Integer.valueOf(userInfo.getAuto_buy_status()));
                }
                ArmsUtils.f(intent);
                break;
            case R.id.fragment_mine_info:
                // A missing profile or an empty phone is treated as not signed in, so
                // LoginActivity opens instead of UserInfoActivity.
                if (userInfo == null || StringUtils.isEmpty(userInfo.getPhone())) {
                    ArmsUtils.g(LoginActivity.class);
                    return;
                }
                ArmsUtils.g(UserInfoActivity.class);
                break;
            case R.id.fragment_mine_read_history:
                ArmsUtils.g(ReadHistoryActivity.class);
                break;
            case R.id.fragment_mine_trans_history:
                ArmsUtils.g(TransRecordsActivity.class);
                break;
            case R.id.fragment_mine_coin_records:
                intent = new Intent(b_3, TransRecordsActivity.class);
                // The coin-records entry reuses TransRecordsActivity with "index" 2, while the
                // trans-history entry opens it with no extra.
                intent.putExtra("index", 2);
                ArmsUtils.f(intent);
                break;
            case R.id.fragment_mine_wallet:
                intent = new Intent(b_3, WalletActivity.class);
                if (null != userInfo) {
                    // The "id" extra is present only when the profile has loaded.
                    intent.putExtra("id", userInfo.getId());
                }
                ArmsUtils.f(intent);
                break;
            case R.id.fragment_mine_recharge:
                intent = new Intent(b_3, RechargeActivity.class);
                ArmsUtils.f(intent);
                break;
            // Both the about entry and the on-us entry fall through to AboutUsActivity.
            case R.id.fragment_mine_about:
            case R.id.fragment_mine_on_us:
                ArmsUtils.g(AboutUsActivity.class);
                break;
            case R.id.fragment_mine_feedback:
                ArmsUtils.g(FeedbackActivity.class);
                break;
            case R.id.fragment_mine_agreement:
                intent = new Intent(b_3, WebViewActivity.class);
                intent.putExtra("url", "https://api.reader.example/note/agreement?package=xy");
                ArmsUtils.f(intent);
                break;
            case R.id.fragment_mine_clear_cache:
                // The cache is cleared only from onConfirm; cancelling the dialog does nothing.
                DialogBuilder<ConfirmDialog> dialogBuilder = new ConfirmDialog(b_3);
                dialogBuilder.setTitleText("清除缓存").setMessageText("点击确认将清理所有缓存信息").setCancelText(getString(R.string.cancel)).setConfirmText(getString(R.string.confirm)).setDialogListener(new ConfirmDialogListener() {
                    @Override
                    public void onConfirm(BaseDialog dialog) {
                        CacheUtils.clearAllCache(b_3);
                        ToastUtils.show("清除缓存成功");
                    }

                    @Override
                    public void onCancel(BaseDialog dialog) {
                    }
                }).showDialog();
                break;
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        // The message goes through Preconditions.a before being passed to ArmsUtils.e.
        com.jess.arms.utils.Preconditions.a(message);
        ArmsUtils.e(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        com.jess.arms.utils.Preconditions.a(intent);
        ArmsUtils.f(intent);
    }

    /**
     * This callback, onComplete, showLoading and hideLoading are left empty, so the page shows no
     * progress and never closes itself.
     */
    @Override
    public void killMyself() {
    }

    @Override
    public void onComplete() {
    }

    public void showLoading() {

    }

    public void hideLoading() {

    }

    @Override
    public void onResume() {
        super.onResume();
        try {
            // Any exception from the status-bar setup is caught and printed, so a styling failure
            // cannot stop the profile reload below.
            ImmersionBar.with(this).statusBarColor(R.color.page_mode_selected).statusBarDarkFont(true).fitsSystemWindows(true).init();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The profile is reloaded on every resume, which refreshes the coins, VIP state and name
        // after returning from other screens.
        d.loadUserInfo();
    }

    @Override
    public void setupFragmentComponent(@NonNull com.jess.arms.a.a.a appComponent) {
        // Builds the component with a MineModule wrapping this fragment and injects the fragment's
        // dependencies. This must happen before the fragment uses them.
        DaggerMineComponent.builder().setAppComponent(appComponent).setModule(new MineModule(this)).build().inject(this);
    }

    @Override
    public void getUserInfoCall(RespUserInfo userInfo) {
        // A null response is ignored, so the previous userInfo and the views keep their old
        // values.
        if (userInfo != null) {
            this.userInfo = userInfo;
            // The name shown is the phone if present (also saved under "phone"), else the
            // nickname, else "游客_" plus the id. For example, id 1024 with no phone and no nickname
            // shows 游客_1024.
            if (StringUtils.isEmpty(userInfo.getPhone())) {
                if (StringUtils.isEmpty(this.userInfo.getNickname())) {
                    fragment_mine_name.setText("游客_" + userInfo.getId());
                } else {
                    fragment_mine_name.setText(this.userInfo.getNickname());
                }
            } else {
                SpUtils.putString("phone", this.userInfo.getPhone());
                fragment_mine_name.setText(userInfo.getPhone());
            }
            // For example, id 1024 is shown as "ID 1024".
            fragment_mine_id.setText("ID " + this.userInfo.getId());
            fragment_mine_coin.setText(this.userInfo.getCoin());
            // Appending "" turns the arch value into a String before setText.
            fragment_mine_coupon.setText(this.userInfo.getArch() + "");

            // Only a super_vip value of 1 shows the VIP row with its expiry text; any other value
            // hides the row.
            if (this.userInfo.getSuper_vip() == 1) {
                fragment_mine_super_ll.setVisibility(View.VISIBLE);
                fragment_mine_vip_time.setText(userInfo.getSuper_vip_expire());
            } else {
                fragment_mine_super_ll.setVisibility(View.GONE);
            }

            // The sex value goes through Integer.valueOf. A value of 1 selects the man avatar and
            // any other value selects the woman avatar.
            if (Integer.valueOf(this.userInfo.getSex()) == 1) {
                fragment_mine_avatar.setImageDrawable(getResources().getDrawable(R.drawable.mine_avatar_man));
            } else {
                fragment_mine_avatar.setImageDrawable(getResources().getDrawable(R.drawable.mine_avatar_woman));
            }

            // The dot is hidden when the "notice_dot" key is missing, because the default is
            // false.
            boolean isHaveNotice = SpUtils.getBoolean("notice_dot", false);
            fragment_mine_setting_red_dot.setVisibility(isHaveNotice ? View.VISIBLE : View.GONE);
        }
    }

}
