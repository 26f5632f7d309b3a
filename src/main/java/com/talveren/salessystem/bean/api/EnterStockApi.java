package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import http.ApiRequest;
import http.ApiPathProvider;

/**
 * Confirms an inbound receipt on the invoicing path.
 */
public class EnterStockApi implements ApiRequest, ApiPathProvider {

    @Override
    public String getApi() {
        return "receipt/enter/confirm";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }
}
