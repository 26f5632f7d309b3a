/*
 * Names the invoicing-service endpoint that pages receipts; the request has no fields, so the
 * filters and page travel in the body the caller attaches.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

/**
 * Pages in-stock and out-stock receipts (body: instockWaitRequtstBean, outOrIn 0 = in, 1 = out; answer:
 * HttpStockData of StockBean).
 */
public class getInstockWaitApi implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "inventoryReceipt/outAndInOrderApp";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }
}
