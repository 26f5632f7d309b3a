/*
 * Describes the request for a paged store list. The com.hjq.http request interfaces read the
 * endpoint from getApi and the base path from getPath, and chained setters fill the page, page
 * size and data list fields before sending.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class RepositoryListApi implements IRequestApi, IRequestPath {

      private int currentPage;
      private int pageSize;
      private String dataList;

    @Override
    public String getApi() {
        // Relative endpoint, joined with the invoicing path that getPath returns.
        return "store/getStoreList";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    /**
     * Each setter returns this so calls chain, e.g. new
     * RepositoryListApi().setCurrentPage(1).setPageSize(10).
     */
    public RepositoryListApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public RepositoryListApi setDataList(String dataList) {
        this.dataList = dataList;
        return this;
    }

    public RepositoryListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}
