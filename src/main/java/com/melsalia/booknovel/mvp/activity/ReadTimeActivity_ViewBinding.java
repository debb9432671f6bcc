/*
 * Connects ReadTimeActivity to its layout. Eleven views under source go into the activity's
 * fields. The three views listed in CLICK_IDS each get a debouncing listener that passes the
 * tapped view to target.click, which can tell them apart by id. unbind nulls the same eleven
 * fields, strips the three listeners, and works once only.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;

/**
 * Binds the 11 fields of ReadTimeActivity and sends back, receive and help taps to click, as its
 * {@code @BindView}/{@code @OnClick} annotations say (no annotation processor runs in this build).
 */
public class ReadTimeActivity_ViewBinding implements Unbinder {
  /**
   * Indexes line up with clickViews, so adding an id here binds and unbinds its view with no other
   * change. toolbar_right_iv and activity_read_time_receive are also fields, so the same views are
   * looked up twice.
   */
  private static final int[] CLICK_IDS = {R.id.toolbar_left_back, R.id.activity_read_time_receive, R.id.toolbar_right_iv};

  private ReadTimeActivity target;

  /**
   * Holds the clickable views so unbind can remove the listeners, whose anonymous classes keep a
   * reference to the activity.
   */
  private final View[] clickViews = new View[CLICK_IDS.length];

  @UiThread
  public ReadTimeActivity_ViewBinding(final ReadTimeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.toolbar_right_iv = Utils.findRequiredViewAsType(source, R.id.toolbar_right_iv, "field 'toolbar_right_iv'", AppCompatImageView.class);
    target.activity_read_time_rv_one = Utils.findRequiredViewAsType(source, R.id.activity_read_time_rv_one, "field 'activity_read_time_rv_one'", RecyclerView.class);
    target.activity_read_time_rv_two = Utils.findRequiredViewAsType(source, R.id.activity_read_time_rv_two, "field 'activity_read_time_rv_two'", RecyclerView.class);
    target.activity_read_time_rv_txt_one = Utils.findRequiredViewAsType(source, R.id.activity_read_time_rv_txt_one, "field 'activity_read_time_rv_txt_one'", RecyclerView.class);
    target.activity_read_time_rv_txt_two = Utils.findRequiredViewAsType(source, R.id.activity_read_time_rv_txt_two, "field 'activity_read_time_rv_txt_two'", RecyclerView.class);
    target.activity_read_time_receive = Utils.findRequiredViewAsType(source, R.id.activity_read_time_receive, "field 'activity_read_time_receive'", TextView.class);
    target.activity_read_time_time = Utils.findRequiredViewAsType(source, R.id.activity_read_time_time, "field 'activity_read_time_time'", TextView.class);
    // The two progress bars have the ids pb_one and pb_two, which differ from the field names;
    // renaming either side breaks the lookup.
    target.pbOne = Utils.findRequiredViewAsType(source, R.id.pb_one, "field 'pbOne'", ProgressBar.class);
    target.pbTwo = Utils.findRequiredViewAsType(source, R.id.pb_two, "field 'pbTwo'", ProgressBar.class);
    // One listener per view; each passes v on, so click sees the view that was actually tapped.
    for (int i = 0; i < CLICK_IDS.length; i++) {
      clickViews[i] = Utils.findRequiredView(source, CLICK_IDS[i], "method 'click'");
      clickViews[i].setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View v) {
          target.click(v);
        }
      });
    }
  }

  @Override
  public void unbind() {
    ReadTimeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.toolbar_right_iv = null;
    target.activity_read_time_rv_one = null;
    target.activity_read_time_rv_two = null;
    target.activity_read_time_rv_txt_one = null;
    target.activity_read_time_rv_txt_two = null;
    target.activity_read_time_receive = null;
    target.activity_read_time_time = null;
    target.pbOne = null;
    target.pbTwo = null;
    // Assumes every slot was filled: the constructor either finished its loop or threw, and in
    // that case no binding exists to unbind.
    for (int i = 0; i < clickViews.length; i++) {
      clickViews[i].setOnClickListener(null);
      clickViews[i] = null;
    }
  }
}
