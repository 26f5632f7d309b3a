package com.talveren.salessystem.bean.api;

import app.server.ServerPaths;

import request.ApiRequest;
import request.ApiPathProvider;

/**
 * Builder-style request: each setter returns this so calls can be chained. currentPage and
 * pageSize stay 0 until they are set.
 */
public class RepositoryListApi implements ApiRequest, ApiPathProvider {

      private int currentPage;
      private int pageSize;
      private String dataList;

    @Override
    public String getApi() {
        return "store/getStoreList";
    }

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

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
