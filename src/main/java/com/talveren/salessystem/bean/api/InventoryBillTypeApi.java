/*
 * Fetches the count-sheet kinds from the invoicing service. The request has no fields, so it
 * carries no parameters; each answer element is a Bean whose id is passed back as the sheet list's
 * filter.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

/**
 * The kinds of count sheet the sheet list filters by (POST): count or rough count.
 */
public class InventoryBillTypeApi implements IRequestPath, IRequestApi {

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "listing/listingTypeList";
    }

    /** One sheet kind: id (the listingType filter value) and name. */
    public static class Bean {
        private String id;
        private String name;

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
    }
}
