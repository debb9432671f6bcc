/*
 * Connects RecommendActivity to its layout. Seven views under source go into its fields. One
 * shared debouncing listener on the swap and read views calls target.clickEvent with the tapped
 * view. unbind clears the fields, detaches both listeners and can run only once.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

/**
 * Binds the seven fields of RecommendActivity and sends taps on the swap and read buttons to clickEvent.
 */
public class RecommendActivity_ViewBinding implements Unbinder {
  private RecommendActivity target;

  /**
   * changeView and readView are kept only so unbind can remove their listeners; the activity has
   * no fields for them.
   */
  private View changeView;

  private View readView;

  /**
   * Uses the window's decor view as the root, so it works only once the content view has been set;
   * otherwise the lookups find nothing and throw.
   */
  @UiThread
  public RecommendActivity_ViewBinding(RecommendActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RecommendActivity_ViewBinding(final RecommendActivity target, View source) {
    this.target = target;

    target.activity_recommend_scroll = Utils.findRequiredViewAsType(source, R.id.activity_recommend_scroll, "field 'activity_recommend_scroll'", ScrollView.class);
    target.activity_recommend_cover = Utils.findRequiredViewAsType(source, R.id.activity_recommend_cover, "field 'activity_recommend_cover'", ImageView.class);
    target.activity_recommend_name = Utils.findRequiredViewAsType(source, R.id.activity_recommend_name, "field 'activity_recommend_name'", TextView.class);
    target.activity_recommend_info = Utils.findRequiredViewAsType(source, R.id.activity_recommend_info, "field 'activity_recommend_info'", TextView.class);
    target.activity_recommend_descp = Utils.findRequiredViewAsType(source, R.id.activity_recommend_descp, "field 'activity_recommend_descp'", TextView.class);
    target.activity_recommend_chapter_name = Utils.findRequiredViewAsType(source, R.id.activity_recommend_chapter_name, "field 'activity_recommend_chapter_name'", TextView.class);
    target.activity_recommend_content = Utils.findRequiredViewAsType(source, R.id.activity_recommend_content, "field 'activity_recommend_content'", TextView.class);
    // One instance serves both buttons; clickEvent tells them apart by view id, so sharing is
    // enough.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    };
    changeView = Utils.findRequiredView(source, R.id.activity_recommend_change, "method 'clickEvent'");
    changeView.setOnClickListener(click);
    readView = Utils.findRequiredView(source, R.id.activity_recommend_read, "method 'clickEvent'");
    readView.setOnClickListener(click);
  }

  /**
   * target is read, checked and cleared before anything else, so a second call throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    RecommendActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.activity_recommend_scroll = null;
    target.activity_recommend_cover = null;
    target.activity_recommend_name = null;
    target.activity_recommend_info = null;
    target.activity_recommend_descp = null;
    target.activity_recommend_chapter_name = null;
    target.activity_recommend_content = null;
    // Removing the listeners drops the views' hold on the activity that the shared listener
    // captured.
    changeView.setOnClickListener(null);
    changeView = null;
    readView.setOnClickListener(null);
    readView = null;
  }
}
