/*
 * Builds a request whose target id is appended to v1/shopping-cart/app/deletes/ on the marketing
 * path.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;



public class CancalOrderApi implements IRequestApi, IRequestPath {

    @HttpIgnore
    private String id;

    public CancalOrderApi(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        return "v1/shopping-cart/app/deletes/" + id;
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

}
