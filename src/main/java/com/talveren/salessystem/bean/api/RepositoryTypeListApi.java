/*
 * Request config with no parameters that names the store type-name endpoint; getApi and getPath
 * together give its route under the invoicing path.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class RepositoryTypeListApi implements IRequestApi, IRequestPath{

    @Override
    public String getApi() {
        return "store/typeName";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }
}
