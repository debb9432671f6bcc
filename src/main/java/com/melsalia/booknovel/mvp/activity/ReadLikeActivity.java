/*
 * Lets the user choose between two sex values, highlights the chosen row and saves the choice
 * through the presenter. The starting value comes from the intent extra "sex", with 1 as the
 * default. Tapping a row only changes local state and its highlight. Only the save button sends
 * updateUserSex, and the screen closes when the reply has code 10000.
 */
package com.melsalia.booknovel.mvp.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di2.ReadLikeComponent;
import com.melsalia.booknovel.di4.ReadLikeModule;
import com.melsalia.booknovel.mvp.contract.XxtReadLikeContract;
import com.melsalia.booknovel.mvp.entityone.BaseResponse;
import com.melsalia.booknovel.mvp.presenter.AtReadLikePresenter;
import com.melsalia.booknovel.utils.ToastUtils;

public class ReadLikeActivity extends BaseActivity<AtReadLikePresenter> implements XxtReadLikeContract.View {
    @BindView(R.id.activity_read_like_man_rl)
    RelativeLayout activity_read_like_man_rl;
    @BindView(R.id.activity_read_like_woman_rl)
    RelativeLayout activity_read_like_woman_rl;
    @BindView(R.id.activity_read_like_save)
    TextView activity_read_like_save;
    /**
     * 1 selects the man row and 2 the woman row. The value is sent unchanged to updateUserSex.
     */
    private int sex = 1;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_read_like;
    }

    /**
     * Wired by ReadLikeActivity_ViewBinding, which forwards all three views' clicks here.
     */
    @OnClick({R.id.activity_read_like_man_rl, R.id.activity_read_like_woman_rl, R.id.activity_read_like_save})
    void clickEvent(View view) {
        switch (view.getId()) {
            case R.id.activity_read_like_man_rl:
                sex = 1;
                updateSexBackground();
                break;
            case R.id.activity_read_like_woman_rl:
                sex = 2;
                updateSexBackground();
                break;
            case R.id.activity_read_like_save:
                presenter.updateUserSex(sex);
                break;
        }
    }

    /**
     * Any value other than 1 takes the else branch. For example, sex 2, or an intent value of 0,
     * puts shape_chapter_num_select on the woman row and clears the man row's background.
     */
    private void updateSexBackground() {
        if (sex == 1) {
            activity_read_like_man_rl.setBackground(getDrawable(R.drawable.shape_chapter_num_select));
            activity_read_like_woman_rl.setBackground(null);
        } else {
            activity_read_like_man_rl.setBackground(null);
            activity_read_like_woman_rl.setBackground(getDrawable(R.drawable.shape_chapter_num_select));
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setTitle("性别");
        sex = getIntent().getIntExtra("sex", 1);
        updateSexBackground();
    }


    @Override
    public void updateUserSexCall(BaseResponse info) {
        // A null response or any code other than 10000 keeps the screen open and shows no message.
        if (info != null && info.getCode() == 10000) {
            ToastUtils.show(info.getMsg());
            finish();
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
        Preconditions.checkNotNull(message);
        ArmsUtils.e(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public void j(com.jess.arms.a.a.a appComponent) {
        // Builds ReadLikeComponent from the given appComponent and a ReadLikeModule bound to this
        // view, then injects into this activity.
        ReadLikeComponent.builder()
                .appComponent(appComponent)
                .readLikeModule(new ReadLikeModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void onComplete() {
    }

}
