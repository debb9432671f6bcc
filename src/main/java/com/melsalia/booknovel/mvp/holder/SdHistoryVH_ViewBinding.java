/*
 * Assigns the seven view fields of an SdHistoryVH from a root view and clears them on unbind.
 * Every lookup is required, so a layout missing any of these ids fails while the binding is being
 * constructed. A missed view is not left null. Once unbind has run, the binding keeps no reference
 * to the holder, and calling unbind again throws.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class SdHistoryVH_ViewBinding implements Unbinder {
  private SdHistoryVH target;

  public SdHistoryVH_ViewBinding(SdHistoryVH target, View source) {
    this.target = target;

    target.item_history_iv = Utils.findRequiredViewAsType(source, R.id.item_history_iv, "field 'item_history_iv'", ImageView.class);
    target.item_history_title = Utils.findRequiredViewAsType(source, R.id.item_history_title, "field 'item_history_title'", TextView.class);
    target.item_history_add_shelf = Utils.findRequiredViewAsType(source, R.id.item_history_add_shelf, "field 'item_history_add_shelf'", TextView.class);
    // The cast target is AppCompatImageView rather than ImageView, so a plain ImageView under this
    // id would throw here.
    target.item_history_delete_iv = Utils.findRequiredViewAsType(source, R.id.item_history_delete_iv, "field 'item_history_delete_iv'", AppCompatImageView.class);
    target.item_history_author = Utils.findRequiredViewAsType(source, R.id.item_history_author, "field 'item_history_author'", TextView.class);
    target.item_history_read_tv = Utils.findRequiredViewAsType(source, R.id.item_history_read_tv, "field 'item_history_read_tv'", TextView.class);
    target.item_history_time_tv = Utils.findRequiredViewAsType(source, R.id.item_history_time_tv, "field 'item_history_time_tv'", TextView.class);
  }

  @Override
  public void unbind() {
    // Nulling this.target first marks the binding as spent before the fields are released; a
    // repeat call throws IllegalStateException.
    SdHistoryVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_history_iv = null;
    target.item_history_title = null;
    target.item_history_add_shelf = null;
    target.item_history_delete_iv = null;
    target.item_history_author = null;
    target.item_history_read_tv = null;
    target.item_history_time_tv = null;
  }
}
