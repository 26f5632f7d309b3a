/*
 * Defines the rms server as an IRequestServer with a fixed host. Cache mode, client, path and body
 * type all come from the interface's defaults.
 */
package app.server;

import okhttp3.OkHttpClient;

import com.hjq.http.config.IRequestServer;

/**
 * @desc rms 环境
 */
public class RmsEnvironment implements IRequestServer {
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
        // The only value that differs from the defaults, and the one the subclasses override.
        return "https://rms.mall.example/";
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
