package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import http.ApiRequest;
import http.ApiPathProvider;

/**
 * Asks the marketing service to complete a search keyword; keyword and prodSaleInfo are the
 * request parameters.
 */
public class ProductSearchKeyWordComplementApi implements ApiRequest, ApiPathProvider {

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    private String keyword;
    private String prodSaleInfo; // 售卖信息

    @Override
    public String getApi() {
        return "v1/product/complement";
    }

    public String getKeyword() {
        return keyword;
    }

    public ProductSearchKeyWordComplementApi setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    // 设置售卖信息
    public ProductSearchKeyWordComplementApi setSalesType(String saleType) {
        this.prodSaleInfo = saleType;
        return this;
    }
}
