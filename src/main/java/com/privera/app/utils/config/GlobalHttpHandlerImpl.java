/*
 * Hooks into every HTTP exchange: each outgoing request gets the stored user's token and a
 * language tag, and each JSON response is checked for the login-expired code 402, which clears
 * saved login data, posts LoginExpiredEvent and shows a toast.
 */
package com.privera.app.utils.config;

import android.content.Context;
import android.text.TextUtils;

import com.privera.app.R;
import com.privera.app.event.LoginExpiredEvent;
import com.privera.app.base.ResultData;
import com.privera.app.core.http.GlobalHttpHandler;
import com.privera.app.core.http.log.RequestInterceptor;
import com.privera.app.core.utils.AppUtils;
import com.privera.app.core.utils.DataHelper;
import com.privera.app.core.utils.LanguageUtils;
import com.privera.app.modules.user.entity.UserEntity;

import java.util.Locale;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;

public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private int tokenInvalid = 402;//登录失效
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {

        // Only non-empty bodies with a JSON content type are parsed; any other response passes
        // through unchanged.
        if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
            try {
                ResultData resultData = null;
                // A parse failure is swallowed, leaving resultData null, so the response is still
                // returned.
                try {
                    resultData = AppUtils.obtainAppComponentFromContext(context).gson().fromJson(httpResult, ResultData.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (resultData != null && resultData.getCode() == tokenInvalid) {

                    // Removing KEY_USER_BEAN also means onHttpRequestBefore sends an empty token
                    // from then on.
                    DataHelper.removeSF(context, "USER_STATE_TYPE");
                    DataHelper.removeSF(context, "LOGIN_STATE");
                    DataHelper.removeSF(context, "KEY_USER_BEAN");
                    DataHelper.removeSF(context, "KEY_IM_USER_BEAN");

                    EventBus.getDefault().post(new LoginExpiredEvent());

                    AppUtils.makeText(context.getApplicationContext(), R.string.Login_expired);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

        UserEntity userEntity = DataHelper.getDeviceData(context, "KEY_USER_BEAN");
        String token = "";
        if (userEntity != null) {
            token = userEntity.getToken();
        }
        // Starting from chain.request(), header() replaces any existing token header, and a locale
        // such as zh_CN becomes zh-CN, falling back to the device default when
        // LanguageUtils.locale is null.
        return chain.request().newBuilder().header("token",token).addHeader("Accept-Language", (LanguageUtils.locale != null ? LanguageUtils.locale : Locale.getDefault()).toString().replace("_", "-")).build();
    }
}
