/*
 * Binds AboutusActivity's views: it fills tvVersionName and gives each of the three rows a
 * debouncing click listener that forwards to the matching onClick method of the activity. The
 * one-argument constructor binds against the window's decor view, so it only works after the
 * layout has been set. unbind clears the field and the listeners, and it may run only once.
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

public class AboutusActivity_ViewBinding implements Unbinder {
  private AboutusActivity target;

  /**
   * Kept so unbind can remove the website row's listener; the next two fields do the same for the
   * mailbox row and the phone row.
   */
  private View view2131296528;

  private View view2131296536;

  private View view2131296509;

  @UiThread
  public AboutusActivity_ViewBinding(AboutusActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AboutusActivity_ViewBinding(final AboutusActivity target, View source) {
    this.target = target;

    View view;
    // The required-view lookups throw when the id is absent from the layout, and the quoted text
    // names the field or method in that error.
    target.tvVersionName = Utils.findRequiredViewAsType(source, R.id.tv_versionName, "field 'tvVersionName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_officialwebsite, "method 'onClickOfficialWebsite'");
    view2131296528 = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap runs
    // onClickOfficialWebsite once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOfficialWebsite();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_OfficialMailbox, "method 'onClickOfficialMailbox'");
    view2131296536 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickOfficialMailbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ReportPhone, "method 'onClickReportPhone'");
    view2131296509 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickReportPhone();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and the field is nulled first, so a second unbind fails the null
    // check and throws instead of clearing twice.
    AboutusActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVersionName = null;

    // Removing the listeners stops the rows from calling back into an activity whose bindings are
    // gone.
    view2131296528.setOnClickListener(null);
    view2131296528 = null;
    view2131296536.setOnClickListener(null);
    view2131296536 = null;
    view2131296509.setOnClickListener(null);
    view2131296509 = null;
  }
}
