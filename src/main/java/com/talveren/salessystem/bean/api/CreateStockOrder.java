/*
 * Picks one of three create endpoints on the invoicing path from an integer type. The setters
 * return this, so a caller can write new CreateStockOrder().setOutStock().setMenuPath(p).
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.annotation.HttpHeader;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;



public class CreateStockOrder implements IRequestApi, IRequestPath {

    private int type = 0;

    @HttpHeader
    private String menuPath;

    /**
     * Type 0, 1 and 2 map to the enter, out and check create paths; for example, setOutStock sets
     * 1 and yields receipt/out/create. Any other type returns an empty endpoint.
     */
    @Override
    public String getApi() {
        if (type == 0) {
            return "receipt/enter/create";
        } else if (1 == type) {
            return "receipt/out/create";
        } else if (2 == type) {
            return "receipt/check/create";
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

    public CreateStockOrder setInStock() {
        return setType(0);
    }

    public CreateStockOrder setInventoryStock() {
        return setType(2);
    }

    /**
     * The type setters here leave menuPath alone, so it stays null unless given through this
     * method.
     */
    public CreateStockOrder setMenuPath(String menuPath) {
        this.menuPath = menuPath;
        return this;
    }

    public CreateStockOrder setOutStock() {
        return setType(1);
    }

    public CreateStockOrder setType(int type) {
        this.type = type;
        return this;
    }
}
