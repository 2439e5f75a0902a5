/*
 * Binds the cancellation screen: it looks up the reason box into mEtContent and makes taps on the
 * submit view call the activity's submit through a debouncing listener. unbind nulls the field and
 * detaches the listener. A second unbind throws IllegalStateException because target is already
 * null.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

public class ApplicationForCancellationActivity_ViewBinding implements Unbinder {
  private ApplicationForCancellationActivity target;

  /**
   * Kept only so unbind can detach the submit listener.
   */
  private View view2131296864;

  @UiThread
  public ApplicationForCancellationActivity_ViewBinding(ApplicationForCancellationActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplicationForCancellationActivity_ViewBinding(
      final ApplicationForCancellationActivity target, View source) {
    this.target = target;

    View view;
    // Throws if et_content is not an EditText in the layout, or if it is missing.
    target.mEtContent = Utils.findRequiredViewAsType(source, R.id.et_content, "field 'mEtContent'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'submit'");
    view2131296864 = view;
    // Rapid repeat taps are ignored, so a double tap calls submit once and sends one request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplicationForCancellationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the field keeps the activity from holding the view after unbind.
    target.mEtContent = null;

    view2131296864.setOnClickListener(null);
    view2131296864 = null;
  }
}
