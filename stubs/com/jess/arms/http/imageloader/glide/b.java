// Stand-in for MVPArms' Glide image-loader strategy (com.jess.arms.http.imageloader.glide.b), created in
// app/GlobalConfiguration: loads an image URL into an ImageView with Glide.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class b {
    public void a(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }
}
