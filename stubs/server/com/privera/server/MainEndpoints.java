/*
 * Part of the backend stand-in (see BackendServer): the main screen's endpoints.
 */
package com.privera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;
import java.util.WeakHashMap;

public final class MainEndpoints {

    private static final Map<BackendServer, MainEndpoints> INSTANCES = new WeakHashMap<>();

    /** the app's published versions, from seed/main.json */
    private JsonArray versions;

    static void register(BackendServer server) {
        MainEndpoints main = new MainEndpoints();
        synchronized (INSTANCES) {
            INSTANCES.put(server, main);
        }
        server.onReset("main", () -> main.versions = BackendServer.seed("main").getAsJsonArray("versions"));
        server.route("api/c/notice/count", call -> String.valueOf(call.account().get("unreadNotices").getAsInt()));
        server.route("api/app/appversion", call -> main.latest());
    }

    /** Publishes a version of the app (until the next reset), as the release desk does. */
    public static void publish(BackendServer server, JsonObject version) {
        synchronized (INSTANCES) {
            INSTANCES.get(server).versions.add(version);
        }
    }

    /** The newest published version: the highest appVersionCode. */
    private JsonObject latest() {
        JsonObject latest = null;
        for (JsonElement element : versions) {
            JsonObject version = element.getAsJsonObject();
            if (latest == null || version.get("appVersionCode").getAsInt() > latest.get("appVersionCode").getAsInt()) {
                latest = version;
            }
        }
        return latest;
    }
}
