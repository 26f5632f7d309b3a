/*
 * Fetches every warehouse from the invoicing service for filtering receipt lists; the request has
 * no fields, so no parameters go with it. Each answer element is a DataBean with only an id and a
 * name, set by the parser or the setters.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.bean.BaseBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

/**
 * The warehouses to filter receipt lists by, as a plain list (HttpData2 of DataBean; the same endpoint as
 * RepositoryListApi without paging).
 */
public class StoreHouseApi implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "store/getStoreList";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    /** One warehouse. */
    public static class DataBean extends BaseBean {
        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
