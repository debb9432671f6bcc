/*
 * Looks up WebViewActivity's toolbar title, progress bar and browser view into its fields on
 * construction, and sets them back to null in unbind. A second unbind call throws
 * IllegalStateException. No click listeners are installed, so there is nothing else to release.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;
import com.melsalia.booknovel.widget.BrowserView;

public class WebViewActivity_ViewBinding implements Unbinder {
  private WebViewActivity target;

  public WebViewActivity_ViewBinding(WebViewActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view has another type.
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.activity_web_view_wv_pb = Utils.findRequiredViewAsType(source, R.id.activity_web_view_wv_pb, "field 'activity_web_view_wv_pb'", ProgressBar.class);
    target.mBrowserView = Utils.findRequiredViewAsType(source, R.id.mBrowserView, "field 'mBrowserView'", BrowserView.class);
  }

  @Override
  public void unbind() {
    WebViewActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes the check above reject a second call.
    this.target = null;

    target.toolbar_title = null;
    target.activity_web_view_wv_pb = null;
    target.mBrowserView = null;
  }
}
