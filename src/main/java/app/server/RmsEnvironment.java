package app.server;

import okhttp3.OkHttpClient;

import hostconfig.HostConfig;
import hostconfig.HostConfigDefaults;

/**
 * @desc rms 环境
 */
public class RmsEnvironment implements HostConfig {
    /**
     * MarketTestEnvironment and RmsTestEnvironment both inherit from this class, so changes here
     * reach them too.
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
        return "https://rms.mall.example/";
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
