package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import request.ApiRequest;
import request.ApiPathProvider;

/**
 *@description 获取经纬度为空的门店信息
 */
public class StoreInfoListApi implements ApiRequest, ApiPathProvider{

    /**
     * Takes no parameters and resolves against the marketing mix web path, not the invoicing path.
     */
    @Override
    public String getApi() {
        return "shop/selectLongitudeAndLatitudeIsNull";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingMixWebPath();
    }
}
