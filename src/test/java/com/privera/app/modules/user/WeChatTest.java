/*
 * Tests WeChat binding from Settings and WeChat login, using a WeChatApp installed into the app
 * before each test. Its confirmAuth hands the app an authorization code that the backend issues
 * for an openid. Binding results are read from toasts, the status text and the stored user, and a
 * new WeChat login ends on the phone-binding screen.
 */
package com.privera.app.modules.user;

import android.content.Intent;

import com.privera.app.R;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.modules.user.ui.activity.SettingActivity;
import com.privera.app.modules.user.ui.activity.WechatBindingMobilePhoneActivity;
import com.privera.server.AccountEndpoints;
import com.tencent.mm.WeChatApp;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** WeChat binding in Settings, WeChat login and binding a phone after it. */
public class WeChatTest extends UserTestCase {

    /**
     * LU is held by no account until it is bound, while AMY_WX already belongs to Amy's seed
     * account.
     */
    private static final String LU = "o_lu_2024";
    private static final String AMY_WX = "o_amy_2024";

    private WeChatApp wechat;

    @Before
    public void installWeChat() {
        // Each test installs its own WeChatApp on the app.
        wechat = WeChatApp.install(app);
    }

    private String code(String openid) {
        // Asks the backend to issue an authorization code for this openid, the code WeChat would
        // pass back after the user confirms.
        return AccountEndpoints.wxAuthCode(server, openid);
    }

    private LoginPasswordActivity loginScreen() {
        // Opened with a source extra; these tests tap WeChat login directly and never answer the
        // privacy dialog.
        return open(LoginPasswordActivity.class, new Intent(app, LoginPasswordActivity.class).putExtra("source", "test"));
    }

    @Test
    public void settings_bindThenUnbind() {
        storeLogin(app, MOBILE);
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.ll_Binding_WeChat);
        // Binding LU to the MOBILE account makes the status show LU's WeChat nickname and marks
        // the stored user as bound.
        wechat.confirmAuth(code(LU));
        awaitToast(settings.getString(R.string.Bind_successfully));
        assertEquals("旅行的鹿", text(settings, R.id.tv_bind_status));
        assertTrue(storedUser().isBindWxOpen());

        tap(settings, R.id.ll_Binding_WeChat);
        // Tapping the row again while bound shows a dialog, and its ll_1 row unbinds.
        ShadowDialog.getLatestDialog().findViewById(R.id.ll_1).performClick();
        awaitToast(settings.getString(R.string.Unbundled_successfully));
        assertEquals(settings.getString(R.string.Unbound), text(settings, R.id.tv_bind_status));
    }

    @Test
    public void settings_bindRefusesAWeChatOfAnotherAccount() {
        storeLogin(app, MOBILE);
        SettingActivity settings = open(SettingActivity.class);
        tap(settings, R.id.ll_Binding_WeChat);
        // AMY_WX already belongs to Amy, so binding it to the MOBILE account is refused and the
        // status stays unbound.
        wechat.confirmAuth(code(AMY_WX));
        awaitToast("This WeChat account is bound to another account");
        assertEquals(settings.getString(R.string.Unbound), text(settings, R.id.tv_bind_status));
    }

    @Test
    public void login_boundWeChatLogsInAndItsCodeWorksOnce() {
        LoginPasswordActivity login = loginScreen();
        tap(login, R.id.iv_wechat_login);
        String code = code(AMY_WX);
        wechat.confirmAuth(code);
        idleMainUntil(login::isFinishing);
        assertEquals("Amy", storedUser().getNickName());

        LoginPasswordActivity again = loginScreen();
        tap(again, R.id.iv_wechat_login);
        // The first code is replayed. The backend accepts a code once, so this second login gets
        // the expired-authorization toast.
        wechat.confirmAuth(code);
        awaitToast("The WeChat authorization has expired, please try again");
    }

    @Test
    public void login_newWeChatBindsAPhoneWithItsCodeThenLogsIn() {
        LoginPasswordActivity login = loginScreen();
        tap(login, R.id.iv_wechat_login);
        wechat.confirmAuth(code(LU));
        // An unbound WeChat still finishes the login screen, which then starts the phone-binding
        // screen.
        idleMainUntil(login::isFinishing);
        WechatBindingMobilePhoneActivity bind = open(WechatBindingMobilePhoneActivity.class, nextStarted(login));
        type(bind, R.id.edt_phone, MOBILE);
        tap(bind, R.id.txt_send_code);
        String code = sms(MOBILE);
        // A wrong code is tried first, chosen so it can never equal the real one.
        type(bind, R.id.edtxt_code, code.equals("111111") ? "222222" : "111111");
        tap(bind, R.id.txt_submit);
        awaitToast("Wrong verification code");
        type(bind, R.id.edtxt_code, code);
        tap(bind, R.id.txt_submit);
        idleMainUntil(bind::isFinishing);
        assertEquals(MOBILE, storedUser().getMobile());
        // The bound account is the MOBILE one, and it now carries LU's WeChat nickname.
        assertEquals("旅行的鹿", storedUser().getWechatNickName());
    }
}
