/*
 * Starts MainActivity through MainScreens and checks what the start depends on. That covers
 * privacy consent and whether agreeing is kept, the version check with its optional and forced
 * update dialogs, loading the signed-in user and the notice badge, expired logins, and each "me"
 * menu row for guests and signed-in users. Dialogs are read from ShadowDialog and started screens
 * from the activity's started-intent queue, so each started call consumes one intent in order. The
 * helpers near the end settle the looper and force an expired login through the itinerary screen.
 */
package com.privera.app.modules.welcome;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.privera.app.R;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.home.ui.fragment.HomeFragment;
import com.privera.app.modules.order.ui.activity.OrderListActivity;
import com.privera.app.modules.product.ui.activity.ItineraryActivity;
import com.privera.app.modules.qa.ui.activity.ChatHistoryActivity;
import com.privera.app.modules.qa.ui.activity.QAActivity;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.user.ui.activity.FavoritesActivity;
import com.privera.app.modules.user.ui.activity.LoginPasswordActivity;
import com.privera.app.modules.user.ui.activity.SettingActivity;
import com.privera.app.modules.user.ui.activity.UserInfoEditActivity;
import com.privera.app.modules.welcome.ui.activity.MainActivity;
import com.privera.app.testing.MainScreens;
import com.privera.server.MainEndpoints;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The start, the version check, the signed-in user and notices, the "me" menu. */
public class MainActivityTest extends MainScreens {

