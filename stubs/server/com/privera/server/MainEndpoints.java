/*
 * Part of the backend stand-in (see BackendServer): the main screen's endpoints.
 */
package com.privera.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class MainEndpoints {

    /** the app's published versions, from seed/main.json */
    private JsonArray versions;

    static void register(BackendServer server) {
        MainEndpoints main = new MainEndpoints();
        server.onReset("main", () -> main.versions = BackendServer.seed("main").getAsJsonArray("versions"));
        server.route("api/c/notice/count", call -> String.valueOf(call.account().get("unreadNotices").getAsInt()));
        server.route("api/app/appversion", call -> main.latest());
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
