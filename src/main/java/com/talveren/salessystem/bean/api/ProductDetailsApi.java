/*
 * Builds the v1/product/fuzzy/details endpoint under the marketing prefix and appends salesType as
 * the prodSaleInfo query value.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class ProductDetailsApi implements IRequestApi, IRequestPath {

    private String salesType;


    public ProductDetailsApi setSalesType(String salesType) {
        this.salesType = salesType;
        return this;
    }

    @Override
    public String getApi() {
        // The value is appended as is on each call, so a null salesType becomes the text "null" in
        // the address.
        return "v1/product/fuzzy/details?prodSaleInfo="+salesType;
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

}
