package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import http.ApiRequest;
import http.ApiPathProvider;

/**
 * 条码信息查询
 */

public class GetDefectiveProductsApi implements ApiRequest, ApiPathProvider {

    /**
     * Barcode lookup for defective products.
     */
    @Override
    public String getApi() {
        return "defective-product/v1/barcode";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

}
