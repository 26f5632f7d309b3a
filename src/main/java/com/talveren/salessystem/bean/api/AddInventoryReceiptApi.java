/*
 * Names the server endpoint for adding an inventory receipt together with its detail records,
 * under the invoicing service path taken from ServerPaths.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class AddInventoryReceiptApi implements IRequestPath, IRequestApi {

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "inventoryReceipt/addInventoryReceiptAndDetailDTO";
    }
}
