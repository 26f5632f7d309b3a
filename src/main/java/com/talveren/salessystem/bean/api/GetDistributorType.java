package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import http.ApiRequest;
import http.ApiPathProvider;

/**
 * 获取商户的类型
 */
public class GetDistributorType implements ApiRequest, ApiPathProvider {

    /**
     * Stays null until setOrgId is called.
     */
    private String orgId;

    public GetDistributorType() {
    }

    public String getOrgId() {
        return orgId;
    }

    @Override
    public String getApi() {
        return "v1/org/getDistributorType";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    /**
     * Returns this so the call can be chained.
     */
    public GetDistributorType setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }
}
