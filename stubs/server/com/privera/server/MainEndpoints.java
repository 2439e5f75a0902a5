/*
 * Part of the backend stand-in (see BackendServer): the main screen's endpoints.
 */
package com.privera.server;

final class MainEndpoints {

    static void register(BackendServer server) {
        server.route("api/c/notice/count", call -> String.valueOf(call.account().get("unreadNotices").getAsInt()));
    }
}
