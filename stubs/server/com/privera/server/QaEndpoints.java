/*
 * Part of the backend stand-in (see BackendServer): the qa area's endpoints.
 */
package com.privera.server;

final class QaEndpoints {

    static void register(BackendServer server) {
    }
}
