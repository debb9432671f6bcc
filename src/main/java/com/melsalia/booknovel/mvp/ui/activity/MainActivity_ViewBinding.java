/*
 * Binds the main screen's pager, four bottom-bar icon and label pairs and a red-dot view into
 * fields of a MainActivity. It also wires four tab containers so that every tap calls
 * target.bottomClick with the tapped view. The constructor does all lookups and listener setup at
 * once. unbind reverses this by nulling the activity's fields and detaching the listeners, and it
 * may be called only once.
 */
package com.melsalia.booknovel.mvp.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

/**
 * Holds the activity and each tab view that got a listener, because unbind must reach those same
 * views again to detach them.
 */
public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  private View homeTabView;

  private View cityTabView;

  private View bookstoreTabView;

  private View mineTabView;

  public MainActivity_ViewBinding(final MainActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or its view is of the wrong type. The
    // quoted text names the field or method in that error, so the layout and these fields must
    // stay in step.
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_mViewPager, "field 'mViewPager'", ViewPager.class);
    target.include_main_bottom_shelf_iv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_shelf_iv, "field 'include_main_bottom_shelf_iv'", AppCompatImageView.class);
    target.include_main_bottom_city_iv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_city_iv, "field 'include_main_bottom_city_iv'", AppCompatImageView.class);
    target.include_main_bottom_task_iv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_task_iv, "field 'include_main_bottom_task_iv'", AppCompatImageView.class);
    target.include_main_bottom_mine_iv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_mine_iv, "field 'include_main_bottom_mine_iv'", AppCompatImageView.class);
    target.include_main_bottom_shelf_tv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_shelf_tv, "field 'include_main_bottom_shelf_tv'", TextView.class);
    target.include_main_bottom_city_tv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_city_tv, "field 'include_main_bottom_city_tv'", TextView.class);
    target.include_main_bottom_task_tv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_task_tv, "field 'include_main_bottom_task_tv'", TextView.class);
    target.include_main_bottom_mine_tv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_mine_tv, "field 'include_main_bottom_mine_tv'", TextView.class);
    // The red dot is bound as a plain View, so a view of any type with this id is accepted.
    target.include_main_bottom_red_dot = Utils.findRequiredView(source, R.id.include_main_red_dot, "field 'include_main_bottom_red_dot'");
    view = Utils.findRequiredView(source, R.id.main_bottom_home_tab, "method 'bottomClick'");
    homeTabView = view;
    // All four tabs share one handler, so bottomClick must tell the tabs apart by the view it
    // receives, for example by its id. Taps pass through ButterKnife's debouncing listener first.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_city_tab, "method 'bottomClick'");
    cityTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_bookstore_tab, "method 'bottomClick'");
    bookstoreTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.main_bottom_mine_tab, "method 'bottomClick'");
    mineTabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.bottomClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    MainActivity target = this.target;
    // A second unbind fails here because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.include_main_bottom_shelf_iv = null;
    target.include_main_bottom_city_iv = null;
    target.include_main_bottom_task_iv = null;
    target.include_main_bottom_mine_iv = null;
    target.include_main_bottom_shelf_tv = null;
    target.include_main_bottom_city_tv = null;
    target.include_main_bottom_task_tv = null;
    target.include_main_bottom_mine_tv = null;
    target.include_main_bottom_red_dot = null;

    // Removing each listener drops the anonymous class that holds the activity, so the views no
    // longer keep it reachable after unbind.
    homeTabView.setOnClickListener(null);
    homeTabView = null;
    cityTabView.setOnClickListener(null);
    cityTabView = null;
    bookstoreTabView.setOnClickListener(null);
    bookstoreTabView = null;
    mineTabView.setOnClickListener(null);
    mineTabView = null;
  }
}
