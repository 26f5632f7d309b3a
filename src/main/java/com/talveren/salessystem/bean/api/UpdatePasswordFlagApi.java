package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import com.evralio.library_base.http.retrofit.ApiConfig;

import request.ApiRequest;
import request.RequestHost;
import request.ApiPathProvider;

/**
 * Unlike the other requests here, this one also implements RequestHost, so it supplies its own
 * host from ApiConfig alongside the upms path.
 */
public class UpdatePasswordFlagApi implements ApiRequest, ApiPathProvider, RequestHost{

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
