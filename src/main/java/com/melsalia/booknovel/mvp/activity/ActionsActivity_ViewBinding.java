/*
 * Connects ActionsActivity to its layout. The constructor looks up five views under source and
 * stores each in the matching activity field. It then puts a tap listener on the buy view that
 * calls target.buy(). unbind reverses all of this and can run only once.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

/**
 * Binds the five fields of ActionsActivity and sends taps on the buy button to buy().
 */
public class ActionsActivity_ViewBinding implements Unbinder {
  private ActionsActivity target;

  /**
   * Kept only so unbind can detach the listener; the activity has no field for the buy view.
   */
  private View buyView;

  @UiThread
  public ActionsActivity_ViewBinding(final ActionsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the quoted field if the id is absent under
    // source or the view is not of the given class.
    target.activity_actions_spic = Utils.findRequiredViewAsType(source, R.id.activity_actions_spic, "field 'activity_actions_spic'", ImageView.class);
    target.activity_actions_title = Utils.findRequiredViewAsType(source, R.id.activity_actions_title, "field 'activity_actions_title'", TextView.class);
    target.activity_actions_price = Utils.findRequiredViewAsType(source, R.id.activity_actions_price, "field 'activity_actions_price'", TextView.class);
    target.activity_actions_date = Utils.findRequiredViewAsType(source, R.id.activity_actions_date, "field 'activity_actions_date'", TextView.class);
    target.activity_actions_rules = Utils.findRequiredViewAsType(source, R.id.activity_actions_rules, "field 'activity_actions_rules'", TextView.class);
    buyView = Utils.findRequiredView(source, R.id.activity_actions_buy, "method 'buy'");
    buyView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.buy();
      }
    });
  }

  @Override
  public void unbind() {
    ActionsActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_actions_spic = null;
    target.activity_actions_title = null;
    target.activity_actions_price = null;
    target.activity_actions_date = null;
    target.activity_actions_rules = null;
    buyView.setOnClickListener(null);
    buyView = null;
  }
}
