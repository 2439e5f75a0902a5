/*
 * Runs the SMS-code login screen: the user types a phone number, keeps or picks a country code,
 * asks for a code and submits phone, code and area through the injected presenter. Two text
 * watchers keep the isPhone and isCode flags current and enable the login button only when both
 * hold. The country is picked on PhoneSmsCountryActivity and comes back as a SmsCountryHolder
 * event, so the activity registers with EventBus in initView and unregisters in onDestroy, where
 * the running countdown is also cancelled. The area field is shared by initData, sendCode, submit
 * and the switch to password login.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.widget.LoadingDialog;
import com.privera.app.event.SmsCountryHolder;
import com.privera.app.modules.user.contract.SmsLoginContract;
import com.privera.app.modules.user.component.LoginVerificationCodeComponentImpl;
import com.privera.app.modules.user.di.SmsLoginModule;
import com.privera.app.modules.user.entity.SmsCountryEntity;
import com.privera.app.modules.user.entity.qo.SmsLoginQo;
import com.privera.app.modules.user.presenter.SmsLoginPresenter;
import com.privera.app.widget.CommonWebActivity;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginVerificationCodeActivity extends BaseToolbarActivity<SmsLoginPresenter> implements View.OnClickListener, SmsLoginContract.SmsLoginView {
    private EditText mEdtPhone;
    private EditText mEdtxtCode;
    private Button btnSubmit;

    /**
     * Boxed flags read by setEnabledLogin; both start false, and the button state is only
     * recomputed when one of the two fields changes.
     */
    private Boolean isPhone = false;
    private Boolean isCode = false;
    private String phone;
    private TextView tvSmsCountry;
    /**
     * Dialling code without the plus sign; it may come from the intent, from the chosen country or
     * from the fallback in sendCode, and submit sends whatever it holds at that moment.
     */
    private String area;
    /**
     * Country picked on the country list screen; once set it overrides area in sendCode and in the
     * hand-off to password login.
     */
    private SmsCountryEntity.SmsCountryListBean smsCountry;
    /** The code countdown, cancelled when the screen goes. */
    private CountDownTimer timer;


    /**
     * The phone counts as usable from 6 characters on, the same minimum sendCode enforces; e.g.
     * 12345 keeps the button off, while 123456 turns it on if the code is long enough too.
     */
    TextWatcher mEdtPhoneTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() >= 6) {
                isPhone = true;
            } else {
                isPhone = false;
            }
            setEnabledLogin();
        }
    };
    /**
     * The code counts as usable from 4 characters on; every change re-evaluates the button, so
     * deleting down to 3 digits disables it again.
     */
    TextWatcher mEdtxtCodeTextWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() >= 4) {
                isCode = true;
            } else {
                isCode = false;
            }
            setEnabledLogin();
        }
    };

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        LoginVerificationCodeComponentImpl.builder()
                .appComponent(appComponent)
                .module(new SmsLoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        mEdtPhone = findViewById(R.id.edt_phone);
        tvSmsCountry = findViewById(R.id.tv_sms_country);
        mEdtxtCode = findViewById(R.id.edtxt_code);
        btnSubmit = findViewById(R.id.btn_login);
        mEdtPhone.addTextChangedListener(mEdtPhoneTextWatcher);
        mEdtxtCode.addTextChangedListener(mEdtxtCodeTextWatcher);
        // Each of these views routes its clicks through the switch in onClick; tv_password_login
        // is wired separately by the view binding class.
        findViewById(R.id.txt_send_code).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.ll_sms_country).setOnClickListener(this);
        findViewById(R.id.tv_privacy_agreement).setOnClickListener(this);
        findViewById(R.id.tv_service_agreement).setOnClickListener(this);
        // Without this registration onMessageEvent would never receive the country picked on
        // PhoneSmsCountryActivity; onDestroy undoes it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle bundle) {
        // Either extra may be absent; area then stays null until sendCode fills it in.
        phone = getIntent().getStringExtra("phone");
        area = getIntent().getStringExtra("area");
        // setMobile calls setText, which fires the phone watcher, so a prefilled number of 6 or
        // more characters already sets isPhone.
        if (!TextUtils.isEmpty(phone)) {
            setMobile(phone);
        }
        if (!TextUtils.isEmpty(area)) {
            // The label gets a plus sign and a trailing space, e.g. area 44 shows as "+44 ".
            tvSmsCountry.setText("+" + area + " ");
        }
    }

    private void setEnabledLogin() {
        btnSubmit.setEnabled(isCode && isPhone);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.txt_send_code:
                sendCode((TextView) view);
                break;
            case R.id.btn_login:
                submit();
                break;
            case R.id.tv_privacy_agreement:
                onclickPrivacyAgreement();
                break;
            case R.id.tv_service_agreement:
                onclickServiceAgreement();
                break;
            case R.id.ll_sms_country:
                onClickSmsCountry();
                break;
        }
    }


    /**
     * Validates the typed number, settles the area code, asks the presenter to send the code and
     * starts a 60-second countdown on the tapped view.
     */
    void sendCode(final TextView textView) {
        String phone = mEdtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }
        // The emptiness check above runs first so an empty field gets its own message rather than
        // the length one.
        if (phone.length() < 6) {
            AppUtils.makeText(this, R.string.mobile_number_cannot_be_less_than_6_digits);
            return;
        }
        // A chosen country wins; without any area code fall back to 86
        if (smsCountry != null) {
            area = smsCountry.getPhonecode();
        } else if (area == null) {
            area = "86";
        }
        mPresenter.sendSmsCode(mEdtPhone.getText().toString().trim(), area);
        // Counts down 60000 ms in 1000 ms ticks, disabling the view and showing whole seconds left
        // by integer division, e.g. 59500 ms shows 59 followed by the second string; onFinish
        // re-enables it with the regain text. The timer field keeps it so onDestroy can cancel it.
        timer = new CountDownTimer(60000, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                textView.setText(millisUntilFinished / 1000 + getResources().getString(R.string.second));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(R.string.regain);
            }
        }.start();
    }

    /**
     * Puts the number in the field with the cursor at its end and gives the field focus; setText
     * also triggers the phone watcher.
     */
    public void setMobile(String mobile) {
        mEdtPhone.setText(mobile);
        mEdtPhone.setSelection(mobile.length());
        mEdtPhone.setFocusable(true);
        mEdtPhone.setFocusableInTouchMode(true);
        mEdtPhone.requestFocus();
    }

    /**
     * Only emptiness is checked here; the length limits are left to the watchers that gate the
     * button.
     */
    void submit() {
        String mobile = mEdtPhone.getText().toString().trim();
        String code = mEdtxtCode.getText().toString().trim();
        if (TextUtils.isEmpty(mobile)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AppUtils.makeText(this, R.string.please_enter_verification_code);
            return;
        }
        SmsLoginQo smsLoginQo = new SmsLoginQo();
        smsLoginQo.setCaptcha(code);
        smsLoginQo.setMobile(mobile);
        smsLoginQo.setArea(area);
        mPresenter.loginWithSms(smsLoginQo);
    }

    /**
     * Time in ms of the last accepted tap on password login; starting at 0 lets the first tap
     * through.
     */
    private long lastClickTime = 0;

    /**
     * Taps within 1000 ms of the last accepted one are ignored. It forwards the trimmed phone,
     * this class's name as source and the area, preferring the chosen country's code, then closes
     * this screen.
     */
    @OnClick(R.id.tv_password_login)
    void onPasswordLogin() {
        long time = Calendar.getInstance().getTimeInMillis();
        if (time - lastClickTime > 1000) {
            lastClickTime = time;
            Intent intent = new Intent(this, LoginPasswordActivity.class);
            intent.putExtra("phone", mEdtPhone.getText().toString().trim());
            intent.putExtra("source","LoginVerificationCodeActivity");
            intent.putExtra("area", smsCountry != null ? smsCountry.getPhonecode() : area);
            AppUtils.startActivity(this, intent);
            finish();
        }
    }

    void onclickPrivacyAgreement() {
        CommonWebActivity.start(this, getString(R.string.user_privacy_agreement), "https://app.example/static/web/privacy.html");
    }

    void onclickServiceAgreement() {
        CommonWebActivity.start(this, getString(R.string.user_service_agreement), "https://app.example/static/web/service.html");
    }

    /**
     * The chosen country comes back through onMessageEvent, not as an activity result.
     */
    void onClickSmsCountry() {
        AppUtils.startActivity(this, PhoneSmsCountryActivity.class);
    }

    /**
     * Delivered on the main thread so the label can be set directly; a holder without a country is
     * ignored and the earlier choice stays.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmsCountryHolder holder) {
        if (holder.getSmsCountry() != null) {
            smsCountry = holder.getSmsCountry();
            tvSmsCountry.setText("+" + smsCountry.getPhonecode() + " ");
        }
    }

    /**
     * Unregisters so no event reaches a finished activity, and stops the countdown so its ticks no
     * longer touch the send-code view.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * View callback for a successful SMS login; the screen just closes.
     */
    @Override
    public void loginSuccess() {
        finish();
    }

    @Override
    public void showLoading() {
        LoadingDialog.showWaittingDialog(this, true);
    }

    @Override
    public void stopLoading() {
        LoadingDialog.closeWaittingDialog();
    }

    @Override
    public void showMessage(String message) {
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public int getLayoutId(Bundle bundle) {
        return R.layout.activity_user_verificationcode_login;
    }

    @Override
    public Activity getActivity() {
        return this;
    }
}
