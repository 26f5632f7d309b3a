/*
 * Request body for a paged stock-in query; a new instance asks for page 1 with 10 rows, while
 * listType and channel stay 0 until set.
 */
package com.talveren.salessystem.bean.api;

public class StockInRequestBody {

    public int currentPage = 1;

    public int pageSize = 10;

    public int listType;

    public int channel;

    public int getChannel() {
        return channel;
    }

    public int getCurrentPage() {
        return currentPage;
    }

    public int getListType() {
        return listType;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    /**
     * Setters store values unchecked, so a zero or negative page or page size passes through
     * unchanged.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void setListType(int listType) {
        this.listType = listType;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
