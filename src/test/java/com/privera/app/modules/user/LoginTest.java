/*
 * Drives the login screens through their widgets against the backend: password login and its
 * rejections, the privacy consent dialog, SMS-code login, the three-step password reset and the
 * country-code picker. Most tests start through loginScreen, so consent is already given, and
 * follow each started activity via nextStarted. A login counts as successful when the screen
 * finishes and the device holds LOGIN_STATE and the stored user bean.
 */
package com.privera.app.modules.user;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.webkit.WebView;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.user.ui.activity.LoginForgetPwdActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.modules.user.ui.activity.LoginVerificationCodeActivity;
import com.privera.app.modules.user.ui.activity.PhoneSmsCountryActivity;
import com.privera.app.modules.welcome.ui.dialog.PrivacyProtectionDialog;
import com.privera.app.widget.CommonWebActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Password login, SMS-code login, reset password, country code, privacy consent. */
public class LoginTest extends UserTestCase {

    /** The login screen, past the privacy dialog (agreed). */
    private LoginPasswordActivity loginScreen() {
        // The privacy dialog is the latest dialog as the screen opens. Agreeing here frees the
        // other tests from it, while the consent test opens the screen directly to work the dialog
        // itself.
        LoginPasswordActivity login = open(LoginPasswordActivity.class);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree).performClick();
        return login;
    }

    /**
     * Fills both fields and taps login. Called again on the same screen, it overwrites the earlier
     * text, so one screen can try several accounts in a row.
     */
    private void login(LoginPasswordActivity login, String mobile, String password) {
        type(login, R.id.edit_user_name, mobile);
        type(login, R.id.edit_user_password, password);
        tap(login, R.id.btn_login);
    }

    @Test
    public void passwordLogin_savesTheLoginAndCloses() {
        LoginPasswordActivity login = loginScreen();
        login(login, MOBILE, PASSWORD);
        // The screen finishes only once the backend accepts. idleMainUntil pumps the main looper
        // because the answer arrives through it.
        idleMainUntil(login::isFinishing);
        assertEquals("Successful", DataHelper.getStringSF(app, "LOGIN_STATE"));
        assertEquals("小旅", storedUser().getNickName());
    }

    @Test
    public void passwordLogin_shortPhoneUnknownAccountWrongPassword() {
        LoginPasswordActivity login = loginScreen();
        type(login, R.id.edit_user_name, "12345");
        type(login, R.id.edit_user_password, PASSWORD);
        assertFalse(login.findViewById(R.id.btn_login).isEnabled());
        // The trailing space makes the text six characters long and enables the button, yet the
        // toast shows the number is still judged too short.
        login(login, "12345 ", PASSWORD);
        awaitToast(login.getString(R.string.mobile_number_cannot_be_less_than_6_digits));
        // The first number is well formed but has no seed account, and the next attempt uses the
        // seed mobile with a wrong password. Each failure comes back as a server toast, and the
        // screen stays open.
        login(login, "13900000000", PASSWORD);
        awaitToast("Account not found");
        login(login, MOBILE, "travel2025");
        awaitToast("Wrong password");
        assertFalse(login.isFinishing());
        assertNull(storedUser());
    }

    @Test
    public void privacyConsent_linksOpenTheAgreementsAndRefusingCloses() {
        LoginPasswordActivity login = open(LoginPasswordActivity.class);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.tv_privacy_agreement).performClick();
        // The agreement link starts the web screen, which is built from that intent and must show
        // the agreement title and load PRIVACY_URL.
        CommonWebActivity web = open(CommonWebActivity.class, nextStarted(login));
        assertEquals(login.getString(R.string.user_privacy_agreement), text(web, R.id.toolbar_title));
        assertEquals(PrivacyProtectionDialog.PRIVACY_URL, shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
        // The dialog is still held from before the web screen opened. Disagreeing finishes the
        // login screen itself.
        dialog.findViewById(R.id.tv_disagree).performClick();
        assertTrue(login.isFinishing());
    }

    @Test
    public void smsLogin_sendsACodeAndLogsInWithIt() {
        LoginPasswordActivity login = loginScreen();
        type(login, R.id.edit_user_name, MOBILE);
        // The mobile typed on the password screen is carried over to the SMS login screen.
        tap(login, R.id.tv_sms_lgoin);
        LoginVerificationCodeActivity sms = open(LoginVerificationCodeActivity.class, nextStarted(login));
        assertEquals(MOBILE, text(sms, R.id.edt_phone));
        tap(sms, R.id.txt_send_code);
        String code = sms(MOBILE);
        // After sending, the button becomes a countdown ending in the "second" string and stays
        // disabled.
        assertTrue(text(sms, R.id.txt_send_code).endsWith(sms.getString(R.string.second)));
        assertFalse(sms.findViewById(R.id.txt_send_code).isEnabled());
        // Any code but the real one is wrong. Using 222222 only when the real code is 111111 keeps
        // the wrong guess distinct from it.
        type(sms, R.id.edtxt_code, code.equals("111111") ? "222222" : "111111");
        tap(sms, R.id.btn_login);
        awaitToast("Wrong verification code");
        // Retyping replaces the wrong code in the same field before the second tap.
        type(sms, R.id.edtxt_code, code);
        tap(sms, R.id.btn_login);
        idleMainUntil(sms::isFinishing);
        assertEquals(MOBILE, storedUser().getMobile());
    }

    @Test
    public void resetPassword_codeThenNewPasswordThenLogin() {
        LoginPasswordActivity login = loginScreen();
        tap(login, R.id.txt_forgot_password);
        LoginForgetPwdActivity reset = open(LoginForgetPwdActivity.class, nextStarted(login));
        type(reset, R.id.edt_phone, MOBILE);
        tap(reset, R.id.txt_send_code);
        String code = sms(MOBILE);
        // Submitting with no code is rejected on the device before the real code is typed.
        tap(reset, R.id.txt_submit);
        awaitToast(reset.getString(R.string.please_enter_verification_code));
        type(reset, R.id.edtxt_code, code);
        tap(reset, R.id.txt_submit);
        // Panels ll_2 and then ll_3 appear in turn as the backend accepts the code and then the
        // new password.
        idleMainUntil(() -> reset.findViewById(R.id.ll_2).isShown());
        type(reset, R.id.edtxt_pwd, "newpass2025");
        tap(reset, R.id.txt_confim);
        idleMainUntil(() -> reset.findViewById(R.id.ll_3).isShown());
        tap(reset, R.id.txt_login);
        assertTrue(reset.isFinishing());
        // The original login screen is still open below the reset screen and now accepts the new
        // password.
        login(login, MOBILE, "newpass2025");
        idleMainUntil(login::isFinishing);
    }

    @Test
    public void countryCode_pickedCountryIsShownAndUsed() {
        LoginPasswordActivity login = loginScreen();
        tap(login, R.id.ll_sms_country);
        PhoneSmsCountryActivity countries = open(PhoneSmsCountryActivity.class, nextStarted(login));
        RecyclerView list = countries.findViewById(R.id.recyclerView);
        idleMainUntil(() -> list.getAdapter().getItemCount() > 0);
        // The list has no parent to size it, so it is measured and laid out by hand to bind its
        // rows.
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals("+86", ((TextView) list.getChildAt(0).findViewById(R.id.txt_content)).getText().toString());
        // Picking row 2 finishes the picker, and the login screen shows "+1" followed by a space.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertTrue(countries.isFinishing());
        assertEquals("+1 ", text(login, R.id.tv_sms_country));
        // Amy's seed account is in area 1, and with +1 picked her number alone logs in.
        login(login, AMY, "sunnyday88");
        idleMainUntil(login::isFinishing);
        assertEquals("Amy", storedUser().getNickName());
    }
}
