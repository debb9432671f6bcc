/*
 * Assigns the six search-row fields of an SjSearchVH from a root view and clears them on unbind.
 * Every id is required and cast to ImageView or TextView, so a missing or mistyped view throws
 * while the binding is being constructed. After one unbind, the binding holds no reference to the
 * holder, and calling it again throws.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class SjSearchVH_ViewBinding implements Unbinder {
  private SjSearchVH target;

  public SjSearchVH_ViewBinding(SjSearchVH target, View source) {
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
    SjSearchVH target = this.target;
    // Checking and nulling the target up front makes any repeat unbind throw instead of silently
    // running twice.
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
