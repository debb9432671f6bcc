/*
 * Looks up the three RecyclerViews of RankingItemFragment by id in the inflated layout and assigns
 * them to its fields. unbind sets them back to null and throws if it is called a second time.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class RankingItemFragment_ViewBinding implements Unbinder {
  private RankingItemFragment target;

  public RankingItemFragment_ViewBinding(RankingItemFragment target, View source) {
    this.target = target;

    // Each lookup checks that the view exists and is a RecyclerView, and otherwise fails with the
    // quoted field name.
    target.fragment_ranking_item_left_rv = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_item_left_rv, "field 'fragment_ranking_item_left_rv'", RecyclerView.class);
    target.fragment_ranking_item_right_list_rv = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_item_right_list_rv, "field 'fragment_ranking_item_right_list_rv'", RecyclerView.class);
    target.fragment_ranking_item_right_grid_rv = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_item_right_grid_rv, "field 'fragment_ranking_item_right_grid_rv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    RankingItemFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, code in the fragment that touches these RecyclerView fields gets null.
    target.fragment_ranking_item_left_rv = null;
    target.fragment_ranking_item_right_list_rv = null;
    target.fragment_ranking_item_right_grid_rv = null;
  }
}
