/*
 * Connects QpWelfareFragment to its inflated layout. The constructor looks up each view by id and
 * stores it in the matching fragment field. It gives the sign button and both tab headers a
 * debounced click listener that calls clickEvent. Those three views are also kept in view2 to
 * view4 so that unbind can detach their listeners. unbind sets every field it filled back to null
 * and can succeed only once per binding.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class QpWelfareFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; null means the binding has already been
   * released.
   */
  private QpWelfareFragment target;

  /**
   * Must run on the UI thread, with source being the fragment's root view. Every lookup is
   * required: a missing id throws IllegalStateException naming the field, and a view of the wrong
   * type also throws.
   */
  @UiThread
  public QpWelfareFragment_ViewBinding(QpWelfareFragment target, View source) {
    this.target = target;

    View view;
    target.fragment_welfare_title_fl = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_title_fl, "field 'fragment_welfare_title_fl'", FrameLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    // The description names both the field and clickEvent, so a lookup failure reports both uses
    // of this view.
    view = Utils.findRequiredView(source, R.id.fragment_welfare_day_sign_bt, "field 'fragment_welfare_day_sign_bt' and method 'clickEvent'");
    target.fragment_welfare_day_sign_bt = Utils.castView(view, R.id.fragment_welfare_day_sign_bt, "field 'fragment_welfare_day_sign_bt'", TextView.class);
    // Kept so that unbind can remove this listener.
    view2 = view;
    // DebouncingOnClickListener ignores clicks that arrive too soon after one it has just handled,
    // so a rapid double tap calls clickEvent once. The tapped view is passed on so clickEvent can
    // switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragment_welfare_day_one_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_one_iv, "field 'fragment_welfare_day_one_iv'", ImageView.class);
    target.fragment_welfare_day_two_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_two_iv, "field 'fragment_welfare_day_two_iv'", ImageView.class);
    target.fragment_welfare_day_three_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_three_iv, "field 'fragment_welfare_day_three_iv'", ImageView.class);
    target.fragment_welfare_day_four_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_four_iv, "field 'fragment_welfare_day_four_iv'", ImageView.class);
    target.fragment_welfare_day_five_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_five_iv, "field 'fragment_welfare_day_five_iv'", ImageView.class);
    target.fragment_welfare_day_six_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_six_iv, "field 'fragment_welfare_day_six_iv'", ImageView.class);
    target.fragment_welfare_day_seven_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_seven_iv, "field 'fragment_welfare_day_seven_iv'", ImageView.class);
    target.fragment_welfare_day_one_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_one_tv, "field 'fragment_welfare_day_one_tv'", TextView.class);
    target.fragment_welfare_day_two_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_two_tv, "field 'fragment_welfare_day_two_tv'", TextView.class);
    target.fragment_welfare_day_three_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_three_tv, "field 'fragment_welfare_day_three_tv'", TextView.class);
    target.fragment_welfare_day_four_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_four_tv, "field 'fragment_welfare_day_four_tv'", TextView.class);
    target.fragment_welfare_day_five_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_five_tv, "field 'fragment_welfare_day_five_tv'", TextView.class);
    target.fragment_welfare_day_six_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_six_tv, "field 'fragment_welfare_day_six_tv'", TextView.class);
    target.fragment_welfare_day_seven_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_seven_tv, "field 'fragment_welfare_day_seven_tv'", TextView.class);
    // The same lookup, cast and listener pattern for the daily tab header, which is stored in
    // view3.
    view = Utils.findRequiredView(source, R.id.fragment_welfare_day_ll, "field 'fragment_welfare_day_ll' and method 'clickEvent'");
    target.fragment_welfare_day_ll = Utils.castView(view, R.id.fragment_welfare_day_ll, "field 'fragment_welfare_day_ll'", LinearLayout.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragment_welfare_day_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_tv, "field 'fragment_welfare_day_tv'", TextView.class);
    target.fragment_welfare_day_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_day_iv, "field 'fragment_welfare_day_iv'", AppCompatImageView.class);
    // The same pattern again for the one-time tab header, which is stored in view4.
    view = Utils.findRequiredView(source, R.id.fragment_welfare_new_ll, "field 'fragment_welfare_new_ll' and method 'clickEvent'");
    target.fragment_welfare_new_ll = Utils.castView(view, R.id.fragment_welfare_new_ll, "field 'fragment_welfare_new_ll'", LinearLayout.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragment_welfare_new_tv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_new_tv, "field 'fragment_welfare_new_tv'", TextView.class);
    target.fragment_welfare_new_iv = Utils.findRequiredViewAsType(source, R.id.fragment_welfare_new_iv, "field 'fragment_welfare_new_iv'", AppCompatImageView.class);
    target.recyclerViewDay = Utils.findRequiredViewAsType(source, R.id.recyclerViewDay, "field 'recyclerViewDay'", RecyclerView.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recyclerViewNew, "field 'recyclerViewNew'", RecyclerView.class);
  }

  /**
   * These hold only the three clickable views; each is set to null after its listener is removed
   * in unbind.
   */
  private View view2;

  private View view3;

  private View view4;

  @Override
  @CallSuper
  public void unbind() {
    QpWelfareFragment target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so even if a later step throws, any further unbind call is
    // rejected.
    this.target = null;

    // Clearing the fields lets the fragment outlive its view without holding the view tree.
    // Fragment code that touches these fields must not run after this point.
    target.fragment_welfare_title_fl = null;
    target.nestedScrollView = null;
    target.fragment_welfare_day_sign_bt = null;
    target.fragment_welfare_day_one_iv = null;
    target.fragment_welfare_day_two_iv = null;
    target.fragment_welfare_day_three_iv = null;
    target.fragment_welfare_day_four_iv = null;
    target.fragment_welfare_day_five_iv = null;
    target.fragment_welfare_day_six_iv = null;
    target.fragment_welfare_day_seven_iv = null;
    target.fragment_welfare_day_one_tv = null;
    target.fragment_welfare_day_two_tv = null;
    target.fragment_welfare_day_three_tv = null;
    target.fragment_welfare_day_four_tv = null;
    target.fragment_welfare_day_five_tv = null;
    target.fragment_welfare_day_six_tv = null;
    target.fragment_welfare_day_seven_tv = null;
    target.fragment_welfare_day_ll = null;
    target.fragment_welfare_day_tv = null;
    target.fragment_welfare_day_iv = null;
    target.fragment_welfare_new_ll = null;
    target.fragment_welfare_new_tv = null;
    target.fragment_welfare_new_iv = null;
    target.recyclerViewDay = null;
    target.recyclerViewNew = null;

    // Removing the listeners drops the references from these views back to target that the
    // anonymous listeners held.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
