/*
 * Targets the inventory receipt deletion endpoint under the invoicing service path, with an id set
 * through a setter that returns this same object for chaining.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class DeleteStockApi implements IRequestPath, IRequestApi {

    private String id;

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public DeleteStockApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "inventoryReceipt/deleteInventorys";
    }
}
