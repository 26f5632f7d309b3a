package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import http.ApiRequest;
import http.ApiPathProvider;

/**
 * Lists the match log entries for a receipt code.
 */
public class GetUnmatchedBarCodeListByInStockOrder implements ApiRequest, ApiPathProvider {

    private String code;

    @Override
    public String getApi() {
        return "inventoryReceipt/getListByMateProductLogList";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    /**
     * Returns this so the call can be chained.
     */
    public GetUnmatchedBarCodeListByInStockOrder setCode(String code) {
        this.code = code;
        return this;
    }
}
