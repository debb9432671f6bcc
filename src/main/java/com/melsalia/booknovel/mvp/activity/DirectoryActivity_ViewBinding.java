/*
 * Connects DirectoryActivity's fields to its layout views and wires two click handlers. The grid
 * toggle row calls showOrHidden and the grid overlay calls close. The clickable views are kept in
 * fields so unbind can detach their listeners along with nulling every bound field.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class DirectoryActivity_ViewBinding implements Unbinder {
  private DirectoryActivity target;

  /**
   * Kept only so unbind can remove the click listener from this view.
   */
  private View gridLlView;

  private View gridRlView;

  @UiThread
  public DirectoryActivity_ViewBinding(final DirectoryActivity target, View source) {
    this.target = target;

    View view;
    // The view is looked up once and used for both the field and the click handler. castView then
    // checks that it is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.activity_directory_grid_ll, "field 'activity_directory_grid_ll' and method 'showOrHidden'");
    target.activity_directory_grid_ll = Utils.castView(view, R.id.activity_directory_grid_ll, "field 'activity_directory_grid_ll'", LinearLayout.class);
    gridLlView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
    // handled, so a fast double tap toggles the grid only once.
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
    target.activity_directory_up_tv = Utils.findRequiredViewAsType(source, R.id.activity_directory_up_tv, "field 'activity_directory_up_tv'", TextView.class);
    target.activity_directory_up_iv = Utils.findRequiredViewAsType(source, R.id.activity_directory_up_iv, "field 'activity_directory_up_iv'", AppCompatImageView.class);
    target.activity_directory_grid_rv = Utils.findRequiredViewAsType(source, R.id.activity_directory_grid_rv, "field 'activity_directory_grid_rv'", RecyclerView.class);
    target.activity_directory_rv = Utils.findRequiredViewAsType(source, R.id.activity_directory_rv, "field 'activity_directory_rv'", RecyclerView.class);
    target.layout_loading_fl = Utils.findRequiredViewAsType(source, R.id.layout_loading_fl, "field 'layout_loading_fl'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    DirectoryActivity target = this.target;
    // Calling unbind a second time is an error, because the target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_directory_grid_ll = null;
    target.activity_directory_grid_rl = null;
    target.activity_directory_up_tv = null;
    target.activity_directory_up_iv = null;
    target.activity_directory_grid_rv = null;
    target.activity_directory_rv = null;
    target.layout_loading_fl = null;

    // Removing the listeners stops them from calling into the activity after it is released.
    gridLlView.setOnClickListener(null);
    gridLlView = null;
    gridRlView.setOnClickListener(null);
    gridRlView = null;
  }
}
