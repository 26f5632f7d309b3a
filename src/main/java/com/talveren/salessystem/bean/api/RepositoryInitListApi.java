/*
 * Builds a paged request for inventory initialization records on the invoicing service path under
 * "receipt/initialization/page", filtered by storehouse name. Setters chain, and currentPage and
 * pageSize stay 0 until set.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class RepositoryInitListApi implements IRequestApi, IRequestPath {

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    private int currentPage;

    private int pageSize;

    /**
     * Null until setStorehouseName is called.
     */
    private String storehouseName; // 当前仓库名称

    @Override
    public String getApi() {
        return "receipt/initialization/page";
    }

    public RepositoryInitListApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public RepositoryInitListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public RepositoryInitListApi setStorehouseName(String storehouseName) {
        this.storehouseName = storehouseName;
        return this;
    }
}
