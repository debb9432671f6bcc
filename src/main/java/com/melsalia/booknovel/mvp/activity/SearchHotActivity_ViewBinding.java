/*
 * Wires SearchHotActivity's six view fields and three click handlers to views found under the
 * given root, and undoes all of it on unbind. Every lookup is required, so a missing view or one
 * of the wrong type fails during construction. The clear and cancel views each get their field and
 * their handler from a single lookup. The history-clear view gets only a handler. That is why
 * three view references are kept: unbind needs them to detach the listeners.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.chip.ChipGroup;
import com.melsalia.booknovel.R;

public class SearchHotActivity_ViewBinding implements Unbinder {
  private SearchHotActivity target;

  private View clearView;

  private View cancelView;

  private View hisClearView;

  public SearchHotActivity_ViewBinding(final SearchHotActivity target, View source) {
    this.target = target;

    View view;
    target.activity_search_hot_et = Utils.findRequiredViewAsType(source, R.id.activity_search_hot_et, "field 'activity_search_hot_et'", AppCompatEditText.class);
    view = Utils.findRequiredView(source, R.id.activity_search_hot_clear, "field 'activity_search_hot_clear' and method 'clear'");
    target.activity_search_hot_clear = Utils.castView(view, R.id.activity_search_hot_clear, "field 'activity_search_hot_clear'", ImageView.class);
    clearView = view;
    // DebouncingOnClickListener forwards a click to doClick but drops clicks that come too soon
    // after one it has just handled. This way a quick double tap on search does not run the
    // handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clear();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_search_hot_cancle, "field 'activity_search_hot_cancle' and method 'cancleOrSearch'");
    target.activity_search_hot_cancle = Utils.castView(view, R.id.activity_search_hot_cancle, "field 'activity_search_hot_cancle'", TextView.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancleOrSearch();
      }
    });
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.activity_search_hot_his_rl = Utils.findRequiredViewAsType(source, R.id.activity_search_hot_his_rl, "field 'activity_search_hot_his_rl'", RelativeLayout.class);
    target.activity_search_hot_flow_cg = Utils.findRequiredViewAsType(source, R.id.activity_search_hot_flow_cg, "field 'activity_search_hot_flow_cg'", ChipGroup.class);
    view = Utils.findRequiredView(source, R.id.activity_search_hot_his_clear, "method 'hisClear'");
    hisClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.hisClear();
      }
    });
  }

  @Override
  public void unbind() {
    SearchHotActivity target = this.target;
    // A second unbind throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_search_hot_et = null;
    target.activity_search_hot_clear = null;
    target.activity_search_hot_cancle = null;
    target.recyclerView = null;
    target.activity_search_hot_his_rl = null;
    target.activity_search_hot_flow_cg = null;

    // The listeners are detached so these views no longer call into the activity's handlers after
    // unbind.
    clearView.setOnClickListener(null);
    clearView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    hisClearView.setOnClickListener(null);
    hisClearView = null;
  }
}
