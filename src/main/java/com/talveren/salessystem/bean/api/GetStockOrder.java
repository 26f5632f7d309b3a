/*
 * Picks a paged list endpoint on the invoicing path from an integer type set through chainable
 * setters; the type starts at 0.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class GetStockOrder implements IRequestApi, IRequestPath {

    private int type = 0;

    /**
     * 0, 1 and 2 give the enter, out and check page paths, and 15 gives the v2 enter path; for
     * example, setInStockV2 sets 15 and yields receipt/v2/enter/page. Values 3 to 14 and any
     * others return an empty string.
     */
    @Override
    public String getApi() {
        if (type == 0) {
            return "receipt/enter/page";
        } else if (1 == type) {
            return "receipt/out/page";
        } else if (2 == type) {
            return "receipt/check/page";
        } else if (15 == type) {
            return "receipt/v2/enter/page";
        }
        return "";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public GetStockOrder setInStock() {
        return setType(0);
    }

    public GetStockOrder setInStockV2() {
        return setType(15);
    }

    public GetStockOrder setInventoryStock() {
        return setType(2);
    }

    public GetStockOrder setOutStock() {
        return setType(1);
    }

    public GetStockOrder setType(int type) {
        this.type = type;
        return this;
    }
}
