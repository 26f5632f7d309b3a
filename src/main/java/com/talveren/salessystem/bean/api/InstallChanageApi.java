/*
 * Request that addresses the changeInstallOrDelivery endpoint on the marketing service for one
 * order id, with the id placed in the query string.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;



public class InstallChanageApi implements  IRequestApi, IRequestPath  {
    @HttpIgnore
    private String menuPath;
    private String id;

    public InstallChanageApi(String id) {
        this.id = id;
    }


    @Override
    public String getApi() {
        // The id is concatenated as given, so a null id becomes the text null in the URL.
        return  "v1/order/changeInstallOrDelivery?"+"id="+id;
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    public String getMenuPath() {
        return menuPath;
    }

    public void setMenuPath(String menuPath) {
        this.menuPath = menuPath;
    }
}
