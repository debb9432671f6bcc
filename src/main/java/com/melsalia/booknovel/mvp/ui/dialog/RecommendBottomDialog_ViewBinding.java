/*
 * Fills RecommendBottomDialog's twelve view fields from its inflated layout, each found by id and
 * cast to its declared type, and nulls them all on unbind. The dialog's bindData, click handlers
 * and scroll reset all go through these fields.
 */
package com.melsalia.booknovel.mvp.ui.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class RecommendBottomDialog_ViewBinding implements Unbinder {
    private RecommendBottomDialog target;

    /**
     * Every lookup is required, so a missing id or a view of another type fails at binding time
     * with a message naming the field, not later inside bindData.
     */
    public RecommendBottomDialog_ViewBinding(RecommendBottomDialog target, View source) {
        this.target = target;

        target.dialog_recommend_close_iv = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_close_iv, "field 'dialog_recommend_close_iv'", ImageView.class);
        target.dialog_recommend_change_ll = Utils.findRequiredViewAsType(source, R.id.dialog_recommend_change_ll, "field 'dialog_recommend_change_ll'", LinearLayout.class);
        // scrollView is bound like the others; the change handler still checks it for null before
        // scrolling to the top.
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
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
    public void unbind() {
        // The target is dropped first, so a repeated unbind throws "Bindings already cleared." and
        // leaves nothing half-cleared.
        RecommendBottomDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Once these are null, a late call to bindData or a click handler would fail, which is why
        // the dialog disposes its pending request in onDestroy.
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
