/*
 * Builds the product page request under the invoicing path. Its fields hold the page, page size,
 * search key and store house IDs, and both product flags start at 1. Chained setters fill the
 * outer request, while the nested BodyDto carries page, page size and key as JSON through
 * toString. BodyDto has no setters for its flags, so they stay fixed at 1.
 */
package com.talveren.salessystem.bean.api;

import com.alibaba.fastjson.JSON;
import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


/**
 *@description 获取产品列表接口
 */
public class StockProductListApi implements IRequestApi, IRequestPath {

    /**
     * 当前页码
     */
    private int currentPage;

    /**
     * Defaults to 1 so a request built without setIsGreeProduct still holds 1; isSaleProduct works
     * the same way.
     */
    private int isGreeProduct = 1;

    private int isSaleProduct = 1;

    private String key;

    private int pageSize;

    /**
     * A single string, so any number of IDs travel as one value whose format this class leaves to
     * the caller.
     */
    private String storeHouseIds;

    @Override
    public String getApi() {
        return "v1/product/page";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    public StockProductListApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public StockProductListApi setIsGreeProduct(int isGreeProduct) {
        this.isGreeProduct = isGreeProduct;
        return this;
    }

    public StockProductListApi setIsSaleProduct(int isSaleProduct) {
        this.isSaleProduct = isSaleProduct;
        return this;
    }

    public StockProductListApi setKey(String key) {
        this.key = key;
        return this;
    }

    public StockProductListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public StockProductListApi setStoreHouseIds(String storeHouseIds) {
        this.storeHouseIds = storeHouseIds;
        return this;
    }

    /**
     * The JSON body of the product page request (toString gives the JSON): page, page size, the search
     * key, and the same Gree / for-sale flags as the request's defaults.
     */
    public static class BodyDto {
        private int currentPage;
        private int pageSize;
        private String key;
        /**
         * No setters exist for these two flags, so every BodyDto keeps both at 1.
         */
        private int isGreeProduct = 1;
        private int isSaleProduct = 1;

        /**
         * Only the page and page size are set here; key stays null until setKey is called.
         */
        public BodyDto(int currentPage, int pageSize) {
            this.currentPage = currentPage;
            this.pageSize = pageSize;
        }

        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public int getIsGreeProduct() {
            return isGreeProduct;
        }

        public int getIsSaleProduct() {
            return isSaleProduct;
        }

        @Override
        public String toString() {
            // fastjson serializes through the getters, and by default it leaves out null values.
            // For example, new BodyDto(1, 10) yields currentPage 1, pageSize 10 and both flags 1,
            // with no key entry.
            return JSON.toJSONString(this);
        }
    }
}
