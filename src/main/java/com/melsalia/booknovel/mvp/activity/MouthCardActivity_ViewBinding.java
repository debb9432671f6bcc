/*
 * Binds the annotated views of MouthCardActivity. The constructor looks up each required view in
 * source by id, checks its type, stores it in the activity field and wires the back button to
 * back(). unbind reverses this once, nulling every field and the listener; a second call throws
 * because target is already null.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class MouthCardActivity_ViewBinding implements Unbinder {
  private MouthCardActivity target;

  private View viewBack;

  @UiThread
  public MouthCardActivity_ViewBinding(final MouthCardActivity target, View source) {
    this.target = target;

    View view;
    target.tool_bar = Utils.findRequiredViewAsType(source, R.id.tool_bar, "field 'tool_bar'", LinearLayout.class);
    target.activity_mouth_card_top_bg = Utils.findRequiredViewAsType(source, R.id.activity_mouth_card_top_bg, "field 'activity_mouth_card_top_bg'", ImageView.class);
    target.activity_mouth_card_one_empty = Utils.findRequiredViewAsType(source, R.id.activity_mouth_card_one_empty, "field 'activity_mouth_card_one_empty'", TextView.class);
    target.activity_mouth_card_two_empty = Utils.findRequiredViewAsType(source, R.id.activity_mouth_card_two_empty, "field 'activity_mouth_card_two_empty'", TextView.class);
    target.activity_mouth_card_rv_one = Utils.findRequiredViewAsType(source, R.id.activity_mouth_card_rv_one, "field 'activity_mouth_card_rv_one'", RecyclerView.class);
    target.activity_mouth_card_rv_two = Utils.findRequiredViewAsType(source, R.id.activity_mouth_card_rv_two, "field 'activity_mouth_card_rv_two'", RecyclerView.class);
    target.activity_mouth_card_gztext = Utils.findRequiredViewAsType(source, R.id.activity_mouth_card_gztext, "field 'activity_mouth_card_gztext'", TextView.class);
    view = Utils.findRequiredView(source, R.id.activity_mouth_card_back, "method 'back'");
    viewBack = view;
    // The debouncing listener ignores a click that comes right after another, so a double tap does
    // not call back() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.back();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MouthCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tool_bar = null;
    target.activity_mouth_card_top_bg = null;
    target.activity_mouth_card_one_empty = null;
    target.activity_mouth_card_two_empty = null;
    target.activity_mouth_card_rv_one = null;
    target.activity_mouth_card_rv_two = null;
    target.activity_mouth_card_gztext = null;

    // The listener is cleared so the view no longer references target.
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
