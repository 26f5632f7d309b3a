package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import annotation.HttpCallback;

import request.ApiRequest;
import request.ApiPathProvider;

/**
 * Request for the update-delivery endpoint on the marketing server; it carries only menuPath.
 */
public class updateDeliveryApi implements ApiRequest, ApiPathProvider {

    /**
     * Marked with HttpCallback, which sets this field apart from ordinary request values.
     */
    @HttpCallback
    private String menuPath;


    @Override
    public String getApi() {
        return "v1/order/order/update-delivery";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    public String getMenuPath() {
        return menuPath;
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }
}
