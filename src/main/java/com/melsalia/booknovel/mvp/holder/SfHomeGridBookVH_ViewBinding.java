/*
 * Assigns the seven view fields of an SfHomeGridBookVH from a root view and releases them on
 * unbind. Each id is looked up as a required view and cast to the field's declared class:
 * RelativeLayout for the delete container, LinearLayout for the update container,
 * AppCompatImageView for the delete icon, and ImageView or TextView for the others. A missing id
 * or mismatched class throws while the binding is being built.
 */
package com.melsalia.booknovel.mvp.holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

public class SfHomeGridBookVH_ViewBinding implements Unbinder {
  private SfHomeGridBookVH target;

  public SfHomeGridBookVH_ViewBinding(SfHomeGridBookVH target, View source) {
    this.target = target;

    target.item_home_grid_book_iv = Utils.findRequiredViewAsType(source, R.id.item_home_grid_book_iv, "field 'item_home_grid_book_iv'", ImageView.class);
    // The delete container must be a RelativeLayout, and the icon on the next line must be an
    // AppCompatImageView.
    target.item_home_grid_book_delete_rl = Utils.findRequiredViewAsType(source, R.id.item_home_grid_book_delete_rl, "field 'item_home_grid_book_delete_rl'", RelativeLayout.class);
    target.item_home_grid_book_delete_iv = Utils.findRequiredViewAsType(source, R.id.item_home_grid_book_delete_iv, "field 'item_home_grid_book_delete_iv'", AppCompatImageView.class);
    target.item_home_grid_book_title = Utils.findRequiredViewAsType(source, R.id.item_home_grid_book_title, "field 'item_home_grid_book_title'", TextView.class);
    target.item_home_grid_book_author = Utils.findRequiredViewAsType(source, R.id.item_home_grid_book_author, "field 'item_home_grid_book_author'", TextView.class);
    // The update area is bound as a LinearLayout, and the red dot after it as a TextView.
    target.item_home_grid_book_update_ll = Utils.findRequiredViewAsType(source, R.id.item_home_grid_book_update_ll, "field 'item_home_grid_book_update_ll'", LinearLayout.class);
    target.item_home_grid_book_red_dot = Utils.findRequiredViewAsType(source, R.id.item_home_grid_book_red_dot, "field 'item_home_grid_book_red_dot'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads and nulls the target before clearing its fields, so unbind can succeed only once and
    // later calls throw.
    SfHomeGridBookVH target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.item_home_grid_book_iv = null;
    target.item_home_grid_book_delete_rl = null;
    target.item_home_grid_book_delete_iv = null;
    target.item_home_grid_book_title = null;
    target.item_home_grid_book_author = null;
    target.item_home_grid_book_update_ll = null;
    target.item_home_grid_book_red_dot = null;
  }
}
