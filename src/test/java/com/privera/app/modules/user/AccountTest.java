/*
 * Drives the user screens. Settings shows the account and cache size, cleans the cache and logs
 * out. The tests then cover an SMS-code password change and a switch to Chinese that must reach
 * strings, the home screen and request headers, followed by the help, about and account-closing
 * screens, profile editing with an avatar upload, another user's home and feedback. Each test
 * stores a login through the shared base and opens screens directly or from the intents they
 * start. Results are checked on screen, in the stored user and in the test server's accounts.
 */
package com.privera.app.modules.user;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.privera.app.R;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.core.utils.LanguageUtils;
import com.privera.app.modules.user.ui.activity.AboutusActivity;
import com.privera.app.modules.user.ui.activity.ApplicationForCancellationActivity;
import com.privera.app.modules.user.ui.activity.FeedbackActivity;
import com.privera.app.modules.user.ui.activity.HeplSafetyActivity;
import com.privera.app.modules.user.ui.activity.LanguageSettingsActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.modules.user.ui.activity.LogoutAccountActivity;
import com.privera.app.modules.user.ui.activity.LogoutAccountCancellationResultActivity;
import com.privera.app.modules.user.ui.activity.SettingActivity;
import com.privera.app.modules.user.ui.activity.SettingUpdatePwdActivity;
import com.privera.app.modules.user.ui.activity.UserHomeActivity;
import com.privera.app.modules.user.ui.activity.UserInfoEditActivity;
import com.privera.app.modules.welcome.ui.activity.MainActivity;
import com.privera.app.widget.CommonWebActivity;
import com.privera.server.AccountEndpoints;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Locale;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Settings, password, language, help and safety, closing the account, profile, user home, feedback. */
public class AccountTest extends UserTestCase {

    private SettingActivity settings(String mobile) {
        storeLogin(app, mobile);
        return open(SettingActivity.class);
    }

    @Test
    public void settings_showsTheAccountCleansTheCacheAndLogsOut() throws Exception {
        // A 2048-byte file makes the cache exactly 2.00KB, since 2048 / 1024 = 2.
        Files.write(new File(app.getCacheDir(), "page.html").toPath(), new byte[2048]);
        SettingActivity settings = settings(MOBILE);
        // Only the first three and last four digits of the phone are shown.
        assertEquals("138****8000", text(settings, R.id.tv_user_phone));
        assertEquals(settings.getString(R.string.Unbound), text(settings, R.id.tv_bind_status));
        assertEquals(settings.getString(R.string.Language_default_selection), text(settings, R.id.tv_language_settings));
        assertEquals("2.00KB", text(settings, R.id.tv_cache));
        tap(settings, R.id.ll_clean_cache);
        assertEquals("0.00B", text(settings, R.id.tv_cache));
        assertFalse(new File(app.getCacheDir(), "page.html").exists());
        tap(settings, R.id.lly_replace_pwd);
        assertEquals(SettingUpdatePwdActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        tap(settings, R.id.ll_feedback);
        assertEquals(FeedbackActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        tap(settings, R.id.txt_logout);
        // Logging out finishes settings and removes both the stored user and the saved login
        // state.
        assertTrue(settings.isFinishing());
        assertNull(storedUser());
        assertNull(DataHelper.getStringSF(app, "LOGIN_STATE"));
    }

    @Test
    public void changePassword_mismatchThenUpdated() {
        storeLogin(app, MOBILE);
        SettingUpdatePwdActivity screen = open(SettingUpdatePwdActivity.class);
        assertEquals("138****8000", text(screen, R.id.edt_phone));
        tap(screen, R.id.txt_send_code);
        type(screen, R.id.edtxt_code, sms(MOBILE));
        type(screen, R.id.edtxt_pwd, "abc12345");
        type(screen, R.id.edtxt_confirm_pwd, "abc12346");
        tap(screen, R.id.txt_submit);
        // Passwords that differ in one character are refused on screen.
        awaitToast(screen.getString(R.string.Inconsistent_password_entered_twice));
        type(screen, R.id.edtxt_confirm_pwd, "abc12345");
        tap(screen, R.id.txt_submit);
        // the tip, not the loading dialog shown while the request runs
        idleMainUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !(ShadowDialog.getLatestDialog() instanceof ProgressDialog));
        // Advancing the main looper by a second lets the delayed close run after the tip; the
        // server then holds the new password.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(screen.isFinishing());
        assertEquals("abc12345", server.findAccount("mobile", MOBILE).get("password").getAsString());
    }

    @Test
    public void language_chineseIsKeptAndAppliedToStringsAndRequests() {
        // With the privacy terms marked agreed, the home screen must not open the agreement
        // dialog, which the check below relies on.
        DataHelper.setStringSF(app, "PRIVACY_AGREED", "1");
        SettingActivity settings = settings(MOBILE);
        tap(settings, R.id.ll_language_settings);
        LanguageSettingsActivity language = open(LanguageSettingsActivity.class, nextStarted(settings));
        tap(language, R.id.ll_chinese);
        assertTrue(language.isFinishing());
        // Choosing Chinese finishes both the language screen and the settings screen beneath it.
        assertTrue(settings.isFinishing());
        assertEquals(Locale.CHINA, LanguageUtils.getLanguageType(app));
        Intent backHome = nextStarted(language);
        // The restart clears the task, so home is rebuilt under the new locale.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, backHome.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK);
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class, backHome).setup();
        TextView homeTab = (TextView) ((ViewGroup) home.get().findViewById(R.id.widget_main_btn_1)).getChildAt(1);
        assertEquals("首页", homeTab.getText().toString());
        Dialog shown = ShadowDialog.getLatestDialog();
        assertTrue(shown == null || shown.findViewById(R.id.tv_agree) == null);
        home.pause().stop().destroy();
        SettingActivity again = open(SettingActivity.class);
        // Reopened settings shows the chosen language and a Chinese title, so the choice is stored
        // and not just held by the old screens.
        assertEquals("简体中文", text(again, R.id.tv_language_settings));
        assertEquals("设置", text(again, R.id.toolbar_title));
        LoginPasswordActivity login = open(LoginPasswordActivity.class,
                new Intent(app, LoginPasswordActivity.class).putExtra("source", "settings"));
        type(login, R.id.edit_user_name, "13900000000");
        type(login, R.id.edit_user_password, PASSWORD);
        tap(login, R.id.btn_login);
        // An unknown number is refused by the server, and the message arrives in Chinese.
        awaitToast("账号不存在");
        // The request carried the chosen language in its accept-language header.
        assertEquals("zh-CN", server.lastHeaders("api/user/login").get("accept-language"));
    }

