/*
 * Request for store/v2/haveStoreAndInit on the invoicing path.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class HaveStoreApi implements IRequestApi, IRequestPath {

    /**
     * Set only by the constructor and never changed, so each instance sends one fixed filter flag.
     */
    private String filterFlag;

    public HaveStoreApi(String filterFlag){
        this.filterFlag = filterFlag;
    }

    @Override
    public String getApi() {
        return "store/v2/haveStoreAndInit";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }
}
