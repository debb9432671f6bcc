/*
 * Binds the six views of a search result row to the fields of a SearchVH holder and later clears
 * them. The constructor looks up each view by id under the source view and stores it in the
 * holder. Calling unbind nulls those fields and drops the holder reference.
 */
package com.melsalia.booknovel.mvp.ui.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class SearchVH_ViewBinding implements Unbinder {
  private SearchVH target;

  public SearchVH_ViewBinding(SearchVH target, View source) {
    this.target = target;

    // The lookup throws if the id is absent or the view is not of the given class, and the quoted
    // field name is used in that error.
    target.item_search_iv = Utils.findRequiredViewAsType(source, R.id.item_search_iv, "field 'item_search_iv'", ImageView.class);
    target.item_search_title = Utils.findRequiredViewAsType(source, R.id.item_search_title, "field 'item_search_title'", TextView.class);
    target.item_search_descp = Utils.findRequiredViewAsType(source, R.id.item_search_descp, "field 'item_search_descp'", TextView.class);
    target.item_search_status = Utils.findRequiredViewAsType(source, R.id.item_search_status, "field 'item_search_status'", TextView.class);
    target.item_search_author = Utils.findRequiredViewAsType(source, R.id.item_search_author, "field 'item_search_author'", TextView.class);
    target.item_search_type = Utils.findRequiredViewAsType(source, R.id.item_search_type, "field 'item_search_type'", TextView.class);
  }

  @Override
  public void unbind() {
    SearchVH target = this.target;
    // A second unbind call reaches this guard and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_search_iv = null;
    target.item_search_title = null;
    target.item_search_descp = null;
    target.item_search_status = null;
    target.item_search_author = null;
    target.item_search_type = null;
  }
}
