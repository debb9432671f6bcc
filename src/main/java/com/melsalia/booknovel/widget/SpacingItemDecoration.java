/*
 * Gives every RecyclerView item the same four insets, fixed in the constructor. The gap between
 * neighbors is the sum of the facing sides; for example, bottom 8 and top 8 leave 16 px between
 * rows.
 */
package com.melsalia.booknovel.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The same left, top, right and bottom gap (px) around every item.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public SpacingItemDecoration(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // No position checks are made, so the first and last items get these gaps too.
        outRect.set(left, top, right, bottom);
    }
}