    @Test
    public void helpAndSafety_opensAboutUsWithItsContactsAndClosingTheAccount() {
        storeLogin(app, MOBILE);
        HeplSafetyActivity help = open(HeplSafetyActivity.class);
        tap(help, R.id.ll_logout_account);
        assertEquals(LogoutAccountActivity.class.getName(), nextStarted(help).getComponent().getClassName());
        tap(help, R.id.ll_about_us);
        AboutusActivity about = open(AboutusActivity.class, nextStarted(help));
        assertEquals("v1.0.0", text(about, R.id.tv_versionName));
        tap(about, R.id.lly_OfficialMailbox);
        // The mailbox item copies the address to the clipboard rather than starting a mail app.
        assertEquals("info@company.example", ((ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE)).getText().toString());
        tap(about, R.id.ll_officialwebsite);
        assertEquals(CommonWebActivity.class.getName(), nextStarted(about).getComponent().getClassName());
        // The call permission is granted first, so the phone item goes on to start the dialer.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(about, R.id.ll_ReportPhone);
        Intent dial = nextStarted(about);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals(Uri.parse("tel:000-00000000"), dial.getData());
    }

    @Test
    public void closeAccount_emptyReasonThenAppliedLoginClearedScreensClosed() {
        // Settings, help and closing are opened first so the test can check that success finishes
        // all three.
        SettingActivity settings = settings(MOBILE);
        HeplSafetyActivity help = open(HeplSafetyActivity.class);
        LogoutAccountActivity closing = open(LogoutAccountActivity.class);
        tap(closing, R.id.tv_Application_for_cancellation);
        ApplicationForCancellationActivity apply = open(ApplicationForCancellationActivity.class, nextStarted(closing));
        // Submitting without a reason shows a toast and sends nothing.
        tap(apply, R.id.tv_submit);
        awaitToast(apply.getString(R.string.Please_write_down_the_main_reasons));
        type(apply, R.id.et_content, "不再出行了");
        tap(apply, R.id.tv_submit);
        // The apply screen finishes only after the server accepts, so this waits for the reply.
        idleMainUntil(apply::isFinishing);
        LogoutAccountCancellationResultActivity result = open(LogoutAccountCancellationResultActivity.class, nextStarted(apply));
        assertTrue(result.findViewById(R.id.success).isShown());
        assertTrue(closing.isFinishing() && help.isFinishing() && settings.isFinishing());
        assertNull(storedUser());

        LoginPasswordActivity login = open(LoginPasswordActivity.class,
                new Intent(app, LoginPasswordActivity.class).putExtra("source", "test"));
        type(login, R.id.edit_user_name, MOBILE);
        type(login, R.id.edit_user_password, PASSWORD);
        tap(login, R.id.btn_login);
        // The server now refuses password login for the closing account.
        awaitToast("This account is being closed");
    }

