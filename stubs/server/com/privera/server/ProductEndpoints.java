/*
 * Part of the backend stand-in (see BackendServer): the product area's endpoints.
 */
package com.privera.server;

final class ProductEndpoints {

    static void register(BackendServer server) {
    }
}
