/*
 * Exercises the app's network handling against the local backend server from AppTestCase. Requests
 * must carry the stored login token and an en-US language header. A 402 answer must clear the
 * stored login, post LoginExpiredEvent and show the expired toast. BaseObserver must route server
 * refusals to onErrorResult and transport failures to printError. Each call gets MainApiService
 * from the app component's repository manager.
 */
package com.privera.app.core;

import com.google.gson.Gson;
import com.privera.app.R;
import com.privera.app.base.BaseObserver;
import com.privera.app.base.ResultData;
import com.privera.app.core.mvp.BasePresenter;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.event.LoginExpiredEvent;
import com.privera.app.modules.user.entity.UserEntity;
import com.privera.app.modules.welcome.api.MainApiService;
import com.privera.app.testing.AppTestCase;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class FrameworkTest extends AppTestCase {

    private MainApiService api() {
        return AppUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(MainApiService.class);
    }

    private void storeUser(String token) {
        // Stores the same two values that UserHelper.isLogin checks, with any token, including one
        // the server does not know.
        UserEntity user = new Gson().fromJson(
                "{\"userId\":\"1001\",\"mobile\":\"13800138000\",\"token\":\"" + token + "\"}", UserEntity.class);
        DataHelper.saveDeviceData(app, "KEY_USER_BEAN", user);
        DataHelper.setStringSF(app, "LOGIN_STATE", "Successful");
    }

    @Test
    public void requestCarriesStoredTokenAndLanguage() {
        // storeLogin returns the stored user, whose token the request must send back in its token
        // header.
        String token = storeLogin(app, MOBILE).getToken();

        ResultData<String> result = api().fetchNoticeCount().blockingFirst();

        assertTrue(result.isSuccess());
        assertEquals("3", result.getData());
        // The last request to this path must carry both the stored token and the en-US language.
        assertEquals(token, server.lastHeaders("api/c/notice/count").get("token"));
        assertEquals("en-US", server.lastHeaders("api/c/notice/count").get("accept-language"));
    }

    public static class ExpiredListener {
        /**
         * volatile, so a write from whichever thread EventBus delivers on is visible to the test
         * thread.
         */
        volatile boolean received;

        @Subscribe
        public void onExpired(LoginExpiredEvent event) {
            received = true;
        }
    }

    @Test
    public void answer402ClearsTheLoginAndPostsLoginExpired() {
        storeUser("no-such-token");
        ExpiredListener listener = new ExpiredListener();
        EventBus.getDefault().register(listener);
        try {
            // If the call ends in an error, onErrorReturnItem replaces it with an empty result, so
            // blockingFirst does not throw before the side effects are checked.
            api().fetchNoticeCount().onErrorReturnItem(new ResultData<>()).blockingFirst();
        } finally {
            // Unregistering in finally keeps this listener off the default bus for later tests,
            // even if the call throws.
            EventBus.getDefault().unregister(listener);
        }

        assertTrue(listener.received);
        assertNull(DataHelper.getStringSF(app, "LOGIN_STATE"));
        assertNull(DataHelper.getDeviceData(app, "KEY_USER_BEAN"));
        // The toast appears only after main-looper work runs, so the looper is idled until one
        // exists before its text is read.
        idleMainUntil(() -> ShadowToast.getLatestToast() != null);
        assertEquals(app.getString(R.string.Login_expired), ShadowToast.getTextOfLatestToast());
    }

    /** Records which of BaseObserver's outcomes a call reached. */
    private static class RecordingObserver extends BaseObserver<ResultData<String>> {
        final AtomicReference<Object> outcome = new AtomicReference<>();

        RecordingObserver() {
            // BaseObserver requires a presenter, and a bare BasePresenter is enough here.
            super(new BasePresenter<>());
        }

        @Override
        public void onNext(ResultData<String> result) {
            outcome.set(result);
        }

        @Override
        protected void onErrorResult(ResultData resultData) {
            // A null result is recorded as the string "no result", so it can be told apart from an
            // outcome that was never set.
            outcome.set(resultData == null ? "no result" : resultData);
        }

        @Override
        protected void printError(Throwable e) {
            outcome.set(e);
        }
    }

    @Test
    public void baseObserverSendsRefusalsToOnErrorResultAndTransportFailuresToPrintError() throws IOException {
        RecordingObserver refused = new RecordingObserver();
        // The outcome is read right after subscribe, so the call must finish synchronously. The
        // server's 402 answer with the expired-login message must reach onErrorResult.
        api().fetchNoticeCount().subscribe(refused);
        ResultData result = (ResultData) refused.outcome.get();
        assertNotNull(result);
        assertEquals(402, result.getCode());
        assertEquals("Your login has expired", result.getMsg());

        RecordingObserver unreachable = new RecordingObserver();
        // Stopping the server makes the request fail at the transport level. Restarting in finally
        // brings it back for later tests, even if subscribe throws.
        server.stop();
        try {
            api().fetchNoticeCount().subscribe(unreachable);
        } finally {
            server.restart();
        }
        assertTrue(unreachable.outcome.get() instanceof IOException);
    }
}
