/*
 * Whatever each hook returns replaces the request or the response. httpResult is the JSON body
 * text, or null for non-JSON responses.
 */
package com.privera.app.core.http;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 描述: 在每个请求之前和每个响应之后调用
 */
public interface GlobalHttpHandler {

    Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response);

    Request onHttpRequestBefore(Interceptor.Chain chain, Request request);
}
