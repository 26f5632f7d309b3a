package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import request.ApiPathProvider;
import request.ApiRequest;

public class InventoryCountDetailApi implements ApiRequest, ApiPathProvider {
    @Override
    public String getPath() {
        // Shares the invoicing base path with InventoryListApi.
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "receipt/count-detail";
    }
}
