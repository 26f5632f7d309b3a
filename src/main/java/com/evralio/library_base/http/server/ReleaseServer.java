/*
 * Base IRequestServer config that supplies the release host; TestServer and DevServer subclass it
 * and override only getHost.
 */
package com.evralio.library_base.http.server;

import com.hjq.http.config.IRequestServer;

public class ReleaseServer implements IRequestServer {

    @Override
    public String getHost() {
        return "https://release.example/";
    }

}
