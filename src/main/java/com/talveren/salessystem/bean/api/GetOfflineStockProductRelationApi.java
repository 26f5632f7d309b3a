package com.talveren.salessystem.bean.api;

import com.evralio.library_base.http.server.ServerConfig;

import request.RequestApi;
import request.RequestServer;

/**
 * Request descriptor that fetches product relation metadata for offline stock handling.
 */
public class GetOfflineStockProductRelationApi implements RequestServer, RequestApi {

    @Override
    public String getPath() {
        return ServerConfig.getBasePath();
    }

    @Override
    public String getApi() {
        return "v1/product/getRelMetadataForAPP";
    }

}
