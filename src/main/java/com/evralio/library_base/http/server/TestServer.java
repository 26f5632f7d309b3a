/*
 * Server config that overrides only the host, pointing at the test host, and is itself extended by
 * DevServer.
 */
package com.evralio.library_base.http.server;

public class TestServer extends ReleaseServer {

    @Override
    public String getHost() {
        return "https://test.example/";
    }
}
