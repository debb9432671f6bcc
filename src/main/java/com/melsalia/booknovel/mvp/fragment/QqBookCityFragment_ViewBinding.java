/*
 * Connects QqBookCityFragment's annotated fields and click handler to the inflated layout. The
 * constructor finds each view in source, casts it to the field's type, and gives the two channel
 * rows and the search row a debouncing listener that forwards to clickEvent. It keeps its own
 * references to those three rows so that unbind can detach their listeners after clearing the
 * fragment's fields.
 */
package com.melsalia.booknovel.mvp.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.melsalia.booknovel.R;

public class QqBookCityFragment_ViewBinding implements Unbinder {
    private QqBookCityFragment target;

    /**
     * Held only so unbind can remove the listeners; the search row has no matching field on the
     * fragment.
     */
    private View manView;
    private View searchView;
    private View womanView;

    public QqBookCityFragment_ViewBinding(final QqBookCityFragment target, View source) {
        this.target = target;

        View view;
        // Required lookups throw with the quoted field description when the id is missing or the
        // view has another type, so the layout and the fields must agree.
        target.fragment_book_city_appbar = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_appbar, "field 'fragment_book_city_appbar'", AppBarLayout.class);
        view = Utils.findRequiredView(source, R.id.fragment_book_city_man_ll, "field 'fragment_book_city_man_ll' and method 'clickEvent'");
        target.fragment_book_city_man_ll = Utils.castView(view, R.id.fragment_book_city_man_ll, "field 'fragment_book_city_man_ll'", LinearLayout.class);
        manView = view;
        // DebouncingOnClickListener drops clicks that arrive in quick succession, so fast repeated
        // taps reach clickEvent once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragment_book_city_man_tv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_man_tv, "field 'fragment_book_city_man_tv'", TextView.class);
        target.fragment_book_city_man_iv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_man_iv, "field 'fragment_book_city_man_iv'", AppCompatImageView.class);
        view = Utils.findRequiredView(source, R.id.fragment_book_city_woman_ll, "field 'fragment_book_city_woman_ll' and method 'clickEvent'");
        target.fragment_book_city_woman_ll = Utils.castView(view, R.id.fragment_book_city_woman_ll, "field 'fragment_book_city_woman_ll'", LinearLayout.class);
        womanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
        target.fragment_book_city_woman_tv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_woman_tv, "field 'fragment_book_city_woman_tv'", TextView.class);
        target.fragment_book_city_woman_iv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_woman_iv, "field 'fragment_book_city_woman_iv'", AppCompatImageView.class);
        target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
        // The search row is looked up only to attach the click handler.
        view = Utils.findRequiredView(source, R.id.fragment_book_city_search_ll, "method 'clickEvent'");
        searchView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickEvent(v);
            }
        });
    }

    @Override
    public void unbind() {
        QqBookCityFragment target = this.target;
        // A second unbind throws, because the first call clears the target reference.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.fragment_book_city_appbar = null;
        target.fragment_book_city_man_ll = null;
        target.fragment_book_city_man_tv = null;
        target.fragment_book_city_man_iv = null;
        target.fragment_book_city_woman_ll = null;
        target.fragment_book_city_woman_tv = null;
        target.fragment_book_city_woman_iv = null;
        target.mViewPager = null;

        // Removing the listeners stops the views from reaching the fragment through the forwarding
        // callbacks.
        manView.setOnClickListener(null);
        manView = null;
        womanView.setOnClickListener(null);
        womanView = null;
        searchView.setOnClickListener(null);
        searchView = null;
    }
}
