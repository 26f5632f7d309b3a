/*
 * Names the endpoint that returns product relation metadata for the app, under the invoicing
 * service path taken from ServerPaths.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class GetOfflineStockProductRelationApi implements IRequestPath, IRequestApi {

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "v1/product/getRelMetadataForAPP";
    }

}
