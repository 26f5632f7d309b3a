package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestHost;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import com.evralio.library_base.http.retrofit.ApiConfig;


/**
 * Unlike the other requests here, this one also implements IRequestHost, so it supplies its own
 * host from ApiConfig alongside the upms path.
 */
public class UpdatePasswordFlagApi implements IRequestApi, IRequestPath, IRequestHost{

    /**
     * 用户ID
     */
    private String userId;

    @Override
    public String getApi() {
        return "upms/v1/exposure/password/flag";
    }

    @Override
    public String getHost() {
        return ApiConfig.INSTANCE.getUpmsHost();
    }

    @Override
    public String getPath() {
        return ServerPaths.getUpmsPath();
    }

    public UpdatePasswordFlagApi setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
