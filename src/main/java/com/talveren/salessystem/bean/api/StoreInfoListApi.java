/*
 * Parameterless request config whose endpoint sits under the marketing mix web path, unlike the
 * invoicing path used by the stock and store list requests.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


/**
 *@description 获取经纬度为空的门店信息
 */
public class StoreInfoListApi implements IRequestApi, IRequestPath{

    @Override
    public String getApi() {
        return "shop/selectLongitudeAndLatitudeIsNull";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingMixWebPath();
    }
}
