package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import http.ApiRequest;
import http.ApiPathProvider;

/**
 * Calls the marketing product details endpoint.
 */
public class GetValidSkuApi implements ApiRequest, ApiPathProvider {

    @Override
    public String getApi() {
        return "v1/product/details";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

}
