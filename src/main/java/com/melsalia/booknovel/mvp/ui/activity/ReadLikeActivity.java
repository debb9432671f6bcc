/*
 * Lets the user pick a sex value and save it. The value starts from the "sex" intent extra, with 1
 * as the default. Tapping either option view sets the value and redraws the highlight, and the
 * save view sends it through x.saveSex. The activity closes only when the save result comes back
 * with code 10000.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.melsalia.booknovel.app.BaseActivity;
import com.melsalia.booknovel.di.component.ReadLikeComponent;
import com.melsalia.booknovel.di.module.ReadLikeModule;
import com.melsalia.booknovel.core.contract.ReadLikeView;
import com.melsalia.booknovel.utils.ToastUtils;
import com.melsalia.booknovel.mvp.model.entity.BaseResponse;
import com.melsalia.booknovel.mvp.presenter.ReadLikePresenter;

public class ReadLikeActivity extends BaseActivity<ReadLikePresenter> implements ReadLikeView {

    @BindView(2131230911)
    RelativeLayout activity_read_like_man_rl;
    @BindView(2131230913)
    RelativeLayout activity_read_like_woman_rl;
    @BindView(2131230912)
    TextView activity_read_like_save;
    private int sex = 1;//1表示男，2表示女

    @Override
    public int R(@Nullable Bundle savedInstanceState) {
        return 2131427373;
    }



    @Override
    public void m(@Nullable Bundle savedInstanceState) {
        setTitle("性别");
        // The highlight is drawn right away, so the screen matches the passed value before any
        // tap.
        sex = getIntent().getIntExtra("sex",1);
        updateSexBackground();
    }



    @Override
    public void B(@NonNull com.jess.arms.a.a.a appComponent) {
        ReadLikeComponent.Builder builder = ReadLikeComponent.builder();
        builder.appComponent(appComponent);
        builder.readLikeModule(new ReadLikeModule(this));
        builder.build().inject(this);
    }

    @Override
    public void onComplete() {

    }

    /**
     * All three bound ids route here, and the switch picks the action from the clicked view's id.
     */
    @OnClick({2131230911,2131230913,2131230912})
        void clickEvent(View view){
        switch (view.getId()){
            case 2131230911:
                sex = 1;
                updateSexBackground();
                break;
            case 2131230913:
                sex = 2;
                updateSexBackground();
                break;
            case 2131230912:
                // Saving only sends the request; the screen stays open until onSaveSex sees a
                // success code.
                x.saveSex(sex);
                break;
        }
    }

    /**
     * Any value other than 1 highlights the second option. An unexpected extra such as 0 therefore
     * shows as the second choice, while sex itself stays 0 until a tap.
     */
    private void updateSexBackground(){
        if(sex==1){
            activity_read_like_man_rl.setBackground(getDrawable(2131165299));
            activity_read_like_woman_rl.setBackground(null);
        }else{
            activity_read_like_man_rl.setBackground(null);
            activity_read_like_woman_rl.setBackground(getDrawable(2131165299));
        }

    }

    /**
     * A null response or a code other than 10000 shows nothing and keeps the screen open.
     */
    @Override
    public void onSaveSex(@Nullable BaseResponse response) {
        if (response!=null){
            if (response.getCode() == 10000){
                ToastUtils.show(response.getMsg());
                finish();
            }
        }
    }
}
