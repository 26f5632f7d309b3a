/*
 * Builds a keyword-completion request on the marketing service path under "v1/product/complement",
 * carrying a keyword and sale info set through chained setters.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class ProductSearchKeyWordComplementApi implements IRequestApi, IRequestPath {

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    private String keyword;
    private String prodSaleInfo; // 售卖信息

    @Override
    public String getApi() {
        return "v1/product/complement";
    }

    public String getKeyword() {
        return keyword;
    }

    public ProductSearchKeyWordComplementApi setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    // 设置售卖信息
    public ProductSearchKeyWordComplementApi setSalesType(String saleType) {
        this.prodSaleInfo = saleType;
        return this;
    }
}
