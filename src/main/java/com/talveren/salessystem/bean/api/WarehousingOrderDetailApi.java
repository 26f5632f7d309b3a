/*
 * Requests the detail of one receipt from the invoicing service by the id given to setId, which
 * returns the request for chaining. Bean adds nothing to OrderDetail, so the reply can go wherever
 * an OrderDetail is taken.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;
import com.talveren.salessystem.bean.receiptorder.OrderDetail;

import app.server.ServerPaths;

/**
 * Detail of one in-stock or out-stock receipt by id (the same endpoint as PutStorageDetailsApi). The answer
 * is the receipt with its goods (historyProductDetailVOList) and its out logs (inventoryReceiptOutLogDOList,
 * see ReceiptLog).
 */
public class WarehousingOrderDetailApi implements IRequestApi, IRequestPath {

    /**
     * The only parameter; it is null until setId is called.
     */
    private String id;

    @Override
    public String getApi() {
        return "inventoryReceipt/warehousingOrderDetail";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public String getId() {
        return id;
    }

    public WarehousingOrderDetailApi setId(String id) {
        this.id = id;
        return this;
    }

    /** The receipt detail; OrderDetail holds its fields and display helpers. */
    public static class Bean extends OrderDetail {
    }
}
