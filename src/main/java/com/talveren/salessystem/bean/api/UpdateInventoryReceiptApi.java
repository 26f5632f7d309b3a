package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import com.evralio.library_base.http.server.ServerConfig;


/**
 * Request descriptor for updating an existing inventory receipt together with its detail lines.
 */
public class UpdateInventoryReceiptApi implements IRequestPath, IRequestApi {

    @Override
    public String getPath() {
        return ServerConfig.getBasePath();
    }

    @Override
    public String getApi() {
        return "inventoryReceipt/updateInventoryReceiptAndDetailDTO";
    }
}
