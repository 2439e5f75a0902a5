/*
 * Binds the views of a forgot-password screen to fields of a LoginForgetPwdActivity and routes
 * taps on seven views to its handler methods, each through a DebouncingOnClickListener. The
 * constructor looks up every view by id under one root view and keeps each tapped view so that
 * unbind can detach its listener later. unbind clears the activity's view fields and those
 * listeners, and it may run only once per binding.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

public class LoginForgetPwdActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the views. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  private LoginForgetPwdActivity target;

  /**
   * These views are kept only so that unbind can remove their click listeners.
   */
  private View submitView;
  private View confimView;
  private View passwordView;
  private View sendCodeView;
  private View loginView;
  private View backView;
  private View smsCountryView;

  @UiThread
  public LoginForgetPwdActivity_ViewBinding(LoginForgetPwdActivity target) {
    // Uses the window's decor view as the lookup root, so any view in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoginForgetPwdActivity_ViewBinding(final LoginForgetPwdActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws, quoting the description string, when the id is absent or the
    // view is not of the given class.
    target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
    target.mEdtxtCode = Utils.findRequiredViewAsType(source, R.id.edtxt_code, "field 'mEdtxtCode'", EditText.class);
    target.tvSmsCountry = Utils.findRequiredViewAsType(source, R.id.tv_sms_country, "field 'tvSmsCountry'",
        TextView.class);
    target.mEdtxtPwd = Utils.findRequiredViewAsType(source, R.id.edtxt_pwd, "field 'mEdtxtPwd'", EditText.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll3 = Utils.findRequiredViewAsType(source, R.id.ll_3, "field 'll3'", LinearLayout.class);
    // A view that is both a field and a click target is looked up once, cast into the field, and
    // then given its listener.
    view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onClickSubmit'");
    target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", Button.class);
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSubmit();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_confim, "field 'txtConfim' and method 'onClickConfim'");
    target.txtConfim = Utils.castView(view, R.id.txt_confim, "field 'txtConfim'", Button.class);
    confimView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickConfim();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_user_password, "field 'ivUserPassword' and method 'btnUserPassword'");
    target.ivUserPassword = Utils.castView(view, R.id.iv_user_password, "field 'ivUserPassword'", ImageView.class);
    passwordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnUserPassword();
      }
    });
    // The send-code, login, back and country views get listeners but have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.txt_send_code, "method 'sendCode'");
    sendCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // castParam casts the tapped view to TextView, so sendCode receives the view that was
        // tapped.
        target.sendCode(Utils.castParam(v, "doClick", 0, "sendCode", 0, TextView.class));
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_login, "method 'onClickLogin'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickLogin();
      }
    });
    view = Utils.findRequiredView(source, R.id.txt_back, "method 'onclickBack'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onclickBack();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_sms_country, "method 'onClickSmsCountry'");
    smsCountryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSmsCountry();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginForgetPwdActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the binding no longer refers to the activity.
    this.target = null;

    target.mEdtPhone = null;
    target.mEdtxtCode = null;
    target.tvSmsCountry = null;
    target.mEdtxtPwd = null;
    target.ll1 = null;
    target.ll2 = null;
    target.ll3 = null;
    target.txtSubmit = null;
    target.txtConfim = null;
    target.ivUserPassword = null;

    // Removing each listener drops the views' references to the anonymous listeners, which hold
    // the activity.
    submitView.setOnClickListener(null);
    submitView = null;
    confimView.setOnClickListener(null);
    confimView = null;
    passwordView.setOnClickListener(null);
    passwordView = null;
    sendCodeView.setOnClickListener(null);
    sendCodeView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    backView.setOnClickListener(null);
    backView = null;
    smsCountryView.setOnClickListener(null);
    smsCountryView = null;
  }
}
