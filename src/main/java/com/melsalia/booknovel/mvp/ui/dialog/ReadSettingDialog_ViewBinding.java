/*
 * Fills ReadSettingDialog's seven view fields from its inflated layout by id and type, and nulls
 * them again on unbind.
 */
package com.melsalia.booknovel.mvp.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class ReadSettingDialog_ViewBinding implements Unbinder {
    private ReadSettingDialog target;

    /**
     * ButterKnife.bind in ReadSettingDialog.onCreate relies on these lookups. Each one is
     * required, so a layout missing an id or holding a view of another type fails there, and the
     * error names the field.
     */
    public ReadSettingDialog_ViewBinding(ReadSettingDialog target, View source) {
        this.target = target;

        target.dialog_read_setting_ll = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_ll, "field 'dialog_read_setting_ll'", LinearLayout.class);
        target.dialog_read_setting_light_sb = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_light_sb, "field 'dialog_read_setting_light_sb'", SeekBar.class);
        target.dialog_read_setting_reduce = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_reduce, "field 'dialog_read_setting_reduce'", TextView.class);
        target.dialog_read_setting_font_size = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_font_size, "field 'dialog_read_setting_font_size'", TextView.class);
        target.dialog_read_setting_increase = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_increase, "field 'dialog_read_setting_increase'", TextView.class);
        target.dialog_read_setting_bg_rv = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_bg_rv, "field 'dialog_read_setting_bg_rv'", RecyclerView.class);
        target.dialog_read_setting_effect_rv = Utils.findRequiredViewAsType(source, R.id.dialog_read_setting_effect_rv, "field 'dialog_read_setting_effect_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        ReadSettingDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target reference is dropped before the fields are cleared, so calling unbind twice
        // throws instead of running twice.
        this.target = null;

        // After this the dialog's view fields are null, and any listener or lifecycle call that
        // still touches them would fail.
        target.dialog_read_setting_ll = null;
        target.dialog_read_setting_light_sb = null;
        target.dialog_read_setting_reduce = null;
        target.dialog_read_setting_font_size = null;
        target.dialog_read_setting_increase = null;
        target.dialog_read_setting_bg_rv = null;
        target.dialog_read_setting_effect_rv = null;
    }
}
