/*
 * Fills TransRecordsItemFragment's refresh layout and RecyclerView fields from an inflated view,
 * and sets them back to null on unbind.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.melsalia.booknovel.R;

public class TransRecordsItemFragment_ViewBinding implements Unbinder {
    private TransRecordsItemFragment target;

    public TransRecordsItemFragment_ViewBinding(TransRecordsItemFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType looks each id up in source and casts it. The quoted field name is
        // used in the error raised when the view is missing or has the wrong type.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.fragment_trans_records_item_smart_refresh, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.fragment_trans_records_item_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        TransRecordsItemFragment target = this.target;
        // A second unbind() throws, because the first one already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
