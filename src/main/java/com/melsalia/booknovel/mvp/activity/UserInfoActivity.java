/*
 * Shows the user's profile and lets the user rename themselves, open a reading-preference screen
 * or go to logout. Each onResume asks the presenter to load the profile, so the screen refreshes
 * whenever it comes back into view. The presenter answers through getUserInfoCall, which fills the
 * name, sex, id and phone views and stores the raw sex code in the sex field. clickEvent later
 * reads that field, so the preference row only reacts after a profile has arrived. Renaming goes
 * through an input dialog to presenter.updateUserName, and updateUserNameCall writes the new name
 * only after the server accepts it.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.UserInfoComponent;
import com.melsalia.booknovel.utils.StringUtils;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.di4.UserInfoModule;
import com.melsalia.booknovel.mvp.contract.XxttUserInfoContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.entitythree.RespUserInfo;
import com.melsalia.booknovel.mvp.presenter.AeeUserInfoPresenter;
import com.melsalia.booknovel.widget.CircleImageView;
import com.melsalia.booknovel.widget.dialog.BaseDialog;
import com.melsalia.booknovel.widget.dialog.InputDialogBuilder;
import com.melsalia.booknovel.widget.dialog.InputCallback;

import static com.jess.arms.utils.Preconditions.checkNotNull;

/**
 * 个人资料
 */
public class UserInfoActivity extends BaseActivity<AeeUserInfoPresenter> implements XxttUserInfoContract.View{
    @BindView(R.id.fragment_mine_avatar)
    CircleImageView fragment_mine_avatar;
    @BindView(R.id.activity_user_info_name)
    TextView activity_user_info_name;
    @BindView(R.id.activity_user_info_sex)
    TextView activity_user_info_sex;
    @BindView(R.id.activity_user_info_id)
    TextView activity_user_info_id;
    @BindView(R.id.activity_user_info_phone)
    TextView activity_user_info_phone;
    /**
     * Raw sex code from the last loaded profile, null until getUserInfoCall runs; clickEvent turns
     * it into an Integer for ReadLikeActivity.
     */
    private String sex;


    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_user_info;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("个人资料");
    }

    @Override
    protected void onResume() {
        // Loading here instead of in initData also refreshes the profile when the user returns
        // from another screen, such as ReadLikeActivity.
        super.onResume();

        //获取个人资料
        mPresenter.loadUserInfo();
    }

    @Override
    public void getUserInfoCall(RespUserInfo resp) {

        // A null response leaves every view and the sex field as they were.
        if(resp != null){

            activity_user_info_name.setText(resp.getNickname());
            sex = resp.getSex();
            // Only the exact string "1" counts as male; any other value, for example "2" or null,
            // shows "女" and the girl avatar.
            activity_user_info_sex.setText("1".equals(resp.getSex()) ? "男" : "女");
            if("1".equals(resp.getSex())){
                fragment_mine_avatar.setImageDrawable(getResources().getDrawable(R.drawable.avatar_default_boy));
            }else{
                fragment_mine_avatar.setImageDrawable(getResources().getDrawable(R.drawable.avatar_default_girl));
            }
            activity_user_info_id.setText(resp.getId());
            activity_user_info_phone.setText(resp.getPhone());


        }
    }


    @OnClick({R.id.btn_nickname , R.id.relativeLayout2 , R.id.btn_logout})
    void clickEvent(View v){

        switch (v.getId()){
            case R.id.btn_nickname:

                // The dialog starts out holding the name currently shown, with surrounding spaces
                // trimmed.
                InputDialogBuilder builder = new InputDialogBuilder(this);
                builder.setContent(activity_user_info_name.getText().toString().trim()).setHint("请输入要修改的昵称").setConfirm(getString(R.string.confirm)).setCancel(getString(R.string.cancel)).setCancelable(false)
                        .setListener(new InputCallback() {
                            @Override
                            public void onConfirm(BaseDialog dialog, String serName) {
                                // An empty entry only shows a toast and sends no request; what
                                // counts as empty is decided by StringUtils.isEmpty.
                                if(StringUtils.isEmpty(serName)){
                                    ToastUtils.show("请输入昵称");
                                }else{
                                    // The label is not changed here; updateUserNameCall changes it
                                    // once the server answers.
                                    mPresenter.updateUserName(serName);
                                }

                            }

                            @Override
                            public void onCancel(BaseDialog dialog) {

                            }
                        })
                        .show();
                break;
            case R.id.relativeLayout2:
                // The row does nothing while sex is still null (no profile loaded yet) or not
                // numeric, for example "男" instead of "1".
                Integer sexValue;
                try {
                    sexValue = Integer.valueOf(sex);
                } catch (NumberFormatException e) {
                    break;
                }
                // ReadLikeActivity receives the parsed number as an Integer extra under "sex", so
                // "1" arrives as 1.
                ArmsUtils.startActivity(new Intent(this , ReadLikeActivity.class).putExtra("sex" , sexValue));


                break;

            case R.id.btn_logout:
                ArmsUtils.startActivity(LogoutActivity.class);
                break;

            default:
                break;
        }


    }

    @Override
    public void updateUserNameCall(String userName, BaseResponse baesRequest) {

        // The label changes only when a response exists and its code is exactly 10000; any other
        // code or a null response keeps the old name and shows no message.
        if(baesRequest != null && baesRequest.getCode() == 10000){

            activity_user_info_name.setText(userName);
            ToastUtils.show("修改成功");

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
        // checkNotNull throws on a null message before any snackbar is shown.
        checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }
    @Override
    public void onComplete() {

    }

    /**
     * Builds this screen's component from the passed component plus a UserInfoModule bound to this
     * view, then injects this activity's dependencies.
     */
    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        UserInfoComponent.builder()
                .appComponent(appComponent)
                .userInfoModule(new UserInfoModule(this))
                .build()
                .inject(this);
    }


}
