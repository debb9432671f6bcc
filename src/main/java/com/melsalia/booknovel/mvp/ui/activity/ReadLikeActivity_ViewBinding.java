/*
 * Wires ReadLikeActivity's two option layouts and its save text by id with ButterKnife. Each view
 * gets a debouncing click listener that forwards the clicked view to clickEvent, where the id
 * decides the action. The three views are also held here so that unbind can remove their listeners
 * after it nulls the activity's fields. unbind works once, and a second call throws.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ReadLikeActivity_ViewBinding implements Unbinder {
  private ReadLikeActivity target;

  /**
   * Held apart from the activity's fields because unbind nulls those before it removes the
   * listeners.
   */
  private View viewManRl;

  private View viewWomanRl;

  private View viewSave;

  public ReadLikeActivity_ViewBinding(final ReadLikeActivity target, View source) {
    this.target = target;

    // One local is reused for each lookup: the view is found as required, cast to the field type,
    // stored, then given its listener.
    View view;
    view = Utils.findRequiredView(source, 2131230911, "field 'activity_read_like_man_rl' and method 'clickEvent'");
    target.activity_read_like_man_rl = Utils.castView(view, 2131230911, "field 'activity_read_like_man_rl'", RelativeLayout.class);
    viewManRl = view;
    // The clicked view p0 is passed through, so the single handler can tell the three views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230913, "field 'activity_read_like_woman_rl' and method 'clickEvent'");
    target.activity_read_like_woman_rl = Utils.castView(view, 2131230913, "field 'activity_read_like_woman_rl'", RelativeLayout.class);
    viewWomanRl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
    view = Utils.findRequiredView(source, 2131230912, "field 'activity_read_like_save' and method 'clickEvent'");
    target.activity_read_like_save = Utils.castView(view, 2131230912, "field 'activity_read_like_save'", TextView.class);
    viewSave = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickEvent(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ReadLikeActivity target = this.target;
    // Nulling target first makes any later unbind fail fast instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_read_like_man_rl = null;
    target.activity_read_like_woman_rl = null;
    target.activity_read_like_save = null;

    viewManRl.setOnClickListener(null);
    viewManRl = null;
    viewWomanRl.setOnClickListener(null);
    viewWomanRl = null;
    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
