/*
 * Asks the invoicing service for the header of one count sheet, named by the listing number given
 * to setListingNo, which returns the request for chaining. The answer Bean has getters only, so
 * the parser fills its fields and screens only read them. Every value, counts and times included,
 * is a string, so a screen must parse countingSum or createTime itself before doing arithmetic or
 * comparing.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

/**
 * Header of one count sheet (GET by listing number): what the detail screen shows.
 */
public class ListingDetailsApi implements IRequestPath, IRequestApi {

    /**
     * The only parameter; it is null until setListingNo is called.
     */
    private String listingNo;

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "listing/listingDetails";
    }

    public ListingDetailsApi setListingNo(String listingNo) {
        this.listingNo = listingNo;
        return this;
    }

    public static class Bean {
        private String id;
        private String listingNo;
        private String listingType;
        private String inventoryType;
        private String inventoryRange;
        private String warehouseId;
        private String warehouseName;
        private String creator;
        private String createTime;
        private String endTime;
        private String remark;
        private String status;
        private String countingSum;

        public String getId() { return id; }
        public String getListingNo() { return listingNo; }
        public String getListingType() { return listingType; }
        public String getInventoryType() { return inventoryType; }
        public String getInventoryRange() { return inventoryRange; }
        public String getWarehouseId() { return warehouseId; }
        public String getWarehouseName() { return warehouseName; }
        public String getCreator() { return creator; }
        public String getCreateTime() { return createTime; }
        public String getEndTime() { return endTime; }
        public String getRemark() { return remark; }
        public String getStatus() { return status; }
        public String getCountingSum() { return countingSum; }
    }
}
