/*
 * Fills the seven view fields of the settings dialog from its inflated content and clears them
 * again. ButterKnife's bind call reaches the constructor. Each lookup goes through
 * Utils.findRequiredViewAsType, which throws with the quoted field name if the id is missing or
 * the view is of another type, so the layout must contain all seven ids. unbind nulls every field
 * and drops the dialog reference.
 */
package com.melsalia.booknovel.mvp.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class XsgReadSettingDialog_ViewBinding implements Unbinder {
  private XsgReadSettingDialog target;

  @UiThread
  public XsgReadSettingDialog_ViewBinding(XsgReadSettingDialog target, View source) {
    this.target = target;

    // The layout's root row, which the dialog recolors for day and night.
    target.dialog_read_setting_ll = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_ll, "field 'dialog_read_setting_ll'", LinearLayout.class);
    target.dialog_read_setting_light_sb = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_light_sb, "field 'dialog_read_setting_light_sb'", SeekBar.class);
    target.dialog_read_setting_reduce = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_reduce, "field 'dialog_read_setting_reduce'", TextView.class);
    target.dialog_read_setting_font_size = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_font_size, "field 'dialog_read_setting_font_size'", TextView.class);
    target.dialog_read_setting_increase = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_increase, "field 'dialog_read_setting_increase'", TextView.class);
    // The two horizontal lists; the dialog attaches adapters to them after binding.
    target.dialog_read_setting_bg_rv = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_bg_rv, "field 'dialog_read_setting_bg_rv'", RecyclerView.class);
    target.dialog_read_setting_effect_rv = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_effect_rv, "field 'dialog_read_setting_effect_rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XsgReadSettingDialog target = this.target;
    // A second unbind throws, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the dialog's view fields are null, and any listener that still touches them would
    // throw.
    target.dialog_read_setting_ll = null;
    target.dialog_read_setting_light_sb = null;
    target.dialog_read_setting_reduce = null;
    target.dialog_read_setting_font_size = null;
    target.dialog_read_setting_increase = null;
    target.dialog_read_setting_bg_rv = null;
    target.dialog_read_setting_effect_rv = null;
  }
}
