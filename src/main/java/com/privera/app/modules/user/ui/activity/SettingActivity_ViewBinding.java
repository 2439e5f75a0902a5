/*
 * Binds the settings screen's five text views to SettingActivity fields and wires eight clickable
 * rows to its handlers. The logout row and the switch-account row both call logout. Each clickable
 * view is kept in its own field only so unbind can detach its listener. The constructor must run
 * after the layout is set, because every lookup throws when its id is missing. unbind may run only
 * once, and after it the activity's bound fields are null.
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

public class SettingActivity_ViewBinding implements Unbinder {
  private SettingActivity target;

  private View view2131296523;

  private View view2131296538;

  private View view2131296518;

  private View view2131296505;

  private View view2131296520;

  private View view2131296883;

  private View view2131296537;

  private View view2131296501;

  @UiThread
  public SettingActivity_ViewBinding(SettingActivity target) {
    // Searches from the window's decor view so any view in the activity's layout is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the field when the id is absent or the view has
    // another type. A layout change therefore fails here rather than later.
    target.tvCache = Utils.findRequiredViewAsType(source, R.id.tv_cache, "field 'tvCache'", TextView.class);
    target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
    target.tvBindStatus = Utils.findRequiredViewAsType(source, R.id.tv_bind_status, "field 'tvBindStatus'", TextView.class);
    target.tvPassTxt = Utils.findRequiredViewAsType(source, R.id.tv_pass_txt, "field 'tvPassTxt'", TextView.class);
    target.tvLanguageSettings = Utils.findRequiredViewAsType(source, R.id.tv_language_settings, "field 'tvLanguageSettings'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_language_settings, "method 'onclickLanguageSettings'");
    view2131296523 = view;
    // The listener is debounced: a second tap that arrives before the previous tap's re-enable has
    // run is dropped, so the handler runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickLanguageSettings();
      }
    });
    view = Utils.findRequiredView(source, R.id.lly_replace_pwd, "method 'replacePwd'");
    view2131296538 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.replacePwd();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clean_cache, "method 'cleanCache'");
    view2131296518 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cleanCache();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Help_safety, "method 'onclickHelpSafety'");
    view2131296505 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclickHelpSafety();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_feedback, "method 'feedback'");
    view2131296520 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.feedback();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_logout, "method 'logout'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    // A second view bound to the same logout handler. It has its own field so unbind can clear it
    // separately.
    view = Utils.findRequiredView(source, R.id.lly_replace_account, "method 'logout'");
    view2131296537 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.logout();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_Binding_WeChat, "method 'onClickBindingWeChat'");
    view2131296501 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBindingWeChat();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SettingActivity target = this.target;
    // target is cleared on the first call, so any second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields and removing the listeners lets the activity and its views be freed even
    // while this binder is still referenced.
    target.tvCache = null;
    target.tvUserPhone = null;
    target.tvBindStatus = null;
    target.tvPassTxt = null;
    target.tvLanguageSettings = null;

    view2131296523.setOnClickListener(null);
    view2131296523 = null;
    view2131296538.setOnClickListener(null);
    view2131296538 = null;
    view2131296518.setOnClickListener(null);
    view2131296518 = null;
    view2131296505.setOnClickListener(null);
    view2131296505 = null;
    view2131296520.setOnClickListener(null);
    view2131296520 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296537.setOnClickListener(null);
    view2131296537 = null;
    view2131296501.setOnClickListener(null);
    view2131296501 = null;
  }
}
