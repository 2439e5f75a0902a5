/*
 * Binds one click target of LoginPasswordActivity: the view with id tv_sms_lgoin calls
 * onClickSmsLgoin through a DebouncingOnClickListener. The constructor fails if that id is missing
 * under the root view. unbind removes the listener and may run only once; a second call throws
 * IllegalStateException.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

public class LoginPasswordActivity_ViewBinding implements Unbinder {
  private LoginPasswordActivity target;

  private View smsLoginView;

  @UiThread
  public LoginPasswordActivity_ViewBinding(LoginPasswordActivity target) {
    // Uses the decor view as the lookup root, so the whole layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginPasswordActivity_ViewBinding(final LoginPasswordActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_sms_lgoin, "method 'onClickSmsLgoin'");
    smsLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSmsLgoin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listener drops the view's reference to the activity.
    smsLoginView.setOnClickListener(null);
    smsLoginView = null;
  }
}
