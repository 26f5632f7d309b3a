/*
 * Request for v1/org/getDistributorType on the marketing path. Its only parameter, orgId, stays
 * null until setOrgId is called, since the constructor sets nothing.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


/**
 * 获取商户的类型
 */
public class GetDistributorType implements IRequestApi, IRequestPath {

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
     * Returns this so the id can be set inline while building the request.
     */
    public GetDistributorType setOrgId(String orgId) {
        this.orgId = orgId;
        return this;
    }
}
