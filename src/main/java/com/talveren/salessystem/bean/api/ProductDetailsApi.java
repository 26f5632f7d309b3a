package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import request.ApiRequest;
import request.ApiPathProvider;

public class ProductDetailsApi implements ApiRequest, ApiPathProvider {

    private String salesType;


    public ProductDetailsApi setSalesType(String salesType) {
        this.salesType = salesType;
        return this;
    }

    @Override
    public String getApi() {
        // salesType is appended as a query string without encoding; if it was never set, the
        // literal text "null" is sent.
        return "v1/product/fuzzy/details?prodSaleInfo="+salesType;
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

}
