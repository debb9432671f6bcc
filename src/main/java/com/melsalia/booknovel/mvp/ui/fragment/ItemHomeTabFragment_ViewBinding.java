/*
 * Binds ItemHomeTabFragment's grid to the view found in source and nulls it again in unbind; a
 * second unbind throws.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class ItemHomeTabFragment_ViewBinding implements Unbinder {
  private ItemHomeTabFragment target;

  public ItemHomeTabFragment_ViewBinding(ItemHomeTabFragment target, View source) {
    this.target = target;

    // The lookup throws if the view is missing, naming the field in the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.home_item_fragment_RecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ItemHomeTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
