package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import request.ApiRequest;
import request.ApiPathProvider;

/**
 *@description 确认入/出库
 */
public class SureInventoryReceiptApi implements ApiRequest, ApiPathProvider{

    /**
     * Holds no parameters; this endpoint sits under the sales path, not the invoicing path.
     */
    @Override
    public String getApi() {
        return "inventoryReceipt/makeSureInOrOutInventory";
    }

    @Override
    public String getPath() {
        return ServerPaths.getSalesPath();
    }
}
