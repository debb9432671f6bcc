/*
 * Looks up ReadLikeActivity's two option rows and its save button by id, assigns each to its field
 * and routes each click to clickEvent through a DebouncingOnClickListener. Each view is also kept
 * in a private field of this binding, so unbind can remove its listener after the activity's
 * fields have been set to null.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class ReadLikeActivity_ViewBinding implements Unbinder {
  private ReadLikeActivity target;

  private View manRlView;

  private View womanRlView;

  private View saveView;

  public ReadLikeActivity_ViewBinding(final ReadLikeActivity target, View source) {
    this.target = target;

    // One local variable is reused for all three views. The error text from findRequiredView names
    // both the field and the clickEvent method that depend on the view, and castView checks the
    // view's type.
    View view;
    view = Utils.findRequiredView(source, R.id.activity_read_like_man_rl, "field 'activity_read_like_man_rl' and method 'clickEvent'");
    target.activity_read_like_man_rl = Utils.castView(view, R.id.activity_read_like_man_rl, "field 'activity_read_like_man_rl'", RelativeLayout.class);
    manRlView = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled, so a quick double tap calls clickEvent only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_read_like_woman_rl, "field 'activity_read_like_woman_rl' and method 'clickEvent'");
    target.activity_read_like_woman_rl = Utils.castView(view, R.id.activity_read_like_woman_rl, "field 'activity_read_like_woman_rl'", RelativeLayout.class);
    womanRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_read_like_save, "field 'activity_read_like_save' and method 'clickEvent'");
    target.activity_read_like_save = Utils.castView(view, R.id.activity_read_like_save, "field 'activity_read_like_save'", TextView.class);
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.clickEvent(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    ReadLikeActivity target = this.target;
    // Unbind may run only once. A second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_read_like_man_rl = null;
    target.activity_read_like_woman_rl = null;
    target.activity_read_like_save = null;

    // The anonymous listeners capture target, so they are removed here to drop each view's
    // reference to the activity.
    manRlView.setOnClickListener(null);
    manRlView = null;
    womanRlView.setOnClickListener(null);
    womanRlView = null;
    saveView.setOnClickListener(null);
    saveView = null;
  }
}
