package com.privera.app.modules.user;

import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.testing.AppTestCase;
import com.privera.server.AccountEndpoints;

/**
 * The user screens driven as a user does: open, type, tap, read the screen, the toast or the next screen.
 */
public abstract class UserTestCase extends AppTestCase {

    protected static final String PASSWORD = "travel2024";

    /** The code in the SMS the phone got. */
    protected static String sms(String mobile) {
        // The code arrives asynchronously. This waits until the backend has recorded one for this
        // number and returns the latest.
        idleMainUntil(() -> AccountEndpoints.lastSmsCode(server, mobile) != null);
        return AccountEndpoints.lastSmsCode(server, mobile);
    }

    protected UserEntity storedUser() {
        // The logged-in user as stored on the device; null once logged out.
        return DataHelper.getDeviceData(app, "KEY_USER_BEAN");
    }
}
