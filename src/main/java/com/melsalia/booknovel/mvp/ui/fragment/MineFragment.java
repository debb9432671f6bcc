/*
 * Shows the user's profile screen. On each resume it styles the status bar and asks the presenter
 * for user info. The presenter answers through showUserInfo, which keeps the response in userInfo
 * and fills the name, ID, coin, coupon, VIP and avatar views. One click handler sends each
 * tappable row to another activity, to a tab of the host MainActivity, or to a confirm dialog that
 * clears the cache. Some destinations read userInfo, so they get extra data only after a response
 * has arrived; before that they open without it.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppBaseFragment;
import com.melsalia.booknovel.di.component.MineComponent;
import com.melsalia.booknovel.di.module.MineFragmentModule;
import com.melsalia.booknovel.feature.contract.MineView;
import com.melsalia.booknovel.utils.CacheUtils;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.ResponseUserInfo;
import com.melsalia.booknovel.mvp.presenter.MinePresenter;
import com.melsalia.booknovel.mvp.ui.activity.AboutUsActivity;
import com.melsalia.booknovel.mvp.ui.activity.FeedbackActivity;
import com.melsalia.booknovel.mvp.ui.activity.LoginActivity;
import com.melsalia.booknovel.mvp.ui.activity.MainActivity;
import com.melsalia.booknovel.mvp.ui.activity.ReadHistoryActivity;
import com.melsalia.booknovel.mvp.ui.activity.RechargeActivity;
import com.melsalia.booknovel.mvp.ui.activity.SettingActivity;
import com.melsalia.booknovel.mvp.ui.activity.TransRecordsActivity;
import com.melsalia.booknovel.mvp.ui.activity.UserInfoActivity;
import com.melsalia.booknovel.mvp.ui.activity.WalletActivity;
import com.melsalia.booknovel.mvp.ui.activity.WebViewActivity;
import com.melsalia.booknovel.widget.CircleImageView;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.DialogButtonListener;
import com.melsalia.booknovel.widget.dialog.MessageDialog;

/**
 * "我的"
 */
public class MineFragment extends AppBaseFragment<MinePresenter> implements MineView {

    /**
     * These views are filled by MineFragment_ViewBinding after the layout is inflated and set back
     * to null on unbind, so they can be used only between those two points.
     */
    @BindView(R.id.fragment_mine_setting_red_dot)
    View fragment_mine_setting_red_dot;
    @BindView(R.id.fragment_mine_avatar)
    CircleImageView fragment_mine_avatar;
    @BindView(R.id.fragment_mine_name)
    TextView fragment_mine_name;
    @BindView(R.id.fragment_mine_id)
    TextView fragment_mine_id;
    @BindView(R.id.fragment_mine_super_ll)
    LinearLayout fragment_mine_super_ll;
    @BindView(R.id.fragment_mine_vip_time)
    TextView fragment_mine_vip_time;
    @BindView(R.id.fragment_mine_coin)
    TextView fragment_mine_coin;
    @BindView(R.id.fragment_mine_coupon)
    TextView fragment_mine_coupon;

    /**
     * Holds the last non-null response passed to showUserInfo. It stays null until the first
     * response arrives, which is why clickEvent checks it before reading from it.
     */
    private ResponseUserInfo userInfo;

    /**
     * The fragment takes no arguments, so nothing needs to go into its bundle.
     */
    public static MineFragment newInstance() {
        return new MineFragment();
    }

