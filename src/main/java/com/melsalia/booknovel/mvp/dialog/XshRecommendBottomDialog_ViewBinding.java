/*
 * Fills the twelve view fields of the recommendation sheet from its inflated content and clears
 * them again. ButterKnife's bind call reaches the constructor, and each lookup uses
 * Utils.findRequiredViewAsType, which throws, naming the field, if the id is not in the layout or
 * the view has another type. The sheet's click handlers and render code use these fields directly
 * without null checks, except for scrollView, so every id must be present. unbind nulls all twelve
 * fields and drops the reference to the sheet.
 */
package com.melsalia.booknovel.mvp.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class XshRecommendBottomDialog_ViewBinding implements Unbinder {
  private XshRecommendBottomDialog target;

  @UiThread
  public XshRecommendBottomDialog_ViewBinding(XshRecommendBottomDialog target, View source) {
    this.target = target;

    // The close icon, change row and scroll container come first; the sheet attaches its click
    // handlers to the first two.
    target.dialog_recommend_close_iv = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_close_iv, "field 'dialog_recommend_close_iv'", ImageView.class);
    target.dialog_recommend_change_ll = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_change_ll, "field 'dialog_recommend_change_ll'", LinearLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // The cover, text labels and read button that showRecommend and bindClicks write to or listen
    // on.
    target.dialog_recommend_iv = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_iv, "field 'dialog_recommend_iv'", ImageView.class);
    target.dialog_recommend_name = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_name, "field 'dialog_recommend_name'", TextView.class);
    target.dialog_recommend_descri = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_descri, "field 'dialog_recommend_descri'", TextView.class);
    target.dialog_recommend_author = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_author, "field 'dialog_recommend_author'", TextView.class);
    target.dialog_recommend_type = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_type, "field 'dialog_recommend_type'", TextView.class);
    target.dialog_recommend_status = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_status, "field 'dialog_recommend_status'", TextView.class);
    target.dialog_recommend_chapter_name = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_chapter_name, "field 'dialog_recommend_chapter_name'", TextView.class);
    target.dialog_recommend_content = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_content, "field 'dialog_recommend_content'", TextView.class);
    target.dialog_recommend_change_read_tv = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_change_read_tv, "field 'dialog_recommend_change_read_tv'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XshRecommendBottomDialog target = this.target;
    // target is cleared on the first call, so unbinding twice throws instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Once nulled, a late network reply that reaches showRecommend would throw on these fields,
    // which is why the sheet disposes its request on destroy.
    target.dialog_recommend_close_iv = null;
    target.dialog_recommend_change_ll = null;
    target.scrollView = null;
    target.dialog_recommend_iv = null;
    target.dialog_recommend_name = null;
    target.dialog_recommend_descri = null;
    target.dialog_recommend_author = null;
    target.dialog_recommend_type = null;
    target.dialog_recommend_status = null;
    target.dialog_recommend_chapter_name = null;
    target.dialog_recommend_content = null;
    target.dialog_recommend_change_read_tv = null;
  }
}
