package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import http.ApiRequest;
import http.ApiPathProvider;

/**
 * Calls inventory/check on the invoicing path.
 */
public class CheckSevenDay  implements ApiRequest, ApiPathProvider {

    @Override
    public String getApi() {
        return "inventory/check";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }
}
