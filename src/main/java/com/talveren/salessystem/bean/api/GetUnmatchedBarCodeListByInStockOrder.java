/*
 * Request for inventoryReceipt/getListByMateProductLogList on the invoicing path, with a single
 * code parameter.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class GetUnmatchedBarCodeListByInStockOrder implements IRequestApi, IRequestPath {

    private String code;

    @Override
    public String getApi() {
        return "inventoryReceipt/getListByMateProductLogList";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    /**
     * The only way to set code, which has no getter and otherwise stays null; returns this for
     * chaining.
     */
    public GetUnmatchedBarCodeListByInStockOrder setCode(String code) {
        this.code = code;
        return this;
    }
}
