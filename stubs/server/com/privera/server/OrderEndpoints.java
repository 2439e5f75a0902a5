/*
 * Part of the backend stand-in (see BackendServer): the order area's endpoints.
 */
package com.privera.server;

final class OrderEndpoints {

    static void register(BackendServer server) {
    }
}
