/*
 * Binds ChannelItemFragment's refresh layout and grid to views found in source, and clears them
 * again in unbind.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melsalia.booknovel.R;

public class ChannelItemFragment_ViewBinding implements Unbinder {
  private ChannelItemFragment target;

  public ChannelItemFragment_ViewBinding(ChannelItemFragment target, View source) {
    this.target = target;

    // Each lookup throws if the view is absent or of another type, naming the field in the
    // message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.channel_item_fragment_refreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.channel_item_fragment_RecyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ChannelItemFragment target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
