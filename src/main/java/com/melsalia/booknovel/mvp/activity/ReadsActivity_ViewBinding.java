/*
 * Looks up the reader screen's forty-two views under source and stores them in ReadsActivity's
 * fields; unbind sets the same fields back to null. No listeners are attached here, so taps, seek
 * changes and drawer events are left to the activity. Any code that reads these fields has to run
 * after the constructor, the only step that fills them. unbind may be called just once.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.navigation.NavigationView;
import com.melsalia.booknovel.R;
import com.melsalia.booknovel.widget.readwidget.page.PageView;

/**
 * Binds the reader's views to the fields of ReadsActivity; the screen sets its own listeners.
 */
public class ReadsActivity_ViewBinding implements Unbinder {
  /**
   * Cleared first in unbind; a null here marks the binding as spent.
   */
  private ReadsActivity target;

  /**
   * Each lookup fails with IllegalStateException, naming the quoted field, when the id is absent
   * under source or the view is not of the given class. Binding stops at the first failure,
   * leaving later fields unset.
   */
  public ReadsActivity_ViewBinding(ReadsActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.reads_book_name = Utils.findRequiredViewAsType(source, R.id.reads_book_name, "field 'reads_book_name'", TextView.class);
    target.reads_book_author = Utils.findRequiredViewAsType(source, R.id.reads_book_author, "field 'reads_book_author'", TextView.class);
    target.reads_book_pic = Utils.findRequiredViewAsType(source, R.id.reads_book_pic, "field 'reads_book_pic'", ImageView.class);
    target.reads_book_totalNum = Utils.findRequiredViewAsType(source, R.id.reads_book_totalNum, "field 'reads_book_totalNum'", TextView.class);
    target.reads_chv_text = Utils.findRequiredViewAsType(source, R.id.reads_chv_text, "field 'reads_chv_text'", TextView.class);
    target.reads_chv_ll = Utils.findRequiredViewAsType(source, R.id.reads_chv_ll, "field 'reads_chv_ll'", LinearLayout.class);
    target.reads_chv_img = Utils.findRequiredViewAsType(source, R.id.reads_chv_img, "field 'reads_chv_img'", ImageView.class);
    // From here on several field names differ from their ids: mRecyclerView is recycler_view and
    // mGridRecyclerView is grid_recycler_view. A rename on either side must be matched on the
    // other.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mGridRecyclerView = Utils.findRequiredViewAsType(source, R.id.grid_recycler_view, "field 'mGridRecyclerView'", RecyclerView.class);
    // mNavigationView (nav_view) and mAblTopMenu (ablTopMenu) are Material library types, so the
    // layout must use those classes or subclasses for the cast to pass.
    target.mNavigationView = Utils.findRequiredViewAsType(source, R.id.nav_view, "field 'mNavigationView'", NavigationView.class);
    target.mAblTopMenu = Utils.findRequiredViewAsType(source, R.id.ablTopMenu, "field 'mAblTopMenu'", AppBarLayout.class);
    target.mLlBottomMenu = Utils.findRequiredViewAsType(source, R.id.llBottomMenu, "field 'mLlBottomMenu'", LinearLayout.class);
    // mDlSlide must be an androidx DrawerLayout; opening and closing it is left to the activity.
    target.mDlSlide = Utils.findRequiredViewAsType(source, R.id.dlSlide, "field 'mDlSlide'", DrawerLayout.class);
    // The category, night mode, setting and more entries each come as a text, an icon and a
    // container; mTvMore's container, mTvMoreLl, is bound further down.
    target.mTvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'mTvCategory'", TextView.class);
    target.mTvCategoryIv = Utils.findRequiredViewAsType(source, R.id.tvCategoryIv, "field 'mTvCategoryIv'", ImageView.class);
    target.mTvCategoryLl = Utils.findRequiredViewAsType(source, R.id.tvCategoryLl, "field 'mTvCategoryLl'", LinearLayout.class);
    target.mTvNightMode = Utils.findRequiredViewAsType(source, R.id.tvNightMode, "field 'mTvNightMode'", TextView.class);
    target.mTvNightModeIv = Utils.findRequiredViewAsType(source, R.id.tvNightModeIv, "field 'mTvNightModeIv'", ImageView.class);
    target.mTvNightModeLl = Utils.findRequiredViewAsType(source, R.id.tvNightModeLl, "field 'mTvNightModeLl'", LinearLayout.class);
    target.mTvSetting = Utils.findRequiredViewAsType(source, R.id.tvSetting, "field 'mTvSetting'", TextView.class);
    target.mTvSettingIv = Utils.findRequiredViewAsType(source, R.id.tvSettingIv, "field 'mTvSettingIv'", ImageView.class);
    target.mTvSettingLl = Utils.findRequiredViewAsType(source, R.id.tvSettingLl, "field 'mTvSettingLl'", LinearLayout.class);
    target.mTvMore = Utils.findRequiredViewAsType(source, R.id.tvMore, "field 'mTvMore'", TextView.class);
    target.mTvMoreIv = Utils.findRequiredViewAsType(source, R.id.tvMoreIv, "field 'mTvMoreIv'", ImageView.class);
    target.mTvPreChapter = Utils.findRequiredViewAsType(source, R.id.tvPreChapter, "field 'mTvPreChapter'", TextView.class);
    target.mTvNextChapter = Utils.findRequiredViewAsType(source, R.id.tvNextChapter, "field 'mTvNextChapter'", TextView.class);
    // mPvPage is the app's own PageView from the readwidget page package, so the layout must
    // declare that class at pv_page.
    target.mPvPage = Utils.findRequiredViewAsType(source, R.id.pv_page, "field 'mPvPage'", PageView.class);
    // Field read_abl_top_title maps to id reads_abl_top_title. The same read_/reads_ split holds
    // for the shelf, bulk and gif views below.
    target.read_abl_top_title = Utils.findRequiredViewAsType(source, R.id.reads_abl_top_title, "field 'read_abl_top_title'", TextView.class);
    target.read_tip_title = Utils.findRequiredViewAsType(source, R.id.read_tip_title, "field 'read_tip_title'", TextView.class);
    target.read_tip_current_chapter_tv = Utils.findRequiredViewAsType(source, R.id.read_tip_current_chapter_tv, "field 'read_tip_current_chapter_tv'", TextView.class);
    target.read_tip_all_chapter_tv = Utils.findRequiredViewAsType(source, R.id.read_tip_all_chapter_tv, "field 'read_tip_all_chapter_tv'", TextView.class);
    target.read_tip_ll = Utils.findRequiredViewAsType(source, R.id.read_tip_ll, "field 'read_tip_ll'", LinearLayout.class);
    target.mTvMoreLl = Utils.findRequiredViewAsType(source, R.id.tvMoreLl, "field 'mTvMoreLl'", LinearLayout.class);
    // read_sb_chapter_progress is bound from sb_chapter_progress and must be a SeekBar.
    target.read_sb_chapter_progress = Utils.findRequiredViewAsType(source, R.id.sb_chapter_progress, "field 'read_sb_chapter_progress'", SeekBar.class);
    // Whatever its name suggests, iosLoadingView is bound as a plain LinearLayout, so any
    // LinearLayout at this id passes.
    target.iosLoadingView = Utils.findRequiredViewAsType(source, R.id.iosLoadingView, "field 'iosLoadingView'", LinearLayout.class);
    target.read_add_shelf_rl = Utils.findRequiredViewAsType(source, R.id.reads_add_shelf_rl, "field 'read_add_shelf_rl'", RelativeLayout.class);
    target.read_bulk_sub_ll = Utils.findRequiredViewAsType(source, R.id.reads_bulk_sub_ll, "field 'read_bulk_sub_ll'", LinearLayout.class);
    target.read_gif_iv = Utils.findRequiredViewAsType(source, R.id.reads_gif_iv, "field 'read_gif_iv'", ImageView.class);
    target.read_guide_ll = Utils.findRequiredViewAsType(source, R.id.read_guide_ll, "field 'read_guide_ll'", LinearLayout.class);
    // The two ad views use prefix-first ids, iv_ads_imgs and rl_ads, while the fields put the kind
    // last.
    target.adsImgs = Utils.findRequiredViewAsType(source, R.id.iv_ads_imgs, "field 'adsImgs'", ImageView.class);
    target.adsRl = Utils.findRequiredViewAsType(source, R.id.rl_ads, "field 'adsRl'", RelativeLayout.class);
  }

