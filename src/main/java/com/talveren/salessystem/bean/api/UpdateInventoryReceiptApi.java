/*
 * Names the endpoint for updating an inventory receipt together with its detail records, under the
 * invoicing service path taken from ServerPaths.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class UpdateInventoryReceiptApi implements IRequestPath, IRequestApi {

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "inventoryReceipt/updateInventoryReceiptAndDetailDTO";
    }
}
