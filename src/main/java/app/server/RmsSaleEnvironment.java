package app.server;

import okhttp3.OkHttpClient;

import hostconfig.HostConfig;
import hostconfig.HostConfigDefaults;

/**
 * @desc rmssale 环境
 */
public class RmsSaleEnvironment implements HostConfig {
    /**
     * This has the same shape as RmsEnvironment but does not extend it, so overrides there do not
     * reach this class.
     */
    @Override
    public hostmodel.HostOptions getOptions() {
        return HostConfigDefaults.getOptions(this);
    }

    @Override
    public OkHttpClient getClient() {
        return hostconfig.HostClientFactory.createClient(this);
    }

    @Override
    public String getHost() {
        return "https://rmssale.mall.example/";
    }

    @Override
    public String getPath() {
        return HostConfigDefaults.getPath(this);
    }

    @Override
    public hostmodel.HostType getType() {
        return HostConfigDefaults.getType(this);
    }
}