  /**
   * Nulls the same forty-two fields in the constructor's order. A field added above needs a
   * matching line here, or the activity keeps that view after unbinding.
   */
  @Override
  public void unbind() {
    ReadsActivity target = this.target;
    // A second unbind throws here, since the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.reads_book_name = null;
    target.reads_book_author = null;
    target.reads_book_pic = null;
    target.reads_book_totalNum = null;
    target.reads_chv_text = null;
    target.reads_chv_ll = null;
    target.reads_chv_img = null;
    target.mRecyclerView = null;
    target.mGridRecyclerView = null;
    target.mNavigationView = null;
    target.mAblTopMenu = null;
    target.mLlBottomMenu = null;
    target.mDlSlide = null;
    target.mTvCategory = null;
    target.mTvCategoryIv = null;
    target.mTvCategoryLl = null;
    target.mTvNightMode = null;
    target.mTvNightModeIv = null;
    target.mTvNightModeLl = null;
    target.mTvSetting = null;
    target.mTvSettingIv = null;
    target.mTvSettingLl = null;
    target.mTvMore = null;
    target.mTvMoreIv = null;
    target.mTvPreChapter = null;
    target.mTvNextChapter = null;
    // Only fields are cleared; no listeners were set, so nothing on the views needs detaching.
    target.mPvPage = null;
    target.read_abl_top_title = null;
    target.read_tip_title = null;
    target.read_tip_current_chapter_tv = null;
    target.read_tip_all_chapter_tv = null;
    target.read_tip_ll = null;
    target.mTvMoreLl = null;
    target.read_sb_chapter_progress = null;
    target.iosLoadingView = null;
    target.read_add_shelf_rl = null;
    target.read_bulk_sub_ll = null;
    target.read_gif_iv = null;
    target.read_guide_ll = null;
    target.adsImgs = null;
    target.adsRl = null;
  }
}
