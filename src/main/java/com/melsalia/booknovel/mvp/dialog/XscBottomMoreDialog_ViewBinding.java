/*
 * Fills the dialog's two view fields from its inflated content and clears them again.
 * ButterKnife's bind call reaches the constructor, where Utils.findRequiredViewAsType throws if
 * either id is absent or is not the expected view type. unbind nulls both fields and forgets the
 * dialog.
 */
package com.melsalia.booknovel.mvp.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class XscBottomMoreDialog_ViewBinding implements Unbinder {
  private XscBottomMoreDialog target;

  @UiThread
  public XscBottomMoreDialog_ViewBinding(XscBottomMoreDialog target, View source) {
    this.target = target;

    target.dialog_bottoms_ll = Utils.findRequiredViewAsType(source, R.id.dialog_bottoms_ll, "field 'dialog_bottoms_ll'", LinearLayout.class);
    target.user_bookcoupon = Utils.findRequiredViewAsType(source, R.id.user_bookcoupon, "field 'user_bookcoupon'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XscBottomMoreDialog target = this.target;
    // target is cleared on the first unbind, so a second call fails loudly instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialog_bottoms_ll = null;
    target.user_bookcoupon = null;
  }
}