    @Test
    public void closeAccount_secondRequestIsRefused() {
        storeLogin(app, MOBILE);
        ApplicationForCancellationActivity first = open(ApplicationForCancellationActivity.class);
        type(first, R.id.et_content, "换号了");
        tap(first, R.id.tv_submit);
        idleMainUntil(first::isFinishing);
        nextStarted(first); // the first one's result page (the started screens are the app's, not the screen's)
        // The first request cleared the login, so the user is stored again before the second try.
        storeLogin(app, MOBILE);
        ApplicationForCancellationActivity second = open(ApplicationForCancellationActivity.class);
        type(second, R.id.et_content, "换号了");
        tap(second, R.id.tv_submit);
        // The refusal also starts the result screen once the reply arrives, so the test polls for
        // it.
        idleMainUntil(() -> shadowOf(second).peekNextStartedActivity() != null);
        Intent result = shadowOf(second).getNextStartedActivity();
        assertEquals(LogoutAccountCancellationResultActivity.class.getName(), result.getComponent().getClassName());
        // The extra defaults to true here, so false must come from the screen; the server's
        // message is passed as msg.
        assertFalse(result.getBooleanExtra("result", true));
        assertEquals("A closing request has already been submitted", result.getStringExtra("msg"));
        // Unlike a success, a refusal leaves the apply screen open.
        assertFalse(second.isFinishing());
    }

    @Test
    public void editProfile_nicknameSexAndAvatar() throws Exception {
        // Points the object-storage upload at the test server, so the avatar bytes can be read
        // back from it.
        System.setProperty("qcloud.cos.url", server.url() + "cos");
        storeLogin(app, MOBILE);
        UserInfoEditActivity edit = open(UserInfoEditActivity.class);
        assertEquals("PV1001", text(edit, R.id.tv_jixianID));
        assertEquals(edit.getString(R.string.male), text(edit, R.id.tv_sex));
        tap(edit, R.id.tv_user_name);
        Dialog name = ShadowDialog.getLatestDialog();
        ((EditText) name.findViewById(R.id.et_comment)).setText("旅行家");
        name.findViewById(R.id.tv_sub_comment).performClick();
        // The nickname reaches the stored user after the server accepts it, and the screen then
        // shows it.
        idleMainUntil(() -> "旅行家".equals(storedUser().getNickName()));
        assertEquals("旅行家", text(edit, R.id.tv_user_name));
        tap(edit, R.id.ll_my_sex);
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_female).performClick();
        // Choosing female stores sex as "2".
        idleMainUntil(() -> "2".equals(storedUser().getSex()));

        File picture = new File(app.getCacheDir(), "me.jpg");
        byte[] bytes = "a picture".getBytes("UTF-8");
        Files.write(picture.toPath(), bytes);
        tap(edit, R.id.personal_avatar);
        // The avatar tap starts a picker for a result, which the test answers with the file's URI.
        ShadowActivity.IntentForResult pick = shadowOf(edit).getNextStartedActivityForResult();
        shadowOf(edit).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idleMainUntil(() -> storedUser().getAvatar().endsWith(".jpg"));
        try (InputStream in = new URL(storedUser().getAvatar()).openStream()) {
            // Reading the uploaded file back and comparing bytes checks that the picture itself
            // was sent.
            assertArrayEquals(bytes, readAll(in));
        }
        assertEquals(storedUser().getAvatar(), server.findAccount("mobile", MOBILE).get("avatar").getAsString());
    }

    /**
     * One read into a 64-byte buffer, trimmed to the count it returns; the nine-byte picture fits.
     */
    private static byte[] readAll(InputStream in) throws Exception {
        byte[] buffer = new byte[64];
        int n = in.read(buffer);
        return Arrays.copyOf(buffer, n);
    }

    @Test
    public void userHome_showsTheUserAndRefusesAnUnknownOne() {
        storeLogin(app, MOBILE);
        UserHomeActivity home = open(UserHomeActivity.class,
                new Intent(app, UserHomeActivity.class).putExtra(UserHomeActivity.USER_ID_TAG, "1002"));
        // The loaded user's name appears both in the profile and in the toolbar.
        idleMainUntil(() -> "Amy".equals(text(home, R.id.user_name)));
        assertEquals("Amy", text(home, R.id.toolbar_title));
        open(UserHomeActivity.class, new Intent(app, UserHomeActivity.class).putExtra(UserHomeActivity.USER_ID_TAG, "9999"));
        // An id the server does not know gives a toast.
        awaitToast("User not found");
    }

    @Test
    public void feedback_emptyThenSent() {
        storeLogin(app, MOBILE);
        FeedbackActivity feedback = open(FeedbackActivity.class);
        // Text of only spaces counts as empty and is refused.
        type(feedback, R.id.et_content, "   ");
        tap(feedback, R.id.tv_submit);
        awaitToast(feedback.getString(R.string.Please_write_down_your_valuable_suggestions_and_comments));
        type(feedback, R.id.et_content, " 希望增加更多酒店 ");
        tap(feedback, R.id.tv_submit);
        awaitToast(feedback.getString(R.string.Submitted_successfully_thank_you_for_your_support__we_will_reply_as_soon_as_possible));
        // After sending, the field is cleared.
        assertEquals("", text(feedback, R.id.et_content));
        // The server received the content without its surrounding spaces.
        assertEquals("希望增加更多酒店", AccountEndpoints.feedbackReceived(server).get(0).get("content").getAsString());
    }
}
