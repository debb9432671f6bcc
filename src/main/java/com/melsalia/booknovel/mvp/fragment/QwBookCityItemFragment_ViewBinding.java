/*
 * Finds the refresh layout and the RecyclerView in the source view and stores them in
 * QwBookCityItemFragment's fields. No click listeners are attached. unbind nulls both fields and
 * may run only once.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsalia.booknovel.R;

public class QwBookCityItemFragment_ViewBinding implements Unbinder {
  private QwBookCityItemFragment target;

  @UiThread
  public QwBookCityItemFragment_ViewBinding(QwBookCityItemFragment target, View source) {
    this.target = target;

    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smartLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    QwBookCityItemFragment target = this.target;
    // After the first unbind, target is null, so a second call throws IllegalStateException here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
