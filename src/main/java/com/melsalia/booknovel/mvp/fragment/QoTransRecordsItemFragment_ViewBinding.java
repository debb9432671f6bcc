/*
 * Binds the refresh layout and the RecyclerView of the records fragment by id, and nulls both on
 * unbind, which may be called only once.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsalia.booknovel.R;

public class QoTransRecordsItemFragment_ViewBinding implements Unbinder {
  private QoTransRecordsItemFragment target;

  public QoTransRecordsItemFragment_ViewBinding(QoTransRecordsItemFragment target, View source) {
    this.target = target;

    // A view that is missing or of another type throws during binding, with the field named in the
    // message.
    target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_trans_records_item_srl, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_trans_records_item_rv, "field 'mRecyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QoTransRecordsItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSmartRefreshLayout = null;
    target.mRecyclerView = null;
  }
}
