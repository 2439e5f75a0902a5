/*
 * Runs a GlobalHttpHandler around each call. The request passed on is whatever onHttpRequestBefore
 * returns, and OkHttp receives whatever onHttpResultResponse returns, so the handler may swap
 * either one.
 */
package com.privera.app.core.http.log;

import com.privera.app.core.http.GlobalHttpHandler;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 描述: 把每个请求和响应交给 {@link GlobalHttpHandler}; 响应体只读取副本, 不被消耗
 */
public class RequestInterceptor implements Interceptor {

    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        this.mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(mHandler.onHttpRequestBefore(chain, chain.request()));
        ResponseBody body = response.body();
        String bodyString = null;
        // When there is no body or it is not JSON, the handler receives null text.
        if (body != null && isJson(body.contentType())) {
            MediaType contentType = body.contentType();
            Charset charset = contentType.charset(Charset.forName("UTF-8"));
            // With a limit of Long.MAX_VALUE the whole body is buffered in memory. The charset
            // comes from the content type and falls back to UTF-8.
            bodyString = response.peekBody(Long.MAX_VALUE).source().readString(charset);
        }
        return mHandler.onHttpResultResponse(bodyString, chain, response);
    }

    public static boolean isJson(MediaType mediaType) {
        // Matches any subtype containing json, for example application/json or
        // application/vnd.api+json; a null type counts as not JSON.
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }
}
