/*
 * Connects BookCityFragment to its inflated layout. The constructor looks up each required view by
 * id, casts it to the field's type and stores it on the target. It also routes clicks on the two
 * tab containers and on the search entry to clickEvent through debouncing listeners. unbind
 * reverses this once, clearing the fields and listeners and dropping the target so any later call
 * fails.
 */
package com.melsalia.booknovel.mvp.ui.fragment;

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

/**
 * 书城
 */
public class BookCityFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind and used as the marker that bindings are already cleared.
   */
  private BookCityFragment target;

  /**
   * The three click sources are kept here only so unbind can detach their listeners.
   */
  private View viewManLl;

  private View viewWomanLl;

  private View viewTab;

  public BookCityFragment_ViewBinding(final BookCityFragment target, View source) {
    this.target = target;

    View view;
    target.fragment_book_city_appbar = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_appbar, "field 'fragment_book_city_appbar'", AppBarLayout.class);
    // Fetched as a plain View first because the same view is both a field and a click source;
    // castView then converts it to LinearLayout. The description string names both uses in any
    // missing-view error.
    view = Utils.findRequiredView(source, R.id.fragment_book_city_man_ll, "field 'fragment_book_city_man_ll' and method 'clickEvent'");
    target.fragment_book_city_man_ll = Utils.castView(view, R.id.fragment_book_city_man_ll, "field 'fragment_book_city_man_ll'", LinearLayout.class);
    viewManLl = view;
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
    viewWomanLl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    target.fragment_book_city_woman_tv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_woman_tv, "field 'fragment_book_city_woman_tv'", TextView.class);
    target.fragment_book_city_woman_iv = Utils.findRequiredViewAsType(source, R.id.fragment_book_city_woman_iv, "field 'fragment_book_city_woman_iv'", AppCompatImageView.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.mViewPager, "field 'mViewPager'", ViewPager.class);
    // The search entry has no field, so only its click listener is bound and kept.
    view = Utils.findRequiredView(source, R.id.fragment_book_city_tab, "method 'clickEvent'");
    viewTab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    BookCityFragment target = this.target;
    // A second unbind throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer references the fragment even if a later
    // line throws.
    this.target = null;

    target.fragment_book_city_appbar = null;
    target.fragment_book_city_man_ll = null;
    target.fragment_book_city_man_tv = null;
    target.fragment_book_city_man_iv = null;
    target.fragment_book_city_woman_ll = null;
    target.fragment_book_city_woman_tv = null;
    target.fragment_book_city_woman_iv = null;
    target.mViewPager = null;

    // Removing the listeners drops the reference to the target fragment that each anonymous
    // listener captured.
    viewManLl.setOnClickListener(null);
    viewManLl = null;
    viewWomanLl.setOnClickListener(null);
    viewWomanLl = null;
    viewTab.setOnClickListener(null);
    viewTab = null;
  }
}