    @Override
    public View initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view to the container
        // itself.
        return inflater.inflate(2131427431, container, false);
    }

    /**
     * Nothing is loaded here; user data is fetched in onResume instead, so it refreshes every time
     * the fragment comes back to the foreground.
     */
    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the component with a module that holds this fragment as its view, then injects
        // this fragment; onResume relies on mPresenter being set by this point.
        MineComponent.builder()
                .appComponent(appComponent)
                .mineFragmentModule(new MineFragmentModule(this))
                .build()
                .inject(this);
    }

    /**
     * MineFragment_ViewBinding wires every id listed here to this method. A view added to this
     * list needs a matching case below, or it falls through to default and does nothing.
     */
    @OnClick({R.id.fragment_mine_setting, R.id.fragment_mine_user_info, R.id.fragment_mine_bookshelf_tab,
            R.id.fragment_mine_trans_records_item, R.id.fragment_mine_coin_record_item, R.id.fragment_mine_read_history_item,
            R.id.fragment_mine_wallet, R.id.fragment_mine_recharge, R.id.fragment_mine_about, R.id.fragment_mine_feedback_item,
            R.id.fragment_mine_agreement_item, R.id.fragment_mine_clear_cache_item, R.id.fragment_mine_about_alt})
    void clickEvent(View view) {
        Intent intent;
        Class cls = null;
        switch (view.getId()) {
            case R.id.fragment_mine_setting:
                intent = new Intent(mContext, SettingActivity.class);
                // The auto-buy status goes in as extra "status" only once user info has loaded;
                // otherwise SettingActivity starts without it.
                if (userInfo != null) {
                    intent.putExtra("status", Integer.valueOf(userInfo.getAuto_buy_status()));
                }
                ArmsUtils.startActivity(intent);
                break;
            case R.id.fragment_mine_user_info:
                // A user with a non-empty phone is treated as logged in and goes to
                // UserInfoActivity. No user info yet, or an empty phone, leads to LoginActivity;
                // for example, a guest record with an empty phone opens the login screen.
                cls = userInfo != null && !StringUtils.isEmpty(userInfo.getPhone()) ?
                        UserInfoActivity.class : LoginActivity.class;
                ArmsUtils.startActivity(cls);
                break;
            case R.id.fragment_mine_bookshelf_tab:
                // Switches the host to tab index 2 instead of starting an activity; the cast
                // requires that this fragment is hosted by MainActivity.
                MainActivity mainActivity = (MainActivity) getActivity();
                mainActivity.selectTab(2);
                break;
            case R.id.fragment_mine_trans_records_item:
                cls = TransRecordsActivity.class;
                ArmsUtils.startActivity(cls);
                break;
            case R.id.fragment_mine_coin_record_item:
                // Opens the same activity as the transactions row, but with extra "index" set to
                // 2, while the transactions row passes no index.
                intent = new Intent(mContext, TransRecordsActivity.class);
                intent.putExtra("index", 2);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.fragment_mine_read_history_item:
                cls = ReadHistoryActivity.class;
                ArmsUtils.startActivity(cls);
                break;
            case R.id.fragment_mine_wallet:
                intent = new Intent(mContext, WalletActivity.class);
                if (userInfo != null) {
                    // The user id goes along as "id" only after user info has loaded.
                    intent.putExtra("id", userInfo.getId());
                }
                ArmsUtils.startActivity(intent);
                break;
            case R.id.fragment_mine_recharge:
                intent = new Intent(mContext, RechargeActivity.class);
                ArmsUtils.startActivity(intent);
                break;
            case R.id.fragment_mine_about:
            // Two separate rows share this same destination.
            case R.id.fragment_mine_about_alt:
                cls = AboutUsActivity.class;
                ArmsUtils.startActivity(cls);
                break;
            case R.id.fragment_mine_feedback_item:
                cls = FeedbackActivity.class;
                ArmsUtils.startActivity(cls);
                break;
            case R.id.fragment_mine_agreement_item:
                intent = new Intent(mContext, WebViewActivity.class);
                // Passes a fixed agreement page address to the web view under the key "url".
                intent.putExtra("url", "https://api.books.example/note/agreement?package=xy");
                ArmsUtils.startActivity(intent);
                break;
            case R.id.fragment_mine_clear_cache_item:
                // Nothing is cleared until the user confirms; the cancel callback is empty.
                MessageDialog messageDialog = new MessageDialog(mContext);
                messageDialog.setTitle("清除缓存")
                        .setMessage("点击确认将清理所有缓存信息")
                        .setConfirm(getString(2131689561))
                        .setCancel(getString(2131689560))
                        .setListener(new DialogButtonListener() {
                            @Override
                            public void onConfirm(BaseDialog alertDialog) {
                                // Clears the cache through the fragment context, then shows the
                                // success toast without checking any result.
                                CacheUtils.clearAllCache(mContext);
                                ToastUtils.show("清除缓存成功");
                            }

                            @Override
                            public void onCancel(BaseDialog alertDialog) {}
                        }).show();
                break;
            default:
                break;
        }
    }

    @Override
    public void showUserInfo(ResponseUserInfo respUserInfo) {
        // A null response is ignored, leaving userInfo and the shown values as they were.
        if(respUserInfo != null){
            userInfo = respUserInfo;
            // The display name is chosen in this order: phone, then nickname, then "游客_" plus the
            // id. For example, no phone, no nickname and id 42 shows 游客_42.
            if (StringUtils.isEmpty(userInfo.getPhone())) {
                if (StringUtils.isEmpty(userInfo.getNickname())) {
                    fragment_mine_name.setText("游客_" + userInfo.getId());
                }else{
                    fragment_mine_name.setText(userInfo.getNickname());
                }
            } else {
                // The phone is saved under "phone" only on this branch, so a user without a phone
                // leaves any earlier saved value unchanged.
                SpUtils.putString("phone", userInfo.getPhone());
                fragment_mine_name.setText(userInfo.getPhone());
            }

            fragment_mine_id.setText("ID " + userInfo.getId());
            fragment_mine_coin.setText(userInfo.getCoin());
            // Appending an empty string turns whatever getArch returns into text before setText.
            fragment_mine_coupon.setText(userInfo.getArch()+"");

            // The VIP row and its expiry text are shown only when super_vip equals 1; any other
            // value hides the row.
            if(userInfo.getSuper_vip() == 1) {
                fragment_mine_super_ll.setVisibility(View.VISIBLE);
                fragment_mine_vip_time.setText(userInfo.getSuper_vip_expire());
            }else{
                fragment_mine_super_ll.setVisibility(View.GONE);
            }

            // A sex value of 1 selects one avatar drawable; any other value selects the other.
            if (Integer.valueOf(userInfo.getSex()) == 1) {
                fragment_mine_avatar.setImageDrawable(getResources().getDrawable(2131165457));
            }else{
                fragment_mine_avatar.setImageDrawable(getResources().getDrawable(2131165458));
            }

            // The red dot on the settings entry follows the "notice_dot" flag and stays hidden
            // when the key is absent.
            boolean showRedDot = SpUtils.getBoolean("notice_dot", false);
            fragment_mine_setting_red_dot.setVisibility(showRedDot ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Errors from status bar styling are caught and printed, so they do not stop the user info
        // request below.
        try{
            ImmersionBar.with(this)
                    .e0(2131034154)
                    .g0(true)
                    .j(true)
                    .E();
        }catch (Exception e){
            e.printStackTrace();
        }

        // Requesting on every resume refreshes the profile each time the fragment returns from
        // another screen.
        mPresenter.getUserInfo();
    }

    /**
     * Nothing needs to happen when the presenter signals completion.
     */
    @Override
    public void onComplete() {}
}
