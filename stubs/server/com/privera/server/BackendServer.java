/*
 * Stand-in for the app's backend server, which can't be had here. A small working replacement on
 * the JDK's com.sun.net.httpserver and Gson: it serves the app's "api/..." POST paths with the
 * envelope the app reads ({"code", "msg", "data"}), on in-memory state seeded from the JSON files in
 * stubs/server/seed/. Each area's endpoints are in its own *Endpoints class.
 * Success answers HTTP 200 with code 200. A refused request is an ordinary answer too: HTTP 200 with code 400
 * and the reason (the presenters' "not a success" branches). The other failures answer the HTTP status equal to
 * their code: 402 a call that needs a login and carries no known token, 404 an unknown path, 500 a fault.
 */
package com.privera.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class BackendServer {

    /** One API call: its body, headers and the caller's account. */
    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    /** A refused call: answered with this code and message. */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** An answer sent as it is, without the envelope: an outside service's own JSON (the reverse geocoder). */
    public static final class Verbatim {
        final JsonElement json;

        public Verbatim(JsonElement json) {
            this.json = json;
        }
    }

    public static final Gson GSON = new GsonBuilder().serializeNulls().create();

    private static final File SEED_DIR = new File(System.getProperty("privera.seed.dir", "stubs/server/seed"));

    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, HttpHandler> contexts = new HashMap<>();
    private final Map<String, Map<String, String>> lastHeaders = new ConcurrentHashMap<>();
    /** token → account */
    final Map<String, JsonObject> tokens = new ConcurrentHashMap<>();
    /** the accounts, from seed/user.json */
    JsonArray accounts;
    private HttpServer http;
    private int port;

    public BackendServer() {
        reset();
        AccountEndpoints.register(this);
        MainEndpoints.register(this);
        OrderEndpoints.register(this);
        ProductEndpoints.register(this);
        QaEndpoints.register(this);
    }

    /** Starts on 127.0.0.1; port 0 takes a free one. */
    public BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::serve);
        contexts.forEach(http::createContext);
        http.start();
        this.port = http.getAddress().getPort();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Starts again on the same port after {@link #stop()}, keeping the state. */
    public void restart() throws IOException {
        start(port);
    }

    public String url() {
        return "http://127.0.0.1:" + port + "/";
    }

    /** Back to the seed data, with no tokens issued. */
    public synchronized void reset() {
        accounts = seed("user").getAsJsonArray("accounts");
        tokens.clear();
        lastHeaders.clear();
        for (Runnable resetter : resetters.values()) {
            resetter.run();
        }
    }

    private final Map<String, Runnable> resetters = new HashMap<>();

    /** An area's state, rebuilt from its seed on every {@link #reset()}. */
    void onReset(String area, Runnable resetter) {
        resetters.put(area, resetter);
        resetter.run();
    }

    public void route(String path, Route route) {
        routes.put(path, route);
    }

    /** A raw handler for every path under prefix (e.g. "/cos/"), outside the JSON envelope; set before start. */
    public void context(String prefix, HttpHandler handler) {
        contexts.put(prefix, handler);
    }

    /** The headers of the last request to path (e.g. "api/c/notice/count"), lower-case names. */
    public Map<String, String> lastHeaders(String path) {
        return lastHeaders.get(path);
    }

    /** A fresh copy of seed/NAME.json. */
    public static JsonObject seed(String name) {
        try {
            String text = new String(Files.readAllBytes(new File(SEED_DIR, name + ".json").toPath()), StandardCharsets.UTF_8);
            return new JsonParser().parse(text).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("seed " + name, e);
        }
    }

    /** Logs the account in: a new token, and the account as the app's UserEntity sees it. */
    public JsonObject issueToken(JsonObject account) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, account);
        JsonObject user = userView(account);
        user.addProperty("token", token);
        return user;
    }

    /** The account without its password. */
    public static JsonObject userView(JsonObject account) {
        JsonObject user = account.deepCopy();
        user.remove("password");
        return user;
    }

    public JsonObject findAccount(String field, String value) {
        for (JsonElement element : accounts) {
            JsonObject account = element.getAsJsonObject();
            if (account.has(field) && value != null && value.equals(account.get(field).getAsString())) {
                return account;
            }
        }
        return null;
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        Map<String, String> headers = new HashMap<>();
        exchange.getRequestHeaders().forEach((name, values) -> headers.put(name.toLowerCase(), values.get(0)));
        lastHeaders.put(path, headers);
        byte[] requestBody = readAll(exchange.getRequestBody());
        int status;
        JsonObject envelope = new JsonObject();
        JsonElement answer = envelope;
        Route route = routes.get(path);
        try {
            if (route == null) {
                throw new ApiError(404, "not found: " + path);
            }
            Object data;
            synchronized (this) {
                data = route.handle(new Call(this, exchange, headers, requestBody));
            }
            status = 200;
            if (data instanceof Verbatim) {
                answer = ((Verbatim) data).json;
            }
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "success");
            envelope.add("data", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data));
        } catch (ApiError e) {
            status = e.code == 400 ? 200 : e.code;
            envelope.addProperty("code", e.code);
            envelope.addProperty("msg", e.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            envelope.addProperty("code", 500);
            envelope.addProperty("msg", String.valueOf(e));
        }
        byte[] bytes = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** Serves on PORT (default 8080) until killed. */
    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in on " + server.url());
    }
}
