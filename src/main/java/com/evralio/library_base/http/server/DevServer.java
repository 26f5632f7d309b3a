/*
 * Server config whose only change from TestServer is the dev host; everything else comes from
 * ReleaseServer through TestServer.
 */
package com.evralio.library_base.http.server;

public class DevServer extends TestServer {

    @Override
    public String getHost() {
        return "https://dev.example/";
    }
}
