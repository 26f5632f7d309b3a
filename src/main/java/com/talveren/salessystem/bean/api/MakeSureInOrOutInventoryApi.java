/*
 * Names the inventoryReceipt endpoint makeSureInOrOutInventory under the invoicing service path
 * from ServerPaths; the class carries no request fields of its own.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class MakeSureInOrOutInventoryApi implements IRequestPath, IRequestApi {

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "inventoryReceipt/makeSureInOrOutInventory";
    }

}
