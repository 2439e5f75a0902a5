/*
 * Lets a signed-in user set a new password with an SMS code. The phone field shows the stored
 * number and is locked. sendCode asks the presenter to text the stored mobile and runs a 60-second
 * resend countdown. submit checks the code and both passwords before sending a reset request. Both
 * requests use the stored user's mobile and area read in initView, so initView must run before
 * either click. resetpwdSuccess shows a success tip and closes the screen a second later, and
 * onDestroy stops the countdown.
 */
package com.privera.app.modules.user.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.privera.app.R;
import com.privera.app.core.base.BaseToolbarActivity;
import com.privera.app.core.di.component.AppComponent;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.user.contract.RegisterContract;
import com.privera.app.modules.user.component.SettingUpdatePwdComponentImpl;
import com.privera.app.modules.user.di.UpdatePwdModule;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.entity.qo.ResetpwdQo;
import com.privera.app.modules.user.presenter.UpdatePwdPresenter;
import com.xiaokun.dialogtiplib.dialog_tip.TipLoadDialog;

import java.util.regex.Pattern;

/**
 * 设置修改密码页面
 */
public class SettingUpdatePwdActivity extends BaseToolbarActivity<UpdatePwdPresenter> implements RegisterContract.RegisterView {

    @BindView(R.id.edt_phone)
    EditText mEdtPhone;
    @BindView(R.id.edtxt_code)
    EditText mEdtxtCode;
    @BindView(R.id.tv_pass_title)
    TextView tvPassTitle;
    @BindView(R.id.edtxt_pwd)
    EditText mEdtxtPwd;
    @BindView(R.id.txt_submit)
    TextView txtSubmit;
    /**
     * Accepts 8 to 16 ASCII letters or digits that are neither all digits nor all letters. For
     * example, "abc12345" passes, while "12345678" and "abcdefgh" fail, as does any symbol or a
     * 17th character.
     */
    private String regex = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{8,16}$";
    @BindView(R.id.edtxt_confirm_pwd)
    EditText mEdtxtConfirmPwd;
    private UserEntity userEntity;
    /**
     * Created along with the activity on the main thread, so the delayed finish in resetpwdSuccess
     * runs there.
     */
    private Handler handler = new Handler();
    public TipLoadDialog tipLoadDialog;

    /**
     * The stored user's area; it stays null when no user is stored.
     */
    private String area;
    /** The code countdown, cancelled when the screen goes. */
    private CountDownTimer timer;

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        SettingUpdatePwdComponentImpl.builder()
                .setAppComponent(appComponent)
                .setModule(new UpdatePwdModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initView() {
        // With no stored user an empty UserEntity is used instead, so later getMobile calls have
        // an object to call, and the phone field stays editable.
        userEntity = DataHelper.getDeviceData(getActivity(), "KEY_USER_BEAN");
        if (userEntity != null) {
            mEdtPhone.setText(userEntity.getEncryptionMobile());
            mEdtPhone.setEnabled(false);
            tvPassTitle.setText(R.string.new_password);
            area = userEntity.getArea();
        } else {
            userEntity = new UserEntity();
        }
    }

    @Override
    public void initData(Bundle savedInstanceState) {

    }

    @OnClick(R.id.txt_send_code)
    void sendCode(final TextView tv) {
        String phone = mEdtPhone.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            AppUtils.makeText(this, R.string.please_enter_your_mobile_number);
            return;
        }
        // The length check runs on the text shown in the field, which initView set from
        // getEncryptionMobile, while the request below sends getMobile. For example, 7 characters
        // pass, while 5 or 12 are rejected.
        if (phone.length() < 6 || phone.length() > 11) {
            AppUtils.makeText(this, R.string.Please_enter_the_correct_phone_number);
            return;
        }

        mPresenter.sendSms(userEntity.getMobile(), area);

        // Counts down 60 seconds in one-second ticks and disables the clicked view. With 42500 ms
        // left it shows 42 followed by the seconds string. On finish it re-enables the view and
        // shows the resend text.
        timer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv.setEnabled(false);
                tv.setText(millisUntilFinished / 1000 + getString(R.string.second));
            }

            @Override
            public void onFinish() {
                tv.setEnabled(true);
                tv.setText(R.string.regain);
            }
        };
        timer.start();
    }

    @OnClick(R.id.txt_submit)
    void submit() {
        String code = mEdtxtCode.getText().toString().trim();
        String password = mEdtxtPwd.getText().toString().trim();
        String confirmPassword = mEdtxtConfirmPwd.getText().toString().trim();
        // The checks run in order and stop at the first failure: empty code, new password against
        // the regex, confirmation against the regex, then the two passwords must match.
        if (TextUtils.isEmpty(code)) {
            AppUtils.makeText(this, R.string.please_enter_verification_code);
            return;
        }
        if (!Pattern.matches(regex, password)) {
            AppUtils.makeText(this, R.string.Password_must_be_8_digits_long_and_contain_numbers_letters);
            return;
        }
        if (!Pattern.matches(regex, confirmPassword)) {
            AppUtils.makeText(this, R.string.Password_must_be_8_digits_long_and_contain_numbers_letters);
            return;
        }
        if (!password.equals(confirmPassword)) {
            AppUtils.makeText(this, R.string.Inconsistent_password_entered_twice);
            return;
        }
        // The reset request takes its mobile and area from the stored user, not from the phone
        // field.
        ResetpwdQo qo = new ResetpwdQo();
        qo.setCaptcha(code);
        qo.setMobile(userEntity.getMobile());
        qo.setPassword(password);
        qo.setArea(area);
        mPresenter.resetPwd(qo);
    }

    @OnClick(R.id.txt_back)
    void onclickBack() {
        finish();
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public int getLayoutId(Bundle savedInstanceState) {
        return R.layout.activity_user_setting_updatepwd;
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

    @Override
    public void registerSuccess() {
        // Registration is part of the view contract; here it only shows a message and closes the
        // screen.
        AppUtils.makeText(getActivity(), R.string.registration_success);
        finish();
    }

    @Override
    public void resetpwdSuccess() {
        if (tipLoadDialog == null) {
            tipLoadDialog = new TipLoadDialog(this);
        }
        // The tip dialog is created on the first success and reused after that.
        tipLoadDialog.setNoShadowTheme().setMsgAndType(getString(R.string.password_has_been_updated), TipLoadDialog.ICON_TYPE_SUCCESS).show();
        // Closing waits 1000 ms so the success tip can be seen first.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        }, 1000);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            // Cancelling stops the ticks from updating the clicked view after the screen is gone.
            timer.cancel();
        }
    }
}
