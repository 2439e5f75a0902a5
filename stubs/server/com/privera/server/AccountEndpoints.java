/*
 * Part of the backend stand-in (see BackendServer): accounts, login and the user's profile.
 */
package com.privera.server;

final class AccountEndpoints {

    static void register(BackendServer server) {
        server.route("api/user/userInfo", call -> BackendServer.userView(call.account()));
    }
}
