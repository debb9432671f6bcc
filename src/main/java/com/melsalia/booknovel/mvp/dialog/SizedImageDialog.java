/*
 * Shows an image in a centered dialog that is 65 percent of the display width and as tall as its
 * content, fading in with FragmentFadeInAnimation. Touches outside do not cancel it. One
 * caller-supplied listener handles taps on both the image and its container.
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

public class SizedImageDialog extends androidx.appcompat.app.AppCompatDialog {
    private Activity activity;
    private View.OnClickListener clickListener;
    private String imageUrl;

    //对话框上布局
    private LinearLayout container;
    private ImageView imageView;

    public SizedImageDialog(Activity activity,View.OnClickListener clickListener,String imageUrl) {
        super(activity);
        this.activity = activity;
        this.clickListener=clickListener;
        this.imageUrl=imageUrl;
    }



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.melsalia_sized_image_view);
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        window.setWindowAnimations(R.style.FragmentFadeInAnimation);
        window.setBackgroundDrawable(new ColorDrawable(0x0000));
        WindowManager.LayoutParams wl = window.getAttributes();
        WindowManager m = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);
        Display d = m.getDefaultDisplay();
        int sWidth = d.getWidth();
        // For a 1080-pixel-wide display, 1080 * 0.65 = 702 pixels.
        wl.width = (int) (sWidth * 0.65);
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
        // Outside touches no longer cancel, so closing from the screen depends on what the shared
        // click listener does.
        setCanceledOnTouchOutside(false);

        container=(LinearLayout) findViewById(R.id.canelId);
        imageView=(ImageView) findViewById(R.id.monty_card_img_iv);
        container.setOnClickListener(clickListener);
        imageView.setOnClickListener(clickListener);

        // imageUrl is loaded exactly as passed, with no host prefix. Glide's memory cache is
        // skipped, fitCenter scales the image inside the view, and tips_net is shown if loading
        // fails.
        Glide.with(activity)
                .load(imageUrl)
                .skipMemoryCache(true)
                .fitCenter()
                .error(R.drawable.tips_net)
                .into(imageView);
    }
}
