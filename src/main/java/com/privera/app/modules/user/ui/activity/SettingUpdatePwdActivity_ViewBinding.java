/*
 * Connects the password screen's edit texts and labels to SettingUpdatePwdActivity fields, and its
 * submit, send-code and back views to their handlers; unbind clears all of it. The submit view is
 * both a field and a click target. sendCode receives the clicked view cast to TextView so it can
 * run its countdown on that view. Lookups throw when an id is missing, and a second unbind throws.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

public class SettingUpdatePwdActivity_ViewBinding implements Unbinder {
  private SettingUpdatePwdActivity target;

  private View view2131296885;

  private View view2131296884;

  private View view2131296878;

  @UiThread
  public SettingUpdatePwdActivity_ViewBinding(SettingUpdatePwdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettingUpdatePwdActivity_ViewBinding(final SettingUpdatePwdActivity target,
      View source) {
    this.target = target;

    View view;
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtxtCode = Utils.findRequiredViewAsType(source, R.id.edtxt_code, "field 'mEdtxtCode'", EditText.class);
    target.tvPassTitle = Utils.findRequiredViewAsType(source, R.id.tv_pass_title, "field 'tvPassTitle'", TextView.class);
    target.mEdtxtPwd = Utils.findRequiredViewAsType(source, R.id.edtxt_pwd, "field 'mEdtxtPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'submit'");
    // The view is found once, then cast for the field and kept for the listener, so both refer to
    // the same object.
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", TextView.class);
    view2131296885 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.mEdtxtConfirmPwd = Utils.findRequiredViewAsType(source, R.id.edtxt_confirm_pwd, "field 'mEdtxtConfirmPwd'", EditText.class);
    view = Utils.findRequiredView(source, R.id.txt_send_code, "method 'sendCode'");
    view2131296884 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is cast before the call, and the cast fails with an exception naming
        // sendCode if the view is not a TextView.
        target.sendCode(Utils.castParam(p0, "doClick", 0, "sendCode", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onclickBack'");
    view2131296878 = view;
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
    SettingUpdatePwdActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtxtCode = null;
    target.tvPassTitle = null;
    target.mEdtxtPwd = null;
    target.txtSubmit = null;
    target.mEdtxtConfirmPwd = null;

    // Removing the listeners stops these views from holding on to the activity.
    view2131296885.setOnClickListener(null);
    view2131296885 = null;
    view2131296884.setOnClickListener(null);
    view2131296884 = null;
    view2131296878.setOnClickListener(null);
    view2131296878 = null;
  }
}
