/*
 * Parameterless request to defective-product/v1/barcode on the invoicing path; the class keeps no
 * fields, so it adds no parameters.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


/**
 * 条码信息查询
 */

public class GetDefectiveProductsApi implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "defective-product/v1/barcode";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

}
