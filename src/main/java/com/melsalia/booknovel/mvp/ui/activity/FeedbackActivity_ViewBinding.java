/*
 * Binds FeedbackActivity's five views by id and fails with a message naming the field if any view
 * is missing. unbind clears those fields. No click listeners are set here because FeedbackActivity
 * attaches its own.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.melsalia.booknovel.R;

public class FeedbackActivity_ViewBinding implements Unbinder {
  private FeedbackActivity target;

  public FeedbackActivity_ViewBinding(FeedbackActivity target, View source) {
    this.target = target;

    target.activity_feedback_flow_cg = Utils.findRequiredViewAsType(source, R.id.activity_feedback_flow_cg, "field 'activity_feedback_flow_cg'", ChipGroup.class);
    target.activity_feedback_et = Utils.findRequiredViewAsType(source, R.id.activity_feedback_et, "field 'activity_feedback_et'", EditText.class);
    target.activity_feedback_phone_et = Utils.findRequiredViewAsType(source, R.id.activity_feedback_phone_et, "field 'activity_feedback_phone_et'", EditText.class);
    target.activity_feedback_et_length = Utils.findRequiredViewAsType(source, R.id.activity_feedback_et_length, "field 'activity_feedback_et_length'", TextView.class);
    target.activity_feedback_post = Utils.findRequiredViewAsType(source, R.id.activity_feedback_post, "field 'activity_feedback_post'", TextView.class);
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_feedback_flow_cg = null;
    target.activity_feedback_et = null;
    target.activity_feedback_phone_et = null;
    target.activity_feedback_et_length = null;
    target.activity_feedback_post = null;
  }
}
