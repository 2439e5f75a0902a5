package com.privera.app.modules.user;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.testing.AppTestCase;
import com.privera.server.AccountEndpoints;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/**
 * The user screens driven as a user does: open, type, tap, read the screen, the toast or the next screen.
 */
public abstract class UserTestCase extends AppTestCase {

    protected static final String MOBILE = "13800138000";
    protected static final String PASSWORD = "travel2024";
    protected static final String AMY = "5551234567";

    protected final Application app = RuntimeEnvironment.getApplication();

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap; the main looper then runs (ButterKnife takes one tap per looper turn). */
    protected static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void awaitToast(String text) {
        idleMainUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The code in the SMS the phone got. */
    protected static String sms(String mobile) {
        idleMainUntil(() -> AccountEndpoints.lastSmsCode(server, mobile) != null);
        return AccountEndpoints.lastSmsCode(server, mobile);
    }

    protected UserEntity storedUser() {
        return DataHelper.getDeviceData(app, "KEY_USER_BEAN");
    }

    protected Intent nextStarted(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }
}
