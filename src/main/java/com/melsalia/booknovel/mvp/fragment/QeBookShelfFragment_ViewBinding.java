/*
 * Wires six views from the shelf layout into fields of a QeBookShelfFragment when constructed and
 * nulls those same fields in unbind(). The constructor must run before unbind(), and one binding
 * object supports a single unbind.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binds the shelf's views by id into the fragment's fields and clears them again on unbind.
 */
public class QeBookShelfFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by the first unbind(); a null here is how a repeated
     * unbind is detected.
     */
    private QeBookShelfFragment target;

    public QeBookShelfFragment_ViewBinding(QeBookShelfFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted text names the field in that error.
        target.fragment_shelf_read_time = Utils.findRequiredViewAsType(source, R.id.fragment_shelf_read_time, "field 'fragment_shelf_read_time'", TextView.class);
        target.fragment_shelf_edit = Utils.findRequiredViewAsType(source, R.id.fragment_shelf_edit, "field 'fragment_shelf_edit'", TextView.class);
        target.fragment_shelf_banner = Utils.findRequiredViewAsType(source, R.id.fragment_shelf_banner, "field 'fragment_shelf_banner'", Banner.class);
        target.fragment_shelf_refresh = Utils.findRequiredViewAsType(source, R.id.fragment_shelf_refresh, "field 'fragment_shelf_refresh'", SmartRefreshLayout.class);
        target.fragment_shelf_rv = Utils.findRequiredViewAsType(source, R.id.fragment_shelf_rv, "field 'fragment_shelf_rv'", RecyclerView.class);
        target.fragment_shelf_recommend_rv = Utils.findRequiredViewAsType(source, R.id.fragment_shelf_recommend_rv, "field 'fragment_shelf_recommend_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QeBookShelfFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields, so a second unbind() fails the check above and throws instead
        // of nulling again.
        this.target = null;

        target.fragment_shelf_read_time = null;
        target.fragment_shelf_edit = null;
        target.fragment_shelf_banner = null;
        target.fragment_shelf_refresh = null;
        target.fragment_shelf_rv = null;
        target.fragment_shelf_recommend_rv = null;
    }
}
