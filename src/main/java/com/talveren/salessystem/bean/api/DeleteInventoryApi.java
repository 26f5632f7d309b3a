/*
 * Targets the listing deletion endpoint under the invoicing service path; the listing number to
 * delete is set through a setter that returns this object so calls can be chained.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class DeleteInventoryApi implements IRequestPath, IRequestApi {

    private String listingNo;

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public DeleteInventoryApi setListingNo(String listingNo) {
        this.listingNo = listingNo;
        return this;
    }

    @Override
    public String getApi() {
        return "listing/listingDelete";
    }
}
