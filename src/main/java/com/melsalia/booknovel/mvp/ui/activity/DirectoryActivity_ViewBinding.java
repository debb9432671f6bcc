/*
 * Binds DirectoryActivity's views by id, wires its two click handlers, and undoes all of it on
 * unbind. The constructor looks up each required view and assigns it to the matching activity
 * field. It also attaches debounced listeners that call showOrHidden and close. The two clickable
 * views are kept so that unbind can detach those listeners, and unbind may run only once, nulling
 * every field it set.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class DirectoryActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so a second unbind call finds null and throws.
   */
  private DirectoryActivity target;

  /**
   * Kept only so unbind can remove the listener set on this view.
   */
  private View gridLlView;

  private View gridRlView;

  public DirectoryActivity_ViewBinding(final DirectoryActivity target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view fails with a message
    // pointing at both.
    view = Utils.findRequiredView(source, R.id.activity_directory_grid_ll, "field 'activity_directory_grid_ll' and method 'showOrHidden'");
    target.activity_directory_grid_ll = Utils.castView(view, R.id.activity_directory_grid_ll, "field 'activity_directory_grid_ll'", LinearLayout.class);
    gridLlView = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before they reach showOrHidden.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showOrHidden();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_directory_grid_rl, "field 'activity_directory_grid_rl' and method 'close'");
    target.activity_directory_grid_rl = Utils.castView(view, R.id.activity_directory_grid_rl, "field 'activity_directory_grid_rl'", RelativeLayout.class);
    gridRlView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.close();
      }
    });
    // The remaining views have no click handler; they are only looked up and cast to their field
    // types.
    target.activity_directory_up_tv = Utils.findRequiredViewAsType(source, R.id.activity_directory_up_tv, "field 'activity_directory_up_tv'", TextView.class);
    target.activity_directory_up_iv = Utils.findRequiredViewAsType(source, R.id.activity_directory_up_iv, "field 'activity_directory_up_iv'", AppCompatImageView.class);
    target.activity_directory_grid_rv = Utils.findRequiredViewAsType(source, R.id.activity_directory_grid_rv, "field 'activity_directory_grid_rv'", RecyclerView.class);
    target.activity_directory_rv = Utils.findRequiredViewAsType(source, R.id.activity_directory_rv, "field 'activity_directory_rv'", RecyclerView.class);
    target.layout_loading_fl = Utils.findRequiredViewAsType(source, R.id.layout_loading_fl, "field 'layout_loading_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DirectoryActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_directory_grid_ll = null;
    target.activity_directory_grid_rl = null;
    target.activity_directory_up_tv = null;
    target.activity_directory_up_iv = null;
    target.activity_directory_grid_rv = null;
    target.activity_directory_rv = null;
    target.layout_loading_fl = null;

    // The listeners are removed before the references are dropped, so the views no longer call
    // back into the activity.
    gridLlView.setOnClickListener(null);
    gridLlView = null;
    gridRlView.setOnClickListener(null);
    gridRlView = null;
  }
}
