// Stands in for the NetEase IM server: puts NimHub on the backend stand-in (BackendServer's NimBackend hook).
package com.misano.stub.backend.nim;

import com.misano.stub.backend.BackendServer;
import com.misano.stub.backend.Routes;

/** Mounts the shared NimHub at "/nim/" of the backend's HTTP server; IM logins need the account's netEaseToken. */
public final class NimBackend {
    public static void mount(BackendServer server) {
        NimHub hub = NimHub.get();
        hub.setTokenCheck((account, token) -> {
            Routes.Account a;
            try {
                a = server.routes().account(Long.parseLong(account));
            } catch (NumberFormatException e) {
                return false;
            }
            return a != null && token.equals(a.netEaseToken);
        });
        server.http().createContext("/nim/", hub.httpHandler());
    }
}
