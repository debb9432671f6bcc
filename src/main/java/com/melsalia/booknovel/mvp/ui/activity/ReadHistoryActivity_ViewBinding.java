/*
 * Binds ReadHistoryActivity's refresh layout and recycler view by id through ButterKnife, and
 * clears both fields on unbind. A second unbind throws, because the target is nulled on the first.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ReadHistoryActivity_ViewBinding implements Unbinder {
  private ReadHistoryActivity target;

  public ReadHistoryActivity_ViewBinding(ReadHistoryActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view is missing or of another type, so binding fails at
    // once instead of leaving a null field.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, 2131230910, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, 2131230909, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ReadHistoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.recyclerView = null;
  }
}
