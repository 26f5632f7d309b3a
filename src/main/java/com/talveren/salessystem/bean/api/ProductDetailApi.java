/*
 * Names the v1/product/detail endpoint under the marketing prefix for one skuCode. That value is
 * set only through the constructor and has no setter.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class ProductDetailApi implements IRequestApi, IRequestPath {

    private String skuCode;

    public ProductDetailApi(String skuCode) {
        this.skuCode = skuCode;
    }

    @Override
    public String getApi() {
        return "v1/product/detail";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    /**
     * Declares no fields or methods.
     */
    public final static  class Bean {

    }

}
