/*
 * Requests one inventory initialization detail by id on the sales service path under
 * "inventoryInitializeMain/v1/app/detail"; setId returns this for chaining.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class RepositoryInitDetailApi implements IRequestApi, IRequestPath {

    @Override
    public String getPath() {
        return ServerPaths.getSalesPath();
    }

    private String id;

    @Override
    public String getApi() {
        return "inventoryInitializeMain/v1/app/detail";
    }

    public RepositoryInitDetailApi setId(String id) {
        this.id = id;
        return this;
    }

}
