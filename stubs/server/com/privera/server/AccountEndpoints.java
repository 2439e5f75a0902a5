/*
 * Part of the backend stand-in (see BackendServer): accounts, login and the user's profile.
 */
package com.privera.server;

import com.google.gson.JsonObject;

final class AccountEndpoints {

    static void register(BackendServer server) {
        server.route("api/user/userInfo", call -> {
            JsonObject user = BackendServer.userView(call.account());
            user.addProperty("token", call.headers.get("token"));
            return user;
        });
    }
}
