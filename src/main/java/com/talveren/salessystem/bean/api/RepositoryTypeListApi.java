package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import request.ApiRequest;
import request.ApiPathProvider;

/**
 * Takes no parameters; only the endpoint and the invoicing base path are supplied.
 */
public class RepositoryTypeListApi implements ApiRequest, ApiPathProvider{

    @Override
    public String getApi() {
        return "store/typeName";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }
}
