package app.server;

import okhttp3.OkHttpClient;

import hostconfig.HostConfig;
import hostconfig.HostConfigDefaults;

/**
 * @desc 灰度环境
 */
public class CanaryEnvironment implements HostConfig {
    /**
     * Only the host is fixed here. Path, type, client and options all come from shared defaults
     * that receive this instance.
     */
    @Override
    public String getHost() {
        return "https://canary.mall.example/";
    }

    @Override
    public String getPath() {
        return HostConfigDefaults.getPath(this);
    }

    @Override
    public hostmodel.HostType getType() {
        return HostConfigDefaults.getType(this);
    }
    @Override
    public OkHttpClient getClient() {
        // A new client is built on every call unless HostClientFactory reuses one.
        return hostconfig.HostClientFactory.createClient(this);
    }

    @Override
    public hostmodel.HostOptions getOptions() {
        return HostConfigDefaults.getOptions(this);
    }
}
