/*
 * Describes the marketing service's "v1/order/order/update-delivery" request. Its only value is
 * menuPath, which EasyHttp's @HttpHeader sends as an HTTP header rather than as a parameter.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.annotation.HttpHeader;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;



public class updateDeliveryApi implements IRequestApi, IRequestPath {

    @HttpHeader
    private String menuPath;


    @Override
    public String getApi() {
        return "v1/order/order/update-delivery";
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
