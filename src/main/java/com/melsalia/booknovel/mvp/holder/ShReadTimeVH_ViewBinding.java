/*
 * Assigns the image and text fields of a ShReadTimeVH from a root view and clears them on unbind.
 * Both lookups throw if their id is missing or the view has another type.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class ShReadTimeVH_ViewBinding implements Unbinder {
  private ShReadTimeVH target;

  public ShReadTimeVH_ViewBinding(ShReadTimeVH target, View source) {
    this.target = target;

    target.item_read_time_iv = Utils.findRequiredViewAsType(source, R.id.item_read_time_iv, "field 'item_read_time_iv'", ImageView.class);
    target.item_read_time_tv = Utils.findRequiredViewAsType(source, R.id.item_read_time_tv, "field 'item_read_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException.
    ShReadTimeVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_read_time_iv = null;
    target.item_read_time_tv = null;
  }
}
