/*
 * Fills the fragment's three RecyclerView fields from the inflated view and clears them again on
 * unbind.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class QiRankingItemFragment_ViewBinding implements Unbinder {
    private QiRankingItemFragment target;

    public QiRankingItemFragment_ViewBinding(QiRankingItemFragment target, View source) {
        this.target = target;

        // Each lookup throws, naming the field, if its id is absent or the view has another type,
        // so binding fails when the layout lacks any of the three lists.
        target.fragment_ranking_item_left_rv = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_item_left_rv, "field 'fragment_ranking_item_left_rv'", RecyclerView.class);
        target.fragment_ranking_item_right_list_rv = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_item_right_list_rv, "field 'fragment_ranking_item_right_list_rv'", RecyclerView.class);
        target.fragment_ranking_item_right_grid_rv = Utils.findRequiredViewAsType(source, R.id.fragment_ranking_item_right_grid_rv, "field 'fragment_ranking_item_right_grid_rv'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        QiRankingItemFragment target = this.target;
        // unbind may run only once; a second call finds target already cleared and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_ranking_item_left_rv = null;
        target.fragment_ranking_item_right_list_rv = null;
        target.fragment_ranking_item_right_grid_rv = null;
    }
}
