/*
 * Runs a phone-and-password login screen. It fills the phone and area code from the intent,
 * enables the login button only while both inputs are long enough, and passes validated
 * credentials and an area code to the injected presenter. The chosen country arrives as a
 * SmsCountryHolder event and overrides the intent's area. A WeChat authorization request is tagged
 * with a timestamp transaction, and only an AuthEvent with the same transaction forwards its code
 * to the presenter. The presenter answers through the LoginView methods, which close the screen or
 * open mobile binding. EventBus registration in initView is paired with unregistration in
 * onDestroy.
 */
package com.privera.app.modules.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.event.AuthEvent;
import com.privera.app.event.SmsCountryHolder;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DeviceUtils;
import com.privera.app.core.widget.LoadingDialog;
import com.privera.app.modules.user.contract.LoginContract;
import com.privera.app.modules.user.component.LoginPasswordComponentImpl;
import com.privera.app.modules.user.di.LoginModule;
import com.privera.app.modules.user.entity.SmsCountryEntity;
import com.privera.app.modules.user.entity.WxUserInfoEntity;
import com.privera.app.modules.user.presenter.LoginUserPresenter;
import com.privera.app.modules.welcome.ui.dialog.PrivacyProtectionDialog;
import com.privera.app.widget.CommonWebActivity;
import com.privera.app.wxapi.WeChatConfig;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LoginPasswordActivity extends BaseToolbarActivity<LoginUserPresenter> implements View.OnClickListener, LoginContract.LoginView {

    private EditText edtUserName, edtUserPassword;
    private TextView tvSmsCountry;//区号
    /**
     * Boxed flags, each true while its field meets its minimum length. setEnabledLogin combines
     * the two.
     */
    private Boolean isPhone = false, isPassword = false;
    private ImageView ivUserPassword;
    private Button btnSubmit;
    /**
     * phone and area start from the intent extras, and btnLogin may overwrite area.
     */
    private String phone;
    private String area;
    /**
     * Country picked by the user. When set, it takes precedence over area in btnLogin and
     * onClickSmsLgoin.
     */
    private SmsCountryEntity.SmsCountryListBean smsCountry;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component with a LoginModule wrapping this activity as the view, then injects
        // the presenter into mPresenter.
        LoginPasswordComponentImpl.builder().appComponent(appComponent).module(new LoginModule(this)).build().inject(this);
    }

    @Override
    public int getLayoutId(Bundle saveInstanceState) {
        return R.layout.dialog_view_user_password_login;
    }

    @Override
    public void initView() {
        edtUserName = (EditText) findViewById(R.id.edit_user_name);
        tvSmsCountry = (TextView) findViewById(R.id.tv_sms_country);
        edtUserPassword = (EditText) findViewById(R.id.edit_user_password);
        btnSubmit = (Button) findViewById(R.id.btn_login);
        ivUserPassword = (ImageView) findViewById(R.id.iv_user_password);
        // The watchers recompute the button state on every edit. The focus listener shows the
        // clear icon only while the password field is focused and not empty.
        edtUserName.addTextChangedListener(edtUserNameTextWatcher);
        edtUserPassword.addTextChangedListener(edtUserPasswordTextWatcher);
        edtUserPassword.setOnFocusChangeListener(onFocusChangeListener);

        // All of these route to onClick, which dispatches by view id.
        findViewById(R.id.iv_user_password).setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.txt_forgot_password).setOnClickListener(this);

        findViewById(R.id.tv_privacy_agreement).setOnClickListener(this);
        findViewById(R.id.tv_service_agreement).setOnClickListener(this);
        findViewById(R.id.ll_sms_country).setOnClickListener(this);
        findViewById(R.id.iv_wechat_login).setOnClickListener(this);
        // Moves the cursor past any text already in the field.
        Editable editable = edtUserName.getText();
        Selection.setSelection(editable, editable.length());//调整光标到末尾
        // Registering here lets the country and auth events reach the two onMessageEvent methods.
        EventBus.getDefault().register(this);
    }

    @Override
    public void initData(Bundle saveInstanceState) {
        phone = getIntent().getStringExtra("phone");
        area = getIntent().getStringExtra("area");
        if (!TextUtils.isEmpty(phone)) {
            setMobile(phone);
        }
        if (!TextUtils.isEmpty(area)) {
            // For example, an area of "44" is shown as "+44 ".
            tvSmsCountry.setText("+" + area + " ");
        }
        // With no "source" extra, the privacy dialog is shown. Declining it closes this screen,
        // and agreeing leaves the screen open.
        String source = getIntent().getStringExtra("source");
        if (TextUtils.isEmpty(source)) {
            PrivacyProtectionDialog privacyProtectionDialog = new PrivacyProtectionDialog(this, false);
            privacyProtectionDialog.setOnClick(new PrivacyProtectionDialog.IOnClick() {
                @Override
                public void onDisagree() {
                    finish();
                }

                @Override
                public void onAgree() {

                }
            });
            privacyProtectionDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Ids not listed here are ignored. The SMS-login text is wired by
        // LoginPasswordActivity_ViewBinding instead.
        switch (view.getId()) {
            case R.id.iv_user_password:
                btnUserPassword();
                break;
            case R.id.btn_login:
                btnLogin();
                break;
            case R.id.txt_forgot_password:
                onClickForgotPassword();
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
            case R.id.iv_wechat_login:
                onClickWeChatLogin();
                break;

        }
    }

    /**
     * 清空密码
     */
    void btnUserPassword() {
        // Clearing the text fires the password watcher, which hides this icon and disables login.
        edtUserPassword.setText("");
    }

    TextWatcher edtUserNameTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Login is allowed only when the phone has at least 6 characters and the password at
            // least 8; these match the checks in btnLogin.
            if (s.length() >= 6) {
                isPhone = true;
            } else {
                isPhone = false;
            }
            setEnabledLogin();
        }
    };

    TextWatcher edtUserPasswordTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            if (s.length() > 0) {
                ivUserPassword.setVisibility(View.VISIBLE);
            } else {
                ivUserPassword.setVisibility(View.GONE);
            }
            // Example: "abc12345" has 8 characters, so isPassword becomes true, and login is
            // enabled if the phone already has at least 6.
            if (s.length() >= 8) {
                isPassword = true;
            } else {
                isPassword = false;
            }
            setEnabledLogin();
        }
    };

    View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
        @Override
        public void onFocusChange(View view, boolean hasFocus) {
            // The clear icon appears only while focused and with text to clear. Losing focus
            // always hides it.
            if (hasFocus) {
                if (edtUserPassword.getText().toString().length() > 0) {
                    ivUserPassword.setVisibility(View.VISIBLE);
                } else {
                    ivUserPassword.setVisibility(View.GONE);
                }
            } else {
                ivUserPassword.setVisibility(View.GONE);
            }
        }
    };

    private void setEnabledLogin() {
        // Both watchers call this, so the button reflects the latest lengths of both fields.
        btnSubmit.setEnabled(isPassword && isPhone);
    }

    public void setMobile(String mobile) {
        // Setting the text fires the user-name watcher, so a mobile of 6 or more characters marks
        // isPhone before focus is requested.
        edtUserName.setText(mobile);
        edtUserName.setSelection(mobile.length());//设置光标在最后
        edtUserName.setFocusable(true);
        edtUserName.setFocusableInTouchMode(true);
        edtUserName.requestFocus();

    }

    /**
     * 登入
     */
    void btnLogin() {
        // Both values are trimmed, so surrounding spaces do not count toward the length minimums.
        String userName = edtUserName.getText().toString().trim();
        String password = edtUserPassword.getText().toString().trim();
        // Checks run in order: empty phone, phone shorter than 6, password shorter than 8. The
        // first failure shows its message and stops the login.
        if (TextUtils.isEmpty(userName)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        } else if (userName.length() < 6) {
            AppUtils.makeText(this, R.string.mobile_number_cannot_be_less_than_6_digits);
            return;
        } else if (password.length() < 8) {
            AppUtils.makeText(this, R.string.password_length_cannot_be_less_than_8_bits);
            return;
        }

        // Area precedence: a picked country's code wins. Otherwise any existing area is kept. With
        // neither a country nor an "area" extra, area becomes "86".
        if (smsCountry != null) {
            area = smsCountry.getPhonecode();
        } else if (area == null) {
            area = "86";
        }
        DeviceUtils.hideSoftKeyboard(this, edtUserName);

        // The keyboard is hidden before the request, so it does not cover the loading dialog the
        // presenter may show.
        mPresenter.login(userName, password, area);
    }

    /**
     * 忘记密码
     */
    void onClickForgotPassword() {
        AppUtils.startActivity(this, LoginForgetPwdActivity.class);
    }

    private long lastClickTime = 0;

    @OnClick(R.id.tv_sms_lgoin)
    void onClickSmsLgoin() {
        // Taps within 1000 ms of the last accepted one are dropped. For example, a tap 400 ms
        // later does nothing. An accepted tap passes the phone and area to
        // LoginVerificationCodeActivity and closes this screen.
        long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
        if (currentTimeMillis - lastClickTime > 1000) {
            lastClickTime = currentTimeMillis;
            Intent intent = new Intent(this, LoginVerificationCodeActivity.class);
            intent.putExtra("phone", edtUserName.getText().toString().trim());
            intent.putExtra("area", smsCountry != null ? smsCountry.getPhonecode() : area);
            AppUtils.startActivity(this, intent);
            finish();
        }
    }

    void onClickSmsCountry() {
        AppUtils.startActivity(this, PhoneSmsCountryActivity.class);
    }

    void onclickPrivacyAgreement() {
        // Opens the privacy page in CommonWebActivity with a localized title.
        CommonWebActivity.start(this, getString(R.string.user_privacy_agreement),
                "https://web.example/app/static/web/privacy.html");
    }

    void onclickServiceAgreement() {
        CommonWebActivity.start(this, getString(R.string.user_service_agreement),
                "https://web.example/app/static/web/service.html");
    }

    /**
     * Delivered on the main thread so the TextView can be updated. Events that carry no country
     * are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(SmsCountryHolder holder) {
        if (holder.getSmsCountry() != null) {
            smsCountry = holder.getSmsCountry();
            tvSmsCountry.setText("+" + smsCountry.getPhonecode() + " ");
        }
    }

    /**
     * Transaction id of the latest WeChat request. It is null until a request is sent.
     */
    private String transaction;

    /**
     * 微信登录: 向微信请求授权, 授权码由 WXEntryActivity 以 AuthEvent 发回
     */
    void onClickWeChatLogin() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = WeChatConfig.loginState;
        // The current time in milliseconds, as text, identifies this request when the AuthEvent
        // returns.
        transaction = String.valueOf(System.currentTimeMillis());
        req.transaction = transaction;
        WeChatConfig.api.sendReq(req);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(AuthEvent event) {
        // Only an event matching this screen's latest request reaches the presenter. Events from
        // other requests, or events arriving before any request, are ignored.
        if (transaction != null && transaction.equals(event.getTransaction())) {
            mPresenter.wxLogin(event.getCode());
        }
    }

    @Override
    public void wxBindMobile(WxUserInfoEntity wxUserInfo) {
        // Opens the mobile-binding screen with the WeChat user info in the "WxUserInfoEntity"
        // extra, then closes this one.
        Intent intent = new Intent(this, WechatBindingMobilePhoneActivity.class);
        intent.putExtra("WxUserInfoEntity", wxUserInfo);
        AppUtils.startActivity(this, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the register call in initView.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void loginSuccess() {
        finish();
    }

    @Override
    public void showLoading() {
        // The waiting dialog stays up until stopLoading closes it.
        LoadingDialog.showWaittingDialog(this, true);
    }

    @Override
    public void stopLoading() {
        LoadingDialog.closeWaittingDialog();
    }

    @Override
    public void showMessage(String info) {
        AppUtils.makeText(getContext(), info);
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context, for example for the toasts in showMessage.
        return this;
    }
}
