/*
 * Asks the upms host for the newest app version; getHost replaces the default host, so the URL
 * joins that host, the upms path and the api. appCode is fixed and appVersion is set through the
 * chaining setter. Bean reads only appVersion from the reply.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import com.evralio.library_base.http.retrofit.ApiConfig;

/**
 * The newest app version on the upms host (upms/app/updateinfo), answered with a bean.UpdateInfo.
 */
public class UpdateVersionApi implements IRequestApi, IRequestPath, IRequestHost {

    /**
     * Fixed, with no setter, so every request names the same app.
     */
    private String appCode = "ZDXS202112ANDROID";
    private String appVersion;

    @Override
    public String getApi() {
        return "upms/app/updateinfo";
    }

    @Override
    public String getHost() {
        return ApiConfig.INSTANCE.getUpmsHost();
    }

    @Override
    public String getPath() {
        return ServerPaths.getUpmsPath();
    }

    public String getAppVersion() {
        return appVersion;
    }

    public UpdateVersionApi setAppVersion(String appVersion) {
        this.appVersion = appVersion;
        return this;
    }

    /** The reply as the older profile tab reads it: only the newest version. */
    public static final class Bean {
        private String appVersion;

        public String getAppVersion() {
            return appVersion;
        }
    }
}
