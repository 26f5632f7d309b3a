/*
 * Request for a page of count sheets, whose rows map to Bean. Each builder setter stores one
 * filter and returns this, so a query is chained, e.g. new
 * GetInventoryListApi().setCurrentPage(1).setPageSize(20).setStatus(0). Filter fields are objects
 * rather than primitives, so a filter never set stays null and is told apart from a real 0.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

/**
 * Paged list of count sheets (盘点单). status 0 = open (待盘点), 1 = finished (已盘点); the other fields
 * are filters, sent only when set.
 */
public class GetInventoryListApi implements IRequestPath, IRequestApi {

    private String createTime;
    /**
     * Boxed so page and size stay null until set; the int setters box their argument, so
     * setCurrentPage(0) stores 0, not null.
     */
    private Integer currentPage;
    private Integer pageSize;
    private String endTime;
    private String listingNo;
    private String listingType;
    /**
     * Text in the query, while Bean.inventoryRange comes back as an int.
     */
    private String inventoryRange;
    /**
     * Boxed for the same reason: status 0 selects open sheets, so an unset status must be null
     * rather than 0.
     */
    private Integer status;
    private String warehouseId;
    private String keyword;

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "listing/listingList";
    }

    public GetInventoryListApi setCreateTime(String createTime) {
        this.createTime = createTime;
        return this;
    }

    public GetInventoryListApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public GetInventoryListApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public GetInventoryListApi setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }

    public GetInventoryListApi setListingNo(String listingNo) {
        this.listingNo = listingNo;
        return this;
    }

    public GetInventoryListApi setListingType(String listingType) {
        this.listingType = listingType;
        return this;
    }

    public GetInventoryListApi setInventoryRange(String inventoryRange) {
        this.inventoryRange = inventoryRange;
        return this;
    }

    public GetInventoryListApi setStatus(int status) {
        this.status = status;
        return this;
    }

    public GetInventoryListApi setWarehouseId(String warehouseId) {
        this.warehouseId = warehouseId;
        return this;
    }

    public GetInventoryListApi setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /** One count sheet of the list. */
    public static class Bean {
        private String id;
        private String code;
        private String listingNo;
        private String listingType;
        private int type;
        private int inventoryRange;
        private String createTime;
        private String endTime;
        private String updateTime;
        private String warehouseId;
        private String warehouseName;
        private String storeName;
        private String ensureNumber;
        private String number;
        /**
         * Quantities and sums arrive as text, so they must be parsed before any arithmetic, and a
         * missing one is null rather than 0.
         */
        private String checkQuantity;
        private String countingSum;
        private String stockSum;
        /**
         * int, so a sheet without a status reads as 0.
         */
        private int status;

        /**
         * Bean has getters and no setters, so its values come only from the parsed response.
         */
        public String getId() { return id; }
        public String getCode() { return code; }
        public String getListingNo() { return listingNo; }
        public String getListingType() { return listingType; }
        public int getType() { return type; }
        public int getInventoryRange() { return inventoryRange; }
        public String getCreateTime() { return createTime; }
        public String getEndTime() { return endTime; }
        public String getUpdateTime() { return updateTime; }
        public String getWarehouseId() { return warehouseId; }
        public String getWarehouseName() { return warehouseName; }
        public String getStoreName() { return storeName; }
        public String getEnsureNumber() { return ensureNumber; }
        public String getNumber() { return number; }
        public String getCheckQuantity() { return checkQuantity; }
        public String getCountingSum() { return countingSum; }
        public String getStockSum() { return stockSum; }
        public int getStatus() { return status; }
    }
}
