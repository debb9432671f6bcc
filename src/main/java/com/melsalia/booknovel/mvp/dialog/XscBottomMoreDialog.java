/*
 * A bottom-anchored dialog with one row that, when tapped, opens FeedbackActivity with the base
 * URL, book id and image URL given to the constructor, then closes itself. onCreate loads the
 * layout, binds the two views through ButterKnife, stretches the window across the bottom edge,
 * reads the stored "dayNight" flag and colors the row and its label, and only then attaches the
 * click. onStart reads the flag again each time the dialog is shown, so a day/night change made
 * elsewhere takes effect on the next display.
 */
package com.melsalia.booknovel.mvp.dialog;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalia.booknovel.R;
import com.melsalia.booknovel.utils.SpUtils;
import com.melsalia.booknovel.mvp.activity.FeedbackActivity;

public class XscBottomMoreDialog extends AppCompatDialog {
    @BindView(R.id.dialog_bottoms_ll)
    LinearLayout dialog_bottoms_ll;
    @BindView(R.id.user_bookcoupon)
    TextView user_bookcoupon;
    private Activity activity;
    private int bid;
    private String baseUrl;
    private String imageUrl;
    /**
     * Starts as night; the real value comes from SpUtils in loadNightMode, which first runs in
     * onCreate after the views are bound.
     */
    private boolean nightMode = true;


    public XscBottomMoreDialog(@NonNull Activity context, String url,int id,String iurl) {
        super(context, R.style.ActionSheetDialogStyle);
        this.activity = context;
        this.baseUrl=url;
        this.bid=id;
        this.imageUrl=iurl;
    }

    /**
     * Makes the window fill the screen width, hug its content in height and sit on the bottom
     * edge.
     */
    private void setWindowLayout() {
        Window win = getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.BOTTOM;
        win.setAttributes(params);
    }

    /**
     * Reads only the nightMode field and writes to bound views, so it must run after
     * ButterKnife.bind; before that both view fields are null.
     */
    private void applyTheme() {
        if (nightMode) {
            user_bookcoupon.setTextColor(getContext().getResources().getColor(R.color.read_font_night_color));
            dialog_bottoms_ll.setBackgroundColor(getContext().getResources().getColor(R.color.read_bg_4_night_color));

        } else {
            user_bookcoupon.setTextColor(getContext().getResources().getColor(R.color.read_font_day_color));
            dialog_bottoms_ll.setBackgroundColor(getContext().getResources().getColor(R.color.read_bg_4_day_color));
        }
    }
    private void setupFeedbackClick() {
        dialog_bottoms_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the three constructor values as extras under fixed keys; dismissing right
                // after startActivity closes the sheet once the feedback screen is launched.
                Intent intent=new Intent(activity,FeedbackActivity.class);
                intent.putExtra("baseUrl",baseUrl);
                intent.putExtra("bid",bid);
                intent.putExtra("imageUrl",imageUrl);
                activity.startActivity(intent);
                dismiss();
            }
        });
    }
    private void initTheme() {
        // 初始化读取本地存储的配置
        loadNightMode();
    }
    private void refreshTheme() {
        // 刷新夜间模式
        applyTheme();

    }
    private void loadNightMode() {
        // Any nonzero stored value means night; a missing key falls back to 0, so a fresh install
        // gets day colors.
        nightMode = SpUtils.getInt("dayNight", 0) !=0;
        applyTheme();

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature request has to come before setContentView, which is why it sits first.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_bottoms);

        ButterKnife.bind(this);


        // 设置 Window 布局
        setWindowLayout();


        //初始化内容
        initTheme();



        refreshTheme();

        //设置监听
        setupFeedbackClick();


    }


    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs after onCreate on each show, so the colors follow the current stored flag, not the
        // one read at creation.
        loadNightMode();
    }



}
