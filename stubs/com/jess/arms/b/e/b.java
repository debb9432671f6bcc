// Stand-in for MVPArms' ImageLoader (the code names it com.jess.arms.b.e.b): AppComponent.i() hands it out;
// it loads through the strategy set with the config builder's t(..).
package com.jess.arms.b.e;

import android.content.Context;
import android.widget.ImageView;

public class b {
    private final com.jess.arms.http.imageloader.glide.b strategy;

    public b(com.jess.arms.http.imageloader.glide.b strategy) {
        this.strategy = strategy;
    }

    public void a(Context context, String url, ImageView imageView) {
        strategy.a(context, url, imageView);
    }
}
