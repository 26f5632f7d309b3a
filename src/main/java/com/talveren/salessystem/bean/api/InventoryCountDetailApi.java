/*
 * Request that points at the receipt count-detail endpoint on the invoicing service; it has no
 * fields, so nothing is sent beyond the path.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class InventoryCountDetailApi implements IRequestApi, IRequestPath {
    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "receipt/count-detail";
    }
}
