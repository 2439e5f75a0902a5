/*
 * Wires the password-login link of LoginVerificationCodeActivity to onPasswordLogin through
 * ButterKnife's debouncing click listener, which drops rapid repeat clicks, and keeps the view so
 * unbind can detach the listener.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

public class LoginVerificationCodeActivity_ViewBinding implements Unbinder {
  private LoginVerificationCodeActivity target;

  private View view2131296839;

  @UiThread
  public LoginVerificationCodeActivity_ViewBinding(LoginVerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginVerificationCodeActivity_ViewBinding(final LoginVerificationCodeActivity target,
      View source) {
    this.target = target;

    View view;
    // Fails with an error naming onPasswordLogin if the layout has no tv_password_login view.
    view = Utils.findRequiredView(source, R.id.tv_password_login, "method 'onPasswordLogin'");
    view2131296839 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onPasswordLogin();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A second unbind throws; after the target is cleared the listener is removed so the view can
    // no longer call the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296839.setOnClickListener(null);
    view2131296839 = null;

  }
}
