/*
 * Parameterless request config routed under the sales path, unlike the invoicing-path requests
 * beside it. It holds no fields, so it sends no receipt details itself.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


/**
 *@description 确认入/出库
 */
public class SureInventoryReceiptApi implements IRequestApi, IRequestPath{

    @Override
    public String getApi() {
        return "inventoryReceipt/makeSureInOrOutInventory";
    }

    @Override
    public String getPath() {
        return ServerPaths.getSalesPath();
    }
}
