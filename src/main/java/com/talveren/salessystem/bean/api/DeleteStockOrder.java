/*
 * Picks the enter, out or check delete endpoint on the invoicing path from an integer type. The
 * named type setters also fill the menuPath header with a string fetched by id through
 * GreeApplication.getStringById and passed through CodeFormatter.format.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.annotation.HttpHeader;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import com.talveren.salessystem.R;
import com.talveren.salessystem.base.GreeApplication;
import com.talveren.salessystem.utils.CodeFormatter;

import app.server.ServerPaths;



public class DeleteStockOrder implements IRequestApi, IRequestPath {

    private int type = 0;

    /**
     * Not ignored, so the id travels as a request parameter, not in the URL as in the cart delete
     * request.
     */
    private String id;

    @HttpHeader
    private String menuPath;

    /**
     * Type 0, 1 and 2 give the enter, out and check delete paths. Any other value, reachable only
     * through setType, gives an empty string.
     */
    @Override
    public String getApi() {
        if (type == 0) {
            return "receipt/enter/delete";
        } else if (1 == type) {
            return "receipt/out/delete";
        } else if (2 == type) {
            return "receipt/check/delete";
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

    public DeleteStockOrder setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Order matters: this overwrites any earlier menuPath, so a custom header must be applied with
     * setMenuPath after this call.
     */
    public DeleteStockOrder setInStock() {
        menuPath = CodeFormatter.format(GreeApplication.getStringById(R.string.operate_path_instock_del));
        return setType(0);
    }

    public DeleteStockOrder setInventoryStock() {
        menuPath = CodeFormatter.format(GreeApplication.getStringById(R.string.operate_path_inventory_order_del));
        return setType(2);
    }

    public DeleteStockOrder setMenuPath(String menuPath) {
        this.menuPath = menuPath;
        return this;
    }

    public DeleteStockOrder setOutStock() {
        menuPath = CodeFormatter.format(GreeApplication.getStringById(R.string.operate_path_outstock_del));
        return setType(1);
    }

    /**
     * Changes only the endpoint and leaves the menuPath header as it was, so calling setType
     * directly skips the header the named setters provide.
     */
    public DeleteStockOrder setType(int type) {
        this.type = type;
        return this;
    }

}
