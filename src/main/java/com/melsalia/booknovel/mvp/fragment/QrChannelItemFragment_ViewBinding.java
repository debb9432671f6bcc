/*
 * Assigns QrChannelItemFragment's refresh layout and recycler view from the inflated layout and
 * clears both on unbind; a second unbind throws IllegalStateException, because the first one drops
 * the target reference.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.melsalia.booknovel.R;

public class QrChannelItemFragment_ViewBinding implements Unbinder {
    private QrChannelItemFragment target;

    public QrChannelItemFragment_ViewBinding(QrChannelItemFragment target, View source) {
        this.target = target;

        // Both views are required; a missing id or a view of another type makes the lookup fail at
        // bind time.
        target.mSmartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.mSmartRefreshLayout, "field 'mSmartRefreshLayout'", SmartRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QrChannelItemFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSmartRefreshLayout = null;
        target.mRecyclerView = null;
    }
}
