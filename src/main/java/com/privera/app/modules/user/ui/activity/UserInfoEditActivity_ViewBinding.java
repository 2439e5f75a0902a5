/*
 * Connects UserInfoEditActivity to its layout by finding four view fields by id and attaching
 * debounced click listeners that call the activity's handlers, then undoes all of this in unbind.
 * tv_sex and ll_my_sex both lead to onClickSex, tv_user_name passes the clicked view as a TextView
 * into onClickNickname, and personal_avatar calls personalAvatar. Every lookup is required, so a
 * missing id or a wrong view type fails at bind time. The clickable views are kept in fields so
 * unbind can remove their listeners.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class UserInfoEditActivity_ViewBinding implements Unbinder {
  private UserInfoEditActivity target;

  /**
   * The clicked views are held apart from the activity's fields; ll_my_sex has no activity field,
   * so this is the only reference to it.
   */
  private View tvSexClickView;

  private View personalAvatarClickView;

  private View tvUserNameClickView;

  private View llMySexClickView;

  @UiThread
  public UserInfoEditActivity_ViewBinding(UserInfoEditActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UserInfoEditActivity_ViewBinding(final UserInfoEditActivity target, View source) {
    this.target = target;

    // One View variable is reused: each block finds a view, casts it into the activity field,
    // keeps it for unbind and sets its listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_sex, "field 'tvSex' and method 'onClickSex'");
    target.tvSex = Utils.castView(view, R.id.tv_sex, "field 'tvSex'", TextView.class);
    tvSexClickView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession, so a fast
    // double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.personal_avatar, "field 'personalAvatar' and method 'personalAvatar'");
    target.personalAvatar = Utils.castView(view, R.id.personal_avatar, "field 'personalAvatar'", RoundedImageView.class);
    personalAvatarClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.personalAvatar();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_name, "field 'tvUserName' and method 'onClickNickname'");
    target.tvUserName = Utils.castView(view, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    tvUserNameClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // castParam checks that the clicked view is a TextView before passing it on, and raises an
        // error naming onClickNickname if it is not.
        target.onClickNickname(Utils.castParam(clicked, "doClick", 0, "onClickNickname", 0, TextView.class));
      }
    });
    target.tvJixianID = Utils.findRequiredViewAsType(source, R.id.tv_jixianID, "field 'tvJixianID'", TextView.class);
    // This row is bound only for its click and has no activity field.
    view = Utils.findRequiredView(source, R.id.ll_my_sex, "method 'onClickSex'");
    llMySexClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSex();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UserInfoEditActivity target = this.target;
    // Unbinding twice throws; the target is cleared before the fields are nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSex = null;
    target.personalAvatar = null;
    target.tvUserName = null;
    target.tvJixianID = null;

    // Listeners are removed before the references are dropped, so a late click can no longer call
    // into the unbound activity.
    tvSexClickView.setOnClickListener(null);
    tvSexClickView = null;
    personalAvatarClickView.setOnClickListener(null);
    personalAvatarClickView = null;
    tvUserNameClickView.setOnClickListener(null);
    tvUserNameClickView = null;
    llMySexClickView.setOnClickListener(null);
    llMySexClickView = null;
  }
}
