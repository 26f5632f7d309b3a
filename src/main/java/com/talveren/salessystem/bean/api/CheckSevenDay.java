/*
 * Parameterless request for inventory/check under the invoicing path; the class holds no state.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class CheckSevenDay  implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "inventory/check";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }
}
