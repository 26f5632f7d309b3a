/*
 * Picks an update endpoint on the invoicing path by integer type, with chainable setters. menuPath
 * is sent as a header and is only present when the caller sets it.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.annotation.HttpHeader;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;



public class EditStockOrder implements IRequestApi, IRequestPath {

    private int type = 0;

    @HttpHeader
    private String menuPath;

    /**
     * Types 0 and 1 follow the receipt/…/update pattern, but type 2 maps to
     * check/confirmCheckReceiptSaveByRoughPan, so editing one branch says nothing about the
     * others. Unknown types return an empty string.
     */
    @Override
    public String getApi() {
        if (type == 0) {
            return "receipt/enter/update";
        } else if (1 == type) {
            return "receipt/out/update";
        } else if (2 == type) {
            return "check/confirmCheckReceiptSaveByRoughPan";
        }

        return "";
    }

    public String getMenuPath() {
        return menuPath;
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public EditStockOrder setInStock() {
        return setType(0);
    }

    public EditStockOrder setInventoryStock() {
        return setType(2);
    }

    public EditStockOrder setMenuPath(String menuPath) {
        this.menuPath = menuPath;
        return this;
    }

    public EditStockOrder setOutStock() {
        return setType(1);
    }

    public EditStockOrder setType(int type) {
        this.type = type;
        return this;
    }
}
