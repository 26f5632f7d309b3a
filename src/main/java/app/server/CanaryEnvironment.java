/*
 * Describes the canary server as an IRequestServer. It supplies its own host and forwards path,
 * body type, client and cache mode to the interface's default implementations.
 */
package app.server;

import okhttp3.OkHttpClient;

import com.hjq.http.config.IRequestServer;

/**
 * @desc 灰度环境
 */
public class CanaryEnvironment implements IRequestServer {
    @Override
    public String getHost() {
        return "https://canary.mall.example/";
    }

    @Override
    public String getPath() {
        // Keeping the default here means only the host sets this server apart.
        return IRequestServer.super.getPath();
    }

    @Override
    public com.hjq.http.model.BodyType getType() {
        return IRequestServer.super.getType();
    }
    @Override
    public OkHttpClient getClient() {
        return IRequestServer.super.getClient();
    }

    @Override
    public com.hjq.http.model.CacheMode getMode() {
        return IRequestServer.super.getMode();
    }
}
