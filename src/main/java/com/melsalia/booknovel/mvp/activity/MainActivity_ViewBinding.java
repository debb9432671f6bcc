/*
 * Connects MainActivity to its inflated layout. The constructor looks up the pager, the eight
 * bottom-bar icon and label views and the red dot, assigns them to the activity's fields, and
 * gives each of the four tab containers a debounced click listener that forwards to bottomClick.
 * The container views are kept so unbind can detach those listeners and null every field set here.
 * Unbinding a second time throws.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, which also marks the bindings as cleared.
     */
    private MainActivity target;

    /**
     * The four container views are held only so unbind can remove their listeners, which capture
     * target and would otherwise keep the activity reachable from the views.
     */
    private View shelfTabView;

    private View cityTabView;

    private View taskTabView;

    private View mineTabView;

    public MainActivity_ViewBinding(final MainActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws IllegalStateException naming the field if the id is missing
        // or the view has another type, so a layout mismatch fails at bind time instead of later
        // with a null.
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        target.include_main_bottom_shelf_iv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_shelf_iv, "field 'include_main_bottom_shelf_iv'", AppCompatImageView.class);
        target.include_main_bottom_city_iv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_city_iv, "field 'include_main_bottom_city_iv'", AppCompatImageView.class);
        target.include_main_bottom_task_iv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_task_iv, "field 'include_main_bottom_task_iv'", AppCompatImageView.class);
        target.include_main_bottom_mine_iv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_mine_iv, "field 'include_main_bottom_mine_iv'", AppCompatImageView.class);
        target.include_main_bottom_shelf_tv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_shelf_tv, "field 'include_main_bottom_shelf_tv'", TextView.class);
        target.include_main_bottom_city_tv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_city_tv, "field 'include_main_bottom_city_tv'", TextView.class);
        target.include_main_bottom_task_tv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_task_tv, "field 'include_main_bottom_task_tv'", TextView.class);
        target.include_main_bottom_mine_tv = Utils.findRequiredViewAsType(source, R.id.include_main_bottom_mine_tv, "field 'include_main_bottom_mine_tv'", TextView.class);
        // The red dot is looked up without a type check, so any View kind fits.
        target.include_main_bottom_red_dot = Utils.findRequiredView(source, R.id.include_main_bottom_red_dot, "field 'include_main_bottom_red_dot'");
        view = Utils.findRequiredView(source, R.id.include_main_bottom_shelf_ll, "method 'bottomClick'");
        shelfTabView = view;
        // ButterKnife's DebouncingOnClickListener ignores clicks arriving before its re-enable
        // post has run, so rapid taps on these tabs reach bottomClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_main_bottom_city_ll, "method 'bottomClick'");
        cityTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_main_bottom_task_ll, "method 'bottomClick'");
        taskTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.include_main_bottom_mine_ll, "method 'bottomClick'");
        mineTabView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bottomClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // The check comes first so a second unbind fails with a clear message before touching the
        // already-cleared view fields.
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

        // Clearing each listener drops the inner class's reference to the activity before the view
        // itself is released.
        shelfTabView.setOnClickListener(null);
        shelfTabView = null;
        cityTabView.setOnClickListener(null);
        cityTabView = null;
        taskTabView.setOnClickListener(null);
        taskTabView = null;
        mineTabView.setOnClickListener(null);
        mineTabView = null;
    }
}
