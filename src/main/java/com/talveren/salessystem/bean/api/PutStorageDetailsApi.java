/*
 * Targets the warehousing order detail endpoint under the invoicing service path; its single id
 * field is filled by setKeyWord, which returns this object so calls can be chained.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class PutStorageDetailsApi implements IRequestPath, IRequestApi {

    private String id;

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public PutStorageDetailsApi setKeyWord(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        return "inventoryReceipt/warehousingOrderDetail";
    }
}
