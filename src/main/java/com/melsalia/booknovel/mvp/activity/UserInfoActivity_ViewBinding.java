/*
 * Connects UserInfoActivity to its layout. The constructor looks up the five display views into
 * the activity's fields and routes clicks on the nickname, preference and logout views to
 * clickEvent. It keeps each clickable view so unbind can detach its listener. unbind clears those
 * fields and listeners and works only once; a second call throws IllegalStateException. Every
 * click goes through a DebouncingOnClickListener, so closely repeated taps do not run clickEvent
 * twice.
 */
package com.melsalia.booknovel.mvp.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.melsalia.booknovel.R;
import com.melsalia.booknovel.widget.CircleImageView;

public class UserInfoActivity_ViewBinding implements Unbinder {
  private UserInfoActivity target;

  private View nicknameView;

  private View readLikeView;

  private View logoutView;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted text names the field in that error.
    target.fragment_mine_avatar = Utils.findRequiredViewAsType(source, R.id.fragment_mine_avatar, "field 'fragment_mine_avatar'", CircleImageView.class);
    target.activity_user_info_name = Utils.findRequiredViewAsType(source, R.id.activity_user_info_name, "field 'activity_user_info_name'", TextView.class);
    target.activity_user_info_sex = Utils.findRequiredViewAsType(source, R.id.activity_user_info_sex, "field 'activity_user_info_sex'", TextView.class);
    target.activity_user_info_id = Utils.findRequiredViewAsType(source, R.id.activity_user_info_id, "field 'activity_user_info_id'", TextView.class);
    target.activity_user_info_phone = Utils.findRequiredViewAsType(source, R.id.activity_user_info_phone, "field 'activity_user_info_phone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_nickname, "method 'clickEvent'");
    // Kept so unbind can remove this listener later.
    nicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // The tapped view is passed on, so clickEvent tells the three targets apart by v.getId().
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.relativeLayout2, "method 'clickEvent'");
    readLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_logout, "method 'clickEvent'");
    logoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickEvent(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target here is what makes the check above reject a second unbind call.
    this.target = null;

    target.fragment_mine_avatar = null;
    target.activity_user_info_name = null;
    target.activity_user_info_sex = null;
    target.activity_user_info_id = null;
    target.activity_user_info_phone = null;

    // Removing the listeners drops their hold on the activity through the captured target.
    nicknameView.setOnClickListener(null);
    nicknameView = null;
    readLikeView.setOnClickListener(null);
    readLikeView = null;
    logoutView.setOnClickListener(null);
    logoutView = null;
  }
}