    private static AlertDialog updateDialog() {
        // Only the update offer is an AlertDialog, unlike the privacy dialog, so waiting for that
        // type shows the version answer has arrived.
        idleMainUntil(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog);
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message(Dialog dialog) {
        // android.R.id.message is the view the AlertDialog fills with its message.
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    private UserEntity storedUser() {
        // Reads the same key storeLogin writes; it is null once no login is stored.
        return DataHelper.getDeviceData(app, "KEY_USER_BEAN");
    }

    @Test
    public void start_showsHomeAndTheBarAndAsksForConsent() {
        MainActivity main = start().get();
        // Right after start, the fragment in baseFragmentContainer is the home page.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.baseFragmentContainer) instanceof HomeFragment);
        assertTrue(main.findViewById(R.id.main_bottom_layout).isShown());
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        // Without a login, the second tab starts the password login even while the privacy dialog
        // is up.
        tap(main, R.id.widget_main_btn_2);
        started(main, LoginPasswordActivity.class);
        // Refusing consent finishes the main activity.
        tap(privacy.findViewById(R.id.tv_disagree));
        assertTrue(main.isFinishing());
    }

    @Test
    public void versionCheck_offersTheNewerVersion() {
        MainActivity main = startAgreed();
        AlertDialog update = updateDialog();
        // The seeded release notes are shown word for word.
        assertEquals("1. 首页搜索更快\n2. 我的订单加入「我的」菜单\n3. 修复已知问题", message(update));
        // The negative button is visible, so this update can be put off.
        assertTrue(update.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        tap(update.getButton(DialogInterface.BUTTON_POSITIVE));
        // Accepting opens the seeded apk link with ACTION_VIEW, and the app keeps running.
        Intent download = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("https://example.com/privera/privera-1.1.0.apk", download.getDataString());
        assertFalse(main.isFinishing());
    }

    @Test
    public void signedIn_loadsTheUserAndShowsTheNoticeBadge() {
        // The token issued by storeLogin must still be the stored one after the main screen loads
        // the user again.
        String token = storeLogin(app, MOBILE).getToken();
        MainActivity main = home();
        // The badge appears once the signed-in user's notices arrive.
        idleMainUntil(() -> badgeShown(main));
        assertEquals(token, storedUser().getToken());
        assertEquals("小旅", storedUser().getNickName());
    }

    @Test
    public void loggingIn_showsTheNoticesOfTheNewLogin() {
        MainActivity main = home();
        assertFalse(badgeShown(main));
        tap(main, R.id.widget_main_btn_2);
        LoginPasswordActivity login = open(LoginPasswordActivity.class, started(main, LoginPasswordActivity.class));
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        ((EditText) login.findViewById(R.id.edit_user_name)).setText(MOBILE);
        ((EditText) login.findViewById(R.id.edit_user_password)).setText(PASSWORD);
        tap(login, R.id.btn_login);
        // The open main screen picks up the new login without a restart and shows its notices. The
        // second tab then starts QAActivity instead of the login.
        idleMainUntil(() -> badgeShown(main));
        tap(main, R.id.widget_main_btn_2);
        started(main, QAActivity.class);
    }

    @Test
    public void loginExpired_clearsTheBadgeAndOpensThePasswordLogin() {
        storeLogin(app, MOBILE);
        MainActivity main = home();
        idleMainUntil(() -> badgeShown(main));
        // Resetting the server state ends the session, so the next authorised request is refused.
        server.reset(); // the session ends on the server
        tapMenu(main, R.id.ll_itinerary);
        // The itinerary screen sends its request at once, and the main screen is expected to react
        // by starting the login.
        open(ItineraryActivity.class, started(main, ItineraryActivity.class));
        idleMainUntil(() -> shadowOf(main).peekNextStartedActivity() != null);
        started(main, LoginPasswordActivity.class);
        // The expiry clears both the badge and the stored user.
        assertFalse(badgeShown(main));
        assertNull(storedUser());
    }

    @Test
    public void meMenu_signedIn_showsTheUserAndOpensEachScreen() {
        storeLogin(app, MOBILE);
        MainActivity main = home();
        tap(main, R.id.widget_main_btn_3);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertEquals("小旅", ((TextView) menu.findViewById(R.id.user_name)).getText().toString());
        assertFalse(menu.findViewById(R.id.ll_not_logged_on).isShown());
        // Tapping the user header starts the profile editor and closes the menu, so tapMenu
        // reopens the menu for each later row.
        tap(menu.findViewById(R.id.ll_already_logged));
        started(main, UserInfoEditActivity.class);
        assertFalse(menu.isShowing());
        tapMenu(main, R.id.ll_itinerary);
        started(main, ItineraryActivity.class);
        tapMenu(main, R.id.ll_order);
        started(main, OrderListActivity.class);
        tapMenu(main, R.id.ll_favorites);
        started(main, FavoritesActivity.class);
        tapMenu(main, R.id.ll_chat_record);
        started(main, ChatHistoryActivity.class);
        tapMenu(main, R.id.ll_settings);
        started(main, SettingActivity.class);
    }

    @Test
    public void meMenu_guest_offersTheLogin() {
        MainActivity main = home();
        tap(main, R.id.widget_main_btn_3);
        Dialog menu = ShadowDialog.getLatestDialog();
        assertTrue(menu.findViewById(R.id.ll_not_logged_on).isShown());
        assertFalse(menu.findViewById(R.id.ll_already_logged).isShown());
        tap(menu.findViewById(R.id.ll_not_logged_on));
        started(main, LoginPasswordActivity.class);
        // For a guest, settings also starts the password login instead of its own screen.
        tapMenu(main, R.id.ll_settings);
        started(main, LoginPasswordActivity.class);
    }

    @Test
    public void meMenu_shareOpensTheShareSheet() {
        MainActivity main = home();
        tapMenu(main, R.id.ll_share);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        // Sharing goes through a chooser that wraps an ACTION_SEND carrying main_share_text.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(main.getString(R.string.main_share_text), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    // The rules they rest on

    private static boolean privacyAsked() {
        // Every shown dialog is checked, not just the latest, so a dialog shown after the privacy
        // dialog does not hide it.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.findViewById(R.id.tv_agree) != null) {
                return true;
            }
        }
        return false;
    }

    /** Runs the main looper a while, for answers that change nothing on the screen. */
    private static void settle() {
        // idleMainUntil needs a condition, so the clock serves as one, giving about 300 ms of
        // looper turns.
        long until = System.currentTimeMillis() + 300;
        idleMainUntil(() -> System.currentTimeMillis() > until);
    }

    /** A screen's request with a login the server no longer knows (the itineraries ask for it at once). */
    private void expireOnTheItineraries() {
        storeLogin(app, MOBILE);
        server.reset();
        // Toasts are cleared so the wait below sees this request's Login_expired toast, not one
        // from an earlier expiry.
        ShadowToast.reset();
        open(ItineraryActivity.class, new Intent(app, ItineraryActivity.class));
        idleMainUntil(() -> ShadowToast.showedToast(app.getString(R.string.Login_expired)));
    }

    @Test
    public void privacy_agreeingIsKeptRefusingIsNot() {
        MainActivity first = start().get();
        // Refusing ends this start and is not kept, so the next start asks again.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_disagree));
        assertTrue(first.isFinishing());
        start();
        assertTrue(privacyAsked());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        // Agreeing lets the version check run, and its dialog is dismissed before the next start.
        updateDialog().dismiss();
        start();
        // Agreeing once is kept: the third start shows no privacy dialog and still reaches the
        // update offer.
        assertFalse(privacyAsked());
        updateDialog();
    }

    @Test
    public void versionCheck_onlyANewerVersionIsOfferedAndAForcedOneCannotBePutOff() {
        // With the installed version code raised to 2, the seeded release is not newer, so no
        // offer should follow.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 2;
        startAgreed();
        // Waiting until the server has seen the version request and then settling gives a dialog
        // time to appear, and none is an AlertDialog.
        idleMainUntil(() -> server.lastHeaders("api/app/appversion") != null);
        settle();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);

        // A forced release with code 3 is published, which is newer than the installed 2.
        JsonObject forced = new JsonObject();
        forced.addProperty("appVersionCode", "3");
        forced.addProperty("appAddress", "https://example.com/privera/privera-2.0.0.apk");
        forced.addProperty("forceUpdate", "1");
        forced.addProperty("updateInfo", "必须更新");
        MainEndpoints.publish(server, forced);
        MainActivity main = start().get();
        AlertDialog update = updateDialog();
        assertEquals("必须更新", message(update));
        // A forced offer hides the put-off button and ignores back.
        assertFalse(update.getButton(DialogInterface.BUTTON_NEGATIVE).isShown());
        update.onBackPressed();
        assertTrue(update.isShowing());
        tap(update.getButton(DialogInterface.BUTTON_POSITIVE));
        assertEquals("https://example.com/privera/privera-2.0.0.apk", shadowOf(main).getNextStartedActivity().getDataString());
        // Accepting the forced update also finishes the app.
        assertTrue(main.isFinishing());
    }

    @Test
    public void loginExpired_opensTheLoginOnceUntilTheUserIsBack() {
        // The controller is kept so the main screen can be paused and resumed later in the test.
        ActivityController<MainActivity> controller = start();
        MainActivity main = controller.get();
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_agree));
        expireOnTheItineraries();
        started(main, LoginPasswordActivity.class);
        // A second expiry while still away from the main screen starts no further login.
        expireOnTheItineraries();
        assertNull(shadowOf(main).getNextStartedActivity());

        // Resuming re-arms it, so the next expiry starts the login again.
        controller.pause().resume(); // back on the main screen
        expireOnTheItineraries();
        started(main, LoginPasswordActivity.class);
    }
}
