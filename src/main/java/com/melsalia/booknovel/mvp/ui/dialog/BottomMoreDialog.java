/*
 * Shows a full-width sheet pinned to the bottom of the screen with one tappable row that opens
 * FeedbackActivity for a book and then closes the sheet. onCreate sets the layout, binds the two
 * views, sizes the window and colors the views from the stored day/night value. onStart reads that
 * value again, so the colors follow a change made while the sheet was hidden. The three book
 * values from the constructor are kept only to be passed on as Intent extras.
 */
package com.melsalia.booknovel.mvp.ui.dialog;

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

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melsalia.booknovel.R;
import com.melsalia.booknovel.mvp.ui.activity.FeedbackActivity;
import com.melsalia.booknovel.util.SpUtils;

public class BottomMoreDialog extends androidx.appcompat.app.e_2 {
    @BindView(R.id.dialog_bottoms_ll)
    LinearLayout dialog_bottoms_ll;

    @BindView(R.id.user_bookcoupon)
    TextView user_bookcoupon;

    /**
     * Kept because the click handler needs an Activity both to build the Intent and to start it.
     */
    private Activity activity;
    /**
     * True when the stored "dayNight" value is 0. The false default is replaced in onCreate before
     * any color is applied.
     */
    private boolean isDayMode = false;
    private String baseUrl;
    private int bookId;
    private String imageUrl;

    public BottomMoreDialog(Activity context, String baseUrl, int bookId,String imageUrl) {
        super(context, 2131755273);
        this.activity = context;
        this.baseUrl = baseUrl;
        this.bookId = bookId;
        this.imageUrl = imageUrl;
    }

    /**
     * 监听器初始化方法
     */
    private void initListeners() {
        dialog_bottoms_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The receiving screen must read the same keys "baseUrl", "bid" and "imageUrl";
                // "bid" is put as an int.
                Intent intent = new Intent(activity, FeedbackActivity.class);
                intent.putExtra("baseUrl",baseUrl);
                intent.putExtra("bid",bookId);
                intent.putExtra("imageUrl",imageUrl);
                activity.startActivity(intent);
                // Dismissed right after launching, so the sheet is already closed when the user
                // comes back from feedback.
                dismiss();
            }
        });
    }

    /**
     * 初始化主题
     */
    private void setupTheme() {
        // Reads the stored mode and paints the views; refreshTheme then paints the same colors
        // again without reading the value.
        loadDayNightMode();
    }

    /**
     * 刷新主题
     */
    private void refreshTheme() {
        applyThemeColors();
    }

    /**
     * 读取日夜模式并设置颜色
     */
    private void loadDayNightMode() {
        // A missing key defaults to 0 and so counts as day mode; any other stored number means
        // night.
        isDayMode = SpUtils.getInt("dayNight", 0) == 0;
        applyThemeColors();
    }

    /**
     * 初始化窗口
     */
    private void setupWindow() {
        Window window = getWindow();

        WindowManager.LayoutParams lp = window.getAttributes();
        // Full width, height fitted to the content and gravity BOTTOM make the dialog sit as a
        // strip along the screen's bottom edge.
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        lp.gravity = Gravity.BOTTOM;
        window.setAttributes(lp);
    }

    /**
     * 应用主题颜色
     */
    private void applyThemeColors() {
        if (isDayMode){
            // The text color and the row background switch together, so day and night each use a
            // matching pair.
            user_bookcoupon.setTextColor(getContext().getResources().getColor(2131034265));
            dialog_bottoms_ll.setBackgroundColor(getContext().getResources().getColor(2131034264));
        }else{
            user_bookcoupon.setTextColor(getContext().getResources().getColor(2131034416));
            dialog_bottoms_ll.setBackgroundColor(getContext().getResources().getColor(2131034415));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView; Android throws if content is
        // already set.
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(2131427409);

        // Binding must follow setContentView because the views only exist then, and every later
        // step in onCreate uses the bound fields.
        ButterKnife.bind(this);
        setupWindow();
        setupTheme();
        refreshTheme();
        initListeners();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs each time the dialog is shown, so a day/night change saved elsewhere is applied on
        // the next show.
        loadDayNightMode();
    }
}
