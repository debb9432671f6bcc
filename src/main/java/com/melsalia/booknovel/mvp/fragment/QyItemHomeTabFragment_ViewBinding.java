/*
 * Connects the fragment's recyclerView field to the R.id.recycler_view view inside a given root,
 * and clears it again on unbind; unbind can succeed only once.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class QyItemHomeTabFragment_ViewBinding implements Unbinder {
  private QyItemHomeTabFragment fragment;

  public QyItemHomeTabFragment_ViewBinding(QyItemHomeTabFragment fragment, View source) {
    this.fragment = fragment;
    // Throws if source has no such id or the view is not a RecyclerView, and names the field in
    // the message.
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    QyItemHomeTabFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerView = null;
  }
}
