/*
 * Connects the country-picker screen's list and index bar to PhoneSmsCountryActivity fields and
 * its back button to onclickBack, then undoes this in unbind. The constructor must run after the
 * activity's layout is set, because each lookup throws when its id is missing. unbind may run only
 * once.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;
import com.privera.app.widget.IndexBar;

public class PhoneSmsCountryActivity_ViewBinding implements Unbinder {
  private PhoneSmsCountryActivity target;

  /**
   * The back button, kept so unbind can detach its click listener.
   */
  private View view2131296445;

  @UiThread
  public PhoneSmsCountryActivity_ViewBinding(PhoneSmsCountryActivity target) {
    // Searches from the window's decor view, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PhoneSmsCountryActivity_ViewBinding(final PhoneSmsCountryActivity target, View source) {
    this.target = target;

    View view;
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.indexBar = Utils.findRequiredViewAsType(source, R.id.share_add_contact_sidebar, "field 'indexBar'", IndexBar.class);
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onclickBack'");
    view2131296445 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickBack();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PhoneSmsCountryActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.indexBar = null;

    view2131296445.setOnClickListener(null);
    view2131296445 = null;
  }
}
