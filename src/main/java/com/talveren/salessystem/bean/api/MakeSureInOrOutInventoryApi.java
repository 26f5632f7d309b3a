package com.talveren.salessystem.bean.api;

import com.evralio.library_base.http.server.ServerConfig;

import request.RequestApi;
import request.RequestServer;

/**
 * Request descriptor for confirming an inventory receipt as stock in or stock out.
 */
public class MakeSureInOrOutInventoryApi implements RequestServer, RequestApi {

    @Override
    public String getPath() {
        return ServerConfig.getBasePath();
    }

    @Override
    public String getApi() {
        // One endpoint covers both directions; the request body decides which applies.
        return "inventoryReceipt/makeSureInOrOutInventory";
    }

}
