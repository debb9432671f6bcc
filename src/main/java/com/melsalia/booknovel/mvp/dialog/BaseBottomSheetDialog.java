/*
 * Supplies a bottom-sheet dialog fragment base whose subclasses provide a layout, a peek height
 * and two init hooks. onCreateView inflates the layout, binds its views with ButterKnife, hides
 * the title, then runs initData before initViews. onStart stretches the sheet container to full
 * height, then posts a task. That task sets both the container height and the peek height to
 * getPeekHeight and registers a callback that snaps any drag back to collapsed, so the sheet stays
 * at one fixed height.
 */
package com.melsalia.booknovel.mvp.dialog;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.melsalia.booknovel.R;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment {
    protected View contentView;
    protected Unbinder unbinder;
    private BottomSheetBehavior bottomSheetBehavior;
    /**
     * Reads bottomSheetBehavior, which is only assigned in the task posted from onStart; the
     * callback is registered in that same task, so the field is set before it can fire.
     */
    private BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
        @Override
        public void onStateChanged(View bottomSheet, int newState) {
            // 拖动时重新设为折叠状态
            if (newState == BottomSheetBehavior.STATE_DRAGGING){
                bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
            }
        }

        @Override
        public void onSlide(@NonNull View bottomSheet, float slideOffset) {

        }
    };

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        contentView=inflater.inflate(getLayoutId(),container,false);
        // Binding comes before the hooks so fields bound from the layout are usable inside
        // initData and initViews.
        unbinder= ButterKnife.bind(this,contentView);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        initData();
        initViews();
        return contentView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder!=null){
            unbinder.unbind();
        }
        if (bottomSheetCallback!=null){
            bottomSheetCallback=null;
        }
    }
    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            View bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
            // 拿到当前View的layoutParams
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            // 让高度能填充屏幕
            layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        View view = getView();
        // Posting waits until the view is attached, so getParent returns the sheet container whose
        // CoordinatorLayout params carry the BottomSheetBehavior.
        view.post(new Runnable() {
            @Override
            public void run() {
                View parent =(View) view.getParent();
                CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) parent.getLayoutParams();
                // 给Param设置高度参数
                params.height = getPeekHeight();
                CoordinatorLayout.Behavior behavior = params.getBehavior();
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
                bottomSheetBehavior.addBottomSheetCallback(bottomSheetCallback);
                int peekHeight = getPeekHeight();
                bottomSheetBehavior.setPeekHeight(peekHeight);
                parent.setBackgroundColor(Color.TRANSPARENT);
            }
        });
    }
    protected abstract int getLayoutId();
    protected abstract int getPeekHeight();
    protected abstract void initViews();
    protected abstract void  initData();
}
