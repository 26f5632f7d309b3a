/*
 * Fetches from the invoicing service the warehouses a count sheet may be made for; with no fields,
 * the request carries no parameters. Each answer element is a DataBean: the no-argument
 * constructor serves parsing, and the three-argument one lets screens build extra options by hand.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

/**
 * The warehouses a count sheet can be made for (GET).
 */
public class InventoryStoreHouseApi implements IRequestPath, IRequestApi {

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "listing/storeHouseList";
    }

    /** One warehouse: id and name (the pickers also use it for fixed options with a code). */
    public static class DataBean {
        private String id;
        private String name;
        private String code;

        public DataBean() {
        }

        /**
         * Builds an option by hand, with id, name and code given at once.
         */
        public DataBean(String id, String name, String code) {
            this.id = id;
            this.name = name;
            this.code = code;
        }

        public String getId() { return id; }
        public void setId(String id) { this.id = id; }
        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getCode() { return code; }
        public void setCode(String code) { this.code = code; }
    }
}
