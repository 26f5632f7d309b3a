/*
 * Parameterless request for v1/product/details on the marketing path; it defines no fields, so it
 * adds no parameters itself.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class GetValidSkuApi implements IRequestApi, IRequestPath {

    @Override
    public String getApi() {
        return "v1/product/details";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

}
