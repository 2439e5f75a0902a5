/*
 * Fills the three view fields of the cancellation result screen from the layout, checking each
 * view's type, and sets them back to null on unbind so the screen stops holding the views.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privera.app.R;

public class LogoutAccountCancellationResultActivity_ViewBinding implements Unbinder {
  private LogoutAccountCancellationResultActivity target;

  @UiThread
  public LogoutAccountCancellationResultActivity_ViewBinding(
      LogoutAccountCancellationResultActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutAccountCancellationResultActivity_ViewBinding(
      LogoutAccountCancellationResultActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the view is missing or is not of the
    // expected type.
    target.fail = Utils.findRequiredViewAsType(source, R.id.fail, "field 'fail'", ScrollView.class);
    target.success = Utils.findRequiredViewAsType(source, R.id.success, "field 'success'", LinearLayout.class);
    target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local before the field is cleared so its views can still be
    // nulled; a second unbind throws.
    LogoutAccountCancellationResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fail = null;
    target.success = null;
    target.tvMsg = null;
  }
}
