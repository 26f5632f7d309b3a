/* Stand-in for EasyHttp (com.hjq.http, not served by the registry): only the members this app calls; requests really go over OkHttp. */
package com.hjq.http.config;

/** A server given by its host url alone. */
public class RequestServer implements IRequestServer {

    private final String mHost;

    public RequestServer(String host) {
        mHost = host;
    }

    @Override
    public String getHost() {
        return mHost;
    }

    @Override
    public String toString() {
        return mHost;
    }
}
