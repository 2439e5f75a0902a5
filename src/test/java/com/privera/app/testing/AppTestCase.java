package com.privera.app.testing;

import android.content.Context;
import android.os.Looper;

import com.privera.app.App;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs on 127.0.0.1 with a free port, the app's
 * API base URL setting points at it, and each test starts from its seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    protected static BackendServer server;

    @BeforeClass
    public static void startBackend() throws IOException {
        if (server == null) {
            server = new BackendServer().start(0);
        }
        System.setProperty(App.KEY_API_BASE_URL, server.url());
    }

    @Before
    public void resetState() {
        server.reset();
        ButterKnifeDebounce.reset();
    }

    /**
     * Logs the seed account with this mobile in on the backend and stores the login as the app keeps it
     * (LOGIN_STATE, KEY_USER_BEAN); returns the stored user.
     */
    protected static UserEntity storeLogin(Context context, String mobile) {
        UserEntity user = BackendServer.GSON.fromJson(server.issueToken(server.findAccount("mobile", mobile)), UserEntity.class);
        DataHelper.saveDeviceData(context, "KEY_USER_BEAN", user);
        DataHelper.setStringSF(context, "LOGIN_STATE", "Successful");
        return user;
    }

    /** Runs the main looper until the condition holds (results of requests arrive through it). */
    protected static void idleMainUntil(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
