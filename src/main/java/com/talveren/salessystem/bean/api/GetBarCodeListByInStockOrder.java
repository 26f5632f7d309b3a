/*
 * Queries productScan/getBarcodeListByReceiptId on the invoicing path with an id and a status,
 * both set through setters that return this for chaining.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class GetBarCodeListByInStockOrder implements IRequestApi, IRequestPath {

    private String id;

    /**
     * Write-only: there is no getter, and the field stays null when setStatus is never called.
     */
    private String status;

    @Override
    public String getApi() {
        return "productScan/getBarcodeListByReceiptId";
    }

    public String getId() {
        return id;
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public GetBarCodeListByInStockOrder setId(String id) {
        this.id = id;
        return this;
    }

    public GetBarCodeListByInStockOrder setStatus(String status) {
        this.status = status;
        return this;
    }
}
