package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import annotation.RequestIgnore;

import request.ApiPathProvider;
import request.ApiRequest;

public class InstallChanageApi implements  ApiRequest, ApiPathProvider  {
    /**
     * Marked RequestIgnore so it stays on the client and is not sent with the request.
     */
    @RequestIgnore
    private String menuPath;
    private String id;

    public InstallChanageApi(String id) {
        this.id = id;
    }


    @Override
    public String getApi() {
        // The id is appended to the query string as given, so a null id yields "id=null".
        return  "v1/order/changeInstallOrDelivery?"+"id="+id;
    }

    @Override
    public String getPath() {
        // Served from the marketing base path, not the invoicing one.
        return ServerPaths.getMarketingPath();
    }

    public String getMenuPath() {
        return menuPath;
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }
}
