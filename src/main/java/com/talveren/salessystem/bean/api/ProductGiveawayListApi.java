/*
 * Requests a page of gift products from v1/product/gift-list under the marketing prefix. The page,
 * page size and keyword are set through chaining setters.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class ProductGiveawayListApi implements IRequestApi, IRequestPath {

    /**
     * The page values are ints that stay 0 until set, while keyword stays null until setKeyword is
     * called.
     */
    private int currentPage;
    private int pageSize;
    private String keyword;

    @Override
    public String getApi() {
        return "v1/product/gift-list";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    public ProductGiveawayListApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public ProductGiveawayListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public ProductGiveawayListApi setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }


}
