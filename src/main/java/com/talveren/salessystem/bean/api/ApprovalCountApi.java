package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import http.ApiRequest;
import http.ApiPathProvider;

/**
 * Requests pending and read audit counts from the marketing web path.
 */
public class ApprovalCountApi implements ApiRequest, ApiPathProvider {

    @Override
    public String getApi() {
        return "v1/audit/getPendIngAndReadCount";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingWebPath();
    }
}
