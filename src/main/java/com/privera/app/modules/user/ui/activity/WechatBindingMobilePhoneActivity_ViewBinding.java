/*
 * Connects the activity's annotated fields and click handlers to views in its layout. The
 * constructor looks up the two edit fields, the country label and the submit button, then attaches
 * click listeners for submit, send code, country pick and back, keeping each clicked view so
 * unbind can detach it. unbind clears those fields and listeners and may run only once.
 */
package com.privera.app.modules.user.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privera.app.R;

public class WechatBindingMobilePhoneActivity_ViewBinding implements Unbinder {
      private WechatBindingMobilePhoneActivity target;

      private View submitClickView;
      private View sendCodeClickView;
      private View smsCountryClickView;
      private View backClickView;

      @UiThread
      public WechatBindingMobilePhoneActivity_ViewBinding(WechatBindingMobilePhoneActivity target) {
            // Uses the window's decor view as the root, so every id must exist in the activity's
            // layout.
            this(target, target.getWindow().getDecorView());
      }

      @UiThread
      public WechatBindingMobilePhoneActivity_ViewBinding(final WechatBindingMobilePhoneActivity target, View source) {
            this.target = target;

            View view;
            // Fails straight away with a message naming the field if the id is missing or the view
            // has a different type.
            target.mEdtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'mEdtPhone'", EditText.class);
            target.mEdtxtCode = Utils.findRequiredViewAsType(source, R.id.edtxt_code, "field 'mEdtxtCode'", EditText.class);
            target.tvSmsCountry = Utils.findRequiredViewAsType(source, R.id.tv_sms_country, "field 'tvSmsCountry'", TextView.class);
            // Submit is both a field and a click target, so one lookup serves both.
            view = Utils.findRequiredView(source, R.id.txt_submit, "field 'txtSubmit' and method 'onClickSubmit'");
            target.txtSubmit = Utils.castView(view, R.id.txt_submit, "field 'txtSubmit'", Button.class);
            submitClickView = view;
            // The debouncing listener drops a second click that arrives too soon after the first,
            // which keeps quick double taps from sending two requests.
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View p0) {
                        target.onClickSubmit();
                  }
            });
            view = Utils.findRequiredView(source, R.id.txt_send_code, "method 'sendCode'");
            sendCodeClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View p0) {
                        // Passes the clicked view on as a TextView. That is the view the countdown
                        // later disables and relabels.
                        target.sendCode(Utils.castParam(p0, "doClick", 0, "sendCode", 0, TextView.class));
                  }
            });
            view = Utils.findRequiredView(source, R.id.ll_sms_country, "method 'onClickSmsCountry'");
            smsCountryClickView = view;
            view.setOnClickListener(new DebouncingOnClickListener() {
                  @Override
                  public void doClick(View p0) {
                        target.onClickSmsCountry();
                  }
            });
            view = Utils.findRequiredView(source, R.id.img_back, "method 'onclickBack'");
            backClickView = view;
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
            WechatBindingMobilePhoneActivity target = this.target;
            // A second call throws rather than passing silently, because the target has already
            // been set to null.
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            this.target = null;

            target.mEdtPhone = null;
            target.mEdtxtCode = null;
            target.tvSmsCountry = null;
            target.txtSubmit = null;

            // Listeners are removed so the views no longer hold handlers that point at the
            // activity.
            submitClickView.setOnClickListener(null);
            submitClickView = null;
            sendCodeClickView.setOnClickListener(null);
            sendCodeClickView = null;
            smsCountryClickView.setOnClickListener(null);
            smsCountryClickView = null;
            backClickView.setOnClickListener(null);
            backClickView = null;
      }
}
