/*
 * Part of the backend stand-in (see BackendServer): one request as a route sees it.
 */
package com.privera.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class Call {
    public final BackendServer server;
    public final HttpExchange exchange;
    public final Map<String, String> headers;
    public final byte[] rawBody;
    private JsonObject body;

    Call(BackendServer server, HttpExchange exchange, Map<String, String> headers, byte[] rawBody) {
        this.server = server;
        this.exchange = exchange;
        this.headers = headers;
        this.rawBody = rawBody;
    }

    /** The JSON body; an empty object when there is none. */
    public JsonObject body() {
        if (body == null) {
            String text = new String(rawBody, StandardCharsets.UTF_8).trim();
            JsonElement parsed = text.isEmpty() ? null : new JsonParser().parse(text);
            body = parsed != null && parsed.isJsonObject() ? parsed.getAsJsonObject() : new JsonObject();
        }
        return body;
    }

    /** A string field of the body, trimmed; null when absent or empty. */
    public String text(String field) {
        JsonElement value = body().get(field);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        String text = value.getAsString().trim();
        return text.isEmpty() ? null : text;
    }

    /** A field that must be there, else a 400 with the message. */
    public String required(String field, String zh, String en) throws BackendServer.ApiError {
        String value = text(field);
        if (value == null) {
            throw fail(zh, en);
        }
        return value;
    }

    public int number(String field, int fallback) {
        String value = text(field);
        try {
            return value == null ? fallback : Integer.parseInt(value);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** The caller's account, from the "token" header; a 402 when it carries no known token. */
    public JsonObject account() throws BackendServer.ApiError {
        String token = headers.get("token");
        JsonObject account = token == null ? null : server.tokens.get(token);
        if (account == null) {
            throw new BackendServer.ApiError(402, msg("登录已失效，请重新登录", "Your login has expired"));
        }
        return account;
    }

    /** English when the app asks for it (Accept-Language), else Chinese. */
    public String msg(String zh, String en) {
        String language = headers.get("accept-language");
        return language != null && language.startsWith("en") ? en : zh;
    }

    public BackendServer.ApiError fail(String zh, String en) {
        return new BackendServer.ApiError(400, msg(zh, en));
    }
}
