/*
 * Fills the five view fields of an SaChannelItemVH from a root view and later clears them. The
 * constructor looks up each id in source. unbind nulls the fields so the holder no longer
 * references the views, and it succeeds only on the first call.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class SaChannelItemVH_ViewBinding implements Unbinder {
  private SaChannelItemVH target;

  public SaChannelItemVH_ViewBinding(SaChannelItemVH target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the quoted field
    // name appears in that error.
    target.item_channel_item_iv = Utils.findRequiredViewAsType(source, R.id.item_channel_item_iv, "field 'item_channel_item_iv'", ImageView.class);
    target.item_channel_item_title = Utils.findRequiredViewAsType(source, R.id.item_channel_item_title, "field 'item_channel_item_title'", TextView.class);
    target.item_channel_item_author = Utils.findRequiredViewAsType(source, R.id.item_channel_item_author, "field 'item_channel_item_author'", TextView.class);
    target.item_channel_item_status = Utils.findRequiredViewAsType(source, R.id.item_channel_item_status, "field 'item_channel_item_status'", TextView.class);
    target.item_channel_item_type = Utils.findRequiredViewAsType(source, R.id.item_channel_item_type, "field 'item_channel_item_type'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared, so a
    // second unbind sees null and throws.
    SaChannelItemVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_channel_item_iv = null;
    target.item_channel_item_title = null;
    target.item_channel_item_author = null;
    target.item_channel_item_status = null;
    target.item_channel_item_type = null;
  }
}
