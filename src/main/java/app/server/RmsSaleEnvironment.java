/*
 * Defines the rmssale server as an IRequestServer with its own host. Cache mode, client, path and
 * body type all come from the interface's defaults.
 */
package app.server;

import okhttp3.OkHttpClient;

import com.hjq.http.config.IRequestServer;

/**
 * @desc rmssale 环境
 */
public class RmsSaleEnvironment implements IRequestServer {
    @Override
    public com.hjq.http.model.CacheMode getMode() {
        return IRequestServer.super.getMode();
    }

    @Override
    public OkHttpClient getClient() {
        return IRequestServer.super.getClient();
    }

    @Override
    public String getHost() {
        // Unlike the test environments, this class does not extend RmsEnvironment.
        return "https://rmssale.mall.example/";
    }

    @Override
    public String getPath() {
        return IRequestServer.super.getPath();
    }

    @Override
    public com.hjq.http.model.BodyType getType() {
        return IRequestServer.super.getType();
    }
}
