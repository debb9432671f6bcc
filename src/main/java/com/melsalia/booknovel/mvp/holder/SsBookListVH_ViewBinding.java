/*
 * Assigns the six fields of an SsBookListVH from a root view and clears them on unbind. The ids
 * and casts match those of SjSearchVH_ViewBinding. Each lookup is required, so a missing id or a
 * view of another type throws while the binding is being built. unbind succeeds once and throws on
 * any later call.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.melsalia.booknovel.R;

public class SsBookListVH_ViewBinding implements Unbinder {
  private SsBookListVH target;

  public SsBookListVH_ViewBinding(SsBookListVH target, View source) {
    this.target = target;

    target.item_search_iv = Utils.findRequiredViewAsType(source, R.id.item_search_iv, "field 'item_search_iv'", ImageView.class);
    target.item_search_title = Utils.findRequiredViewAsType(source, R.id.item_search_title, "field 'item_search_title'", TextView.class);
    target.item_search_descp = Utils.findRequiredViewAsType(source, R.id.item_search_descp, "field 'item_search_descp'", TextView.class);
    target.item_search_status = Utils.findRequiredViewAsType(source, R.id.item_search_status, "field 'item_search_status'", TextView.class);
    target.item_search_author = Utils.findRequiredViewAsType(source, R.id.item_search_author, "field 'item_search_author'", TextView.class);
    target.item_search_type = Utils.findRequiredViewAsType(source, R.id.item_search_type, "field 'item_search_type'", TextView.class);
  }

  @Override
  public void unbind() {
    SsBookListVH target = this.target;
    // The target is nulled before its fields are cleared, so the binding stops referencing the
    // holder even though the holder's own fields are cleared afterwards.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_search_iv = null;
    target.item_search_title = null;
    target.item_search_descp = null;
    target.item_search_status = null;
    target.item_search_author = null;
    target.item_search_type = null;
  }
}
