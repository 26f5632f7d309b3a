/*
 * Parameterless request for receipt/enter/confirm on the invoicing path; the class has no fields,
 * so it contributes no parameters.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class EnterStockApi implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "receipt/enter/confirm";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }
}
