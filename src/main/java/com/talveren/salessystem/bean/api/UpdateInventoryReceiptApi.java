package com.talveren.salessystem.bean.api;

import com.evralio.library_base.http.server.ServerConfig;

import request.RequestApi;
import request.RequestServer;

/**
 * Request descriptor for updating an existing inventory receipt together with its detail lines.
 */
public class UpdateInventoryReceiptApi implements RequestServer, RequestApi {

    @Override
    public String getPath() {
        return ServerConfig.getBasePath();
    }

    @Override
    public String getApi() {
        return "inventoryReceipt/updateInventoryReceiptAndDetailDTO";
    }
}
