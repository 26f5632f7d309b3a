package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import annotation.ApiParam;

import http.ApiRequest;
import http.ApiPathProvider;

/**
 * Removes shopping cart entries on the marketing path.
 */
public class CancalOrderApi implements ApiRequest, ApiPathProvider {

    @ApiParam
    private String id;

    public CancalOrderApi(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        // The id is put straight into the path; a null id gives the literal text "null" there.
        return "v1/shopping-cart/app/deletes/" + id;
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

}
