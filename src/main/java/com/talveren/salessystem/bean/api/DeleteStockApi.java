package com.talveren.salessystem.bean.api;

import com.evralio.library_base.http.server.ServerConfig;

import request.RequestApi;
import request.RequestServer;

/**
 * Request descriptor for deleting inventory receipts identified by id.
 */
public class DeleteStockApi implements RequestServer, RequestApi {

    private String id;

    @Override
    public String getPath() {
        return ServerConfig.getBasePath();
    }

    /**
     * Returns this so the id can be set in one chained expression when building the request.
     */
    public DeleteStockApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "inventoryReceipt/deleteInventorys";
    }
}
