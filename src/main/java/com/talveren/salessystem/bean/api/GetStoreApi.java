/*
 * Requests the organisation's warehouses from the invoicing service: EasyHttp builds the URL from
 * getPath and getApi and sends the object's fields, orgId and isEnable, as parameters. The org id
 * is read from AppStorage once, when the object is built, so a request made after switching
 * organisation needs a fresh instance.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.bean.BaseBean;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.kv.AppStorage;
import app.server.ServerPaths;

/**
 * The enabled warehouses (stores) of the user's organisation, as a plain list (the same endpoint as
 * MainApi.getStoreListByOrgId).
 */
public class GetStoreApi implements IRequestApi, IRequestPath {

    private String orgId = AppStorage.getOrgId();

    /**
     * Fixed, with no setter, so every request sends the same value.
     */
    private String isEnable = "1";

    @Override
    public String getApi() {
        return "store/getStoreByOrgId";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    /** One warehouse. */
    public static class Bean extends BaseBean {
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
