/*
 * Shows a network image in a centered, wrap-content dialog with a transparent window background
 * and the main_menu_animstyle animation. The image path given to the constructor is appended to
 * AppKeys.imageNetUrlKey and loaded with Glide. The caller's click listener is set on both the
 * image and its container.
 */
package com.melsalia.booknovel.mvp.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.app.AppKeys;

public class ImagePopupDialog extends androidx.appcompat.app.AppCompatDialog {

    private Activity activity;
    private String imageUrl;
    private LinearLayout container;
    private ImageView imageView;
    private View.OnClickListener clickListener;

    public ImagePopupDialog(Activity activity, String imageUrl,View.OnClickListener clickListener) {
        super(activity);
        this.activity = activity;
        this.imageUrl = imageUrl;
        this.clickListener = clickListener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_show_image);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.main_menu_animstyle);
        // 0x0000 has zero alpha, so the window background is fully transparent and only the layout
        // draws.
        window.setBackgroundDrawable(new ColorDrawable(0x0000));
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int sWidth = d.getWidth();
        wl.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        // Pushes the edited attributes back to the window so the wrap-content size takes effect.
        onWindowAttributesChanged(wl);

        imageView = (ImageView) findViewById(R.id.iv_detail);
        container = (LinearLayout) findViewById(R.id.ll_container);

        Glide.with(activity).load(AppKeys.imageNetUrlKey+imageUrl).into(imageView);
        // These taps do not dismiss the dialog by themselves; the caller's listener decides what
        // happens.
        imageView.setOnClickListener(clickListener);
        container.setOnClickListener(clickListener);
    }
}
