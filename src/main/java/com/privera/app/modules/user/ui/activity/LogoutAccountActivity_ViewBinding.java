/*
 * Connects the two text links of LogoutAccountActivity to their click methods, each through a
 * debouncing listener that drops rapid repeat clicks, and keeps both views so unbind can remove
 * the listeners.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

public class LogoutAccountActivity_ViewBinding implements Unbinder {
  private LogoutAccountActivity target;

  private View view2131296818;

  private View view2131296758;

  @UiThread
  public LogoutAccountActivity_ViewBinding(LogoutAccountActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LogoutAccountActivity_ViewBinding(final LogoutAccountActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup fails with an error naming its method if the layout lacks the view.
    view = Utils.findRequiredView(source, R.id.tv_important_hint, "method 'onClickImportantHint'");
    view2131296818 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickImportantHint();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_Application_for_cancellation, "method 'onClickApplicationForCancellation'");
    view2131296758 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickApplicationForCancellation();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Unbinding twice throws; once the target is cleared, both views lose their listeners and the
    // references to them are dropped, so neither can reach the activity again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    view2131296818.setOnClickListener(null);
    view2131296818 = null;
    view2131296758.setOnClickListener(null);
    view2131296758 = null;

  }
}
