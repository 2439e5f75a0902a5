package com.privera.app.testing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.privera.app.App;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.modules.product.entity.RouteDetailsBean;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.server.BackendServer;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: the backend stand-in runs on 127.0.0.1 with a free port, the app's
 * API base URL setting points at it, and each test starts from its seed data.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /** the seed accounts (stubs/server/seed/user.json): 小旅, area 86, and Amy, area 1 */
    protected static final String MOBILE = "13800138000";
    protected static final String AMY = "5551234567";

    protected static BackendServer server;

    protected final Application app = RuntimeEnvironment.getApplication();

    @BeforeClass
    public static void startBackend() throws IOException {
        // The backend is static and starts once for the whole run, shared by all test classes;
        // port 0 takes any free port.
        if (server == null) {
            server = new BackendServer().start(0);
        }
        // The property is set before any screen of the class makes a request.
        System.setProperty(App.KEY_API_BASE_URL, server.url());
    }

    @Before
    public void resetState() {
        // Each test starts from the seed data, and logins issued earlier no longer count.
        server.reset();
        // This runs before each test, so a tap lost to the previous test cannot swallow this
        // test's first click.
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
        // Gives up after 10 seconds. The short sleep lets request threads deliver between two runs
        // of the looper.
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

    protected static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    protected Intent intent(Class<? extends Activity> screen) {
        return new Intent(app, screen);
    }

    protected static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    /** A tap; the main looper then runs (ButterKnife takes one tap per looper turn). */
    protected static void tap(View view) {
        view.performClick();
        // The idle runs ButterKnife's queued re-enable, so the next tap is not swallowed.
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void tap(Activity screen, int id) {
        tap(screen.findViewById(id));
    }

    protected static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    protected static void awaitToast(String text) {
        idleMainUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    protected static Intent nextStarted(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    protected static BaseQuickAdapter<?, ?> adapter(RecyclerView list) {
        return (BaseQuickAdapter<?, ?>) list.getAdapter();
    }

    /** How many items the list holds. */
    protected static int shown(RecyclerView list) {
        return adapter(list).getData().size();
    }

    /** Lays the list out on a tall screen, so every row (and the load-more row) is bound. */
    protected static RecyclerView layOut(RecyclerView list) {
        list.measure(0, 0);
        // 20000 px of height lays out every row, which also binds the load-more row and makes it
        // ask for more.
        list.layout(0, 0, 480, 20000);
        return list;
    }

    /** The row at this position, laid out. */
    protected static View row(RecyclerView list, int position) {
        // Throws NullPointerException when no row is laid out at that position.
        return layOut(list).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Lays the list out with the server down, so its load-more request fails (a toast says so), then,
     * with the server back, the list's view is asked for more again, as its load-more row asks it.
     */
    protected static void loadMoreFailsThenAsksAgain(RecyclerView list, BaseQuickAdapter.RequestLoadMoreListener view) throws IOException {
        // The count from before is kept so that only a new toast, the failure's, ends the wait.
        int toasts = ShadowToast.shownToastCount();
        server.stop();
        try {
            layOut(list);
            idleMainUntil(() -> ShadowToast.shownToastCount() > toasts);
        } finally {
            // The backend comes back even if the wait times out, so later tests still have it.
            server.restart();
        }
        // The listener is called directly: the load-more row asks only once until new data or
        // loadMoreComplete() clears its loading flag.
        view.onLoadMoreRequested();
    }

    /** The first product of a product list (favourites, search results). */
    protected static RouteDetailsBean first(RecyclerView list) {
        // Throws on an empty list, or when the items are not RouteDetailsBean.
        return (RouteDetailsBean) adapter(list).getData().get(0);
    }
}
