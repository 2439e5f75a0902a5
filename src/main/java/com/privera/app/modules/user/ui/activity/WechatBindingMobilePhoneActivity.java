/*
 * Runs the screen where a user who signed in with WeChat links a mobile number: a phone field, an
 * SMS code field, a country-code picker and a submit button. The two text watchers keep the
 * isPhone and isCode flags current, and the submit button is enabled only while both are true.
 * Sending a code picks the dialling code from the selected country, or 86 if none was chosen, asks
 * the presenter for an SMS and starts a 60-second resend countdown. Submitting fills the shared
 * request object with that area, the phone and the code, then hands it to the presenter, which
 * reports back through the view callbacks.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.event.SmsCountryHolder;
import com.privera.app.modules.user.contract.WxBindMobileContract;
import com.privera.app.modules.user.component.WechatBindingMobilePhoneComponentImpl;
import com.privera.app.modules.user.di.WechatBindingMobilePhoneModule;
import com.privera.app.modules.user.entity.SmsCountryEntity;
import com.privera.app.modules.user.entity.WxUserInfoEntity;
import com.privera.app.modules.user.entity.qo.WxBindMobileQo;
import com.privera.app.modules.user.presenter.WechatBindingMobilePhonePresenter;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WechatBindingMobilePhoneActivity extends BaseToolbarActivity<WechatBindingMobilePhonePresenter> implements
        WxBindMobileContract.WxBindMobileView {
    /**
     * Set by the text watchers below, and read together by setEnabledLogin.
     */
    private Boolean isPhone = false;
    private Boolean isCode = false;
    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edtxt_code)
    EditText mEdtxtCode;
    private String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
    private int type = 0;
    /**
     * Created once per screen. initData puts the WeChat user info on it and onClickSubmit adds
     * area, mobile and captcha just before the bind call.
     */
    private WxBindMobileQo qo = new WxBindMobileQo();
    /**
     * Holds the dialling code chosen in the last sendCode call, and onClickSubmit reuses it.
     */
    private String area;

    /**
     * Stays null until a country event arrives. While it is null, sendCode falls back to area 86.
     */
    private SmsCountryEntity.SmsCountryListBean smsCountry;
    /** The code countdown, cancelled when the screen goes. */
    private CountDownTimer timer;
    private WxUserInfoEntity wxUserInfoEntity;
    @BindView(R.id.tv_sms_country)
    TextView tvSmsCountry;
    @BindView(R.id.txt_submit)
    Button txtSubmit;

    /**
     * Builds the component around a module that wraps this view and injects the presenter.
     * mPresenter is usable only after this has run.
     */
    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        WechatBindingMobilePhoneComponentImpl
                .builder()
                .setAppComponent(appComponent)
                .setModule(new WechatBindingMobilePhoneModule(this))
                .build()
                .inject(this);

    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        AppUtils.statuFullScreen(this);
        return R.layout.activity_wechat_binding_mobile_phone;
    }

    @Override
    public void initView() {
        // Registration here is paired with unregister in onDestroy. If the unregister is left out,
        // the bus keeps a reference to a destroyed screen.
        EventBus.getDefault().register(this);
        mEdtPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A phone of 6 or more characters counts as filled in. "12345" keeps the button
                // disabled, while "123456" lets it enable if the code is also filled.
                if (s.length() >= 6) {
                    isPhone = true;
                } else {
                    isPhone = false;
                }
                setEnabledLogin();
            }
        });
        mEdtxtCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A code counts as filled in from 4 characters, for example "1234".
                if (s.length() >= 4) {
                    isCode = true;
                } else {
                    isCode = false;
                }
                setEnabledLogin();
            }
        });
    }

    /**
     * Both flags must be true. Each watcher calls this after its own change, so the button follows
     * whichever field changed last.
     */
    private void setEnabledLogin() {
        txtSubmit.setEnabled(isCode && isPhone);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // Reads the WeChat profile passed under the "WxUserInfoEntity" extra. If the extra is
        // absent, null is stored on the request.
        this.wxUserInfoEntity = (WxUserInfoEntity) getIntent().getSerializableExtra("WxUserInfoEntity");
        qo.setWxUserInfo(wxUserInfoEntity);
    }

    @OnClick(R.id.txt_send_code)
    void sendCode(final TextView textView) {
        String phone = mEdtPhone.getText().toString();
        // Only an empty field is rejected here, with no trim or length check. That is looser than
        // the rule used on submit.
        if (TextUtils.isEmpty(phone)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }
        if (smsCountry == null) {
            area = "86";
        } else {
            area = smsCountry.getPhonecode();
        }
        // The request goes out before the countdown starts. smsSuccess does nothing, so the
        // countdown does not wait for the server's reply.
        mPresenter.sendSms(phone, area);
        // Counts 60 seconds in 1-second steps, disabling the send view during the countdown and
        // enabling it again as a resend option at the end.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                textView.setEnabled(false);
                // Whole seconds left, with the localized unit appended: 42,700 ms gives 42
                // followed by that unit.
                textView.setText(millisUntilFinished / 1000 + getString(R.string.second));
            }

            @Override
            public void onFinish() {
                textView.setEnabled(true);
                textView.setText(R.string.regain);
            }
        };
        timer.start();
    }

    @Override
    public void smsSuccess() {

    }

    @OnClick(R.id.txt_submit)
    void onClickSubmit() {
        String phone = mEdtPhone.getText().toString().trim();
        String code = mEdtxtCode.getText().toString().trim();
        // Uses the trimmed text. The watcher counts untrimmed characters, so "12345 " enables the
        // button but is rejected here.
        if (phone.length() < 6) {
            AppUtils.makeText(this, R.string.Please_enter_the_correct_phone_number);
            return;
        }
        if (TextUtils.isEmpty(code)) {
            AppUtils.makeText(this, R.string.please_enter_verification_code);
            return;
        }
        qo.setArea(area);
        qo.setMobile(phone);
        qo.setCaptcha(code);
        mPresenter.bindMobile(qo);


    }

    @OnClick(R.id.ll_sms_country)
    void onClickSmsCountry() {
        AppUtils.startActivity(this, PhoneSmsCountryActivity.class);
    }

    @OnClick(R.id.img_back)
    void onclickBack() {
        finish();
    }

    /**
     * Cancelling the timer stops further onTick calls from touching the views of a finished
     * screen.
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
     * Delivered on the main thread, so the view can be updated directly. A holder with a null
     * country is ignored and the previous choice is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmsCountryHolder smsCountryHolder) {
        if (smsCountryHolder.getSmsCountry() != null) {
            smsCountry = smsCountryHolder.getSmsCountry();
            tvSmsCountry.setText("+" + smsCountry.getPhonecode() + " ");
        }
    }

    /**
     * Called after a successful bind, and closes this screen.
     */
    @Override
    public void loginSuccess() {
        finish();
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
        AppUtils.makeText(getActivity(), message);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


}
