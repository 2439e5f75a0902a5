/*
 * Three-step password recovery in one activity. Step one sends and checks an SMS captcha, step two
 * submits a new password, and step three only offers a way back. The steps change when the
 * presenter calls checkSmsCodeSuccess and resetpwdSuccess, which toggle the visibility of ll1, ll2
 * and ll3. The chosen country arrives as an EventBus SmsCountryHolder event.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.event.SmsCountryHolder;
import com.privera.app.modules.user.component.LoginForgetPwdComponentImpl;
import com.privera.app.modules.user.contract.ResetPasswordContract;
import com.privera.app.modules.user.di.ForgetPwdModule;
import com.privera.app.modules.user.entity.SmsCountryEntity;
import com.privera.app.modules.user.entity.qo.CheckSmsCaptchaQo;
import com.privera.app.modules.user.entity.qo.ResetpwdQo;
import com.privera.app.modules.user.presenter.ForgetPwdPresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 忘记密码: 第一步 (ll_1) 手机号、区号和短信验证码, 验证通过后第二步 (ll_2) 输入新密码, 修改成功后第三步 (ll_3) 返回登录
 */
public class LoginForgetPwdActivity extends BaseToolbarActivity<ForgetPwdPresenter> implements ResetPasswordContract.ResetPasswordView {

    EditText mEdtPhone;
    EditText mEdtxtCode;
    TextView tvSmsCountry;
    EditText mEdtxtPwd;
    LinearLayout ll1;
    LinearLayout ll2;
    LinearLayout ll3;
    Button txtSubmit;
    Button txtConfim;
    ImageView ivUserPassword;

    /**
     * Filled by onClickSubmit and read back by onClickConfim, so the reset request carries exactly
     * the values that passed the captcha check. They are null until onClickSubmit runs.
     */
    private String area;
    private String mobile;
    private String captcha;
    /**
     * Null until a country is picked; until then sendCode and onClickSubmit both fall back to area
     * "86".
     */
    private SmsCountryEntity.SmsCountryListBean smsCountry;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds a fresh component for each activity and injects mPresenter, which every request
        // handler below calls.
        LoginForgetPwdComponentImpl.builder()
                .appComponent(appComponent)
                .module(new ForgetPwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_login_forget_pwd;
    }

    @Override
    public void initView() {
        // Must pair with the unregister in onDestroy; otherwise EventBus keeps a reference to this
        // activity after it finishes.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    /**
     * 发送验证码; 没有选择国家时区号为 86
     */
    void sendCode(final TextView textView) {
        String phone = mEdtPhone.getText().toString().trim();
        // Checks run in order: empty first, then fewer than 6 characters. For example, "12345"
        // shows the length message and nothing is sent.
        if (TextUtils.isEmpty(phone)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }
        if (phone.length() < 6) {
            AppUtils.makeText(this, R.string.mobile_number_cannot_be_less_than_6_digits);
            return;
        }
        // The area is read at send time, so a country picked afterwards only affects later calls.
        area = smsCountry != null ? smsCountry.getPhonecode() : "86";
        mPresenter.sendSmsCode(phone, area);
        // Starts as soon as the request is issued, without waiting for its result: 60000 ms total
        // with 1000 ms ticks. Integer division sets the label, so 59400 ms shows 59. The view
        // stays disabled until onFinish enables it again.
        new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                textView.setText(millisUntilFinished / 1000 + getString(R.string.second));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(R.string.regain);
            }
        }.start();
    }

    /**
     * 第一步: 验证短信验证码
     */
    void onClickSubmit() {
        // The fields are overwritten before validation, so even a rejected attempt replaces the
        // saved mobile and captcha.
        mobile = mEdtPhone.getText().toString().trim();
        captcha = mEdtxtCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }
        if (TextUtils.isEmpty(captcha)) {
            AppUtils.makeText(this, R.string.please_enter_verification_code);
            return;
        }
        // The area is recomputed here, so the checked area is the current country, which may
        // differ from the one used when the code was sent.
        area = smsCountry != null ? smsCountry.getPhonecode() : "86";
        CheckSmsCaptchaQo qo = new CheckSmsCaptchaQo();
        qo.setMobile(mobile);
        qo.setArea(area);
        qo.setCaptcha(captcha);
        mPresenter.checkSmsCode(qo);
    }

    /**
     * 第二步: 设置新密码
     */
    void onClickConfim() {
        String password = mEdtxtPwd.getText().toString().trim();
        // Length is measured after trim, so empty input is rejected, and so is " abc1234 ", which
        // is 7 characters once trimmed.
        if (password.length() < 8) {
            AppUtils.makeText(this, R.string.password_length_cannot_be_less_than_8_bits);
            return;
        }
        ResetpwdQo qo = new ResetpwdQo();
        qo.setCaptcha(captcha);
        qo.setMobile(mobile);
        qo.setPassword(password);
        qo.setArea(area);
        mPresenter.resetPassword(qo);
    }

    /**
     * 清空密码
     */
    void btnUserPassword() {
        mEdtxtPwd.setText("");
    }

    /**
     * 第三步: 回到登录页
     */
    void onClickLogin() {
        finish();
    }

    void onclickBack() {
        finish();
    }

    void onClickSmsCountry() {
        AppUtils.startActivity(this, PhoneSmsCountryActivity.class);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmsCountryHolder holder) {
        // A holder without a country leaves the previous choice in place. A country with phonecode
        // 86 shows as "+86 ".
        if (holder.getSmsCountry() != null) {
            smsCountry = holder.getSmsCountry();
            tvSmsCountry.setText("+" + smsCountry.getPhonecode() + " ");
        }
    }

    @Override
    public void checkSmsCodeSuccess() {
        ll1.setVisibility(View.GONE);
        ll2.setVisibility(View.VISIBLE);
    }

    @Override
    public void resetpwdSuccess() {
        ll2.setVisibility(View.GONE);
        ll3.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public void showLoading() {
        startProgressDialog();
    }

    @Override
    public void stopLoading() {
        stopProgressDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(this, message);
    }
}
