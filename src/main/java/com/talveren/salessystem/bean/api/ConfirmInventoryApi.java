/*
 * Describes the listing confirmation endpoint under the invoicing service path, and carries a
 * nested bean that holds the confirmation payload as plain properties. The endpoint class has no
 * fields of its own, so the data a confirmation needs travels in ConfirmInventoryRequestBean,
 * filled through its setters.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import java.util.List;


public class ConfirmInventoryApi implements IRequestPath, IRequestApi {

    @Override
    public String getPath() {
        return ServerPaths.getInvoicingPath();
    }

    @Override
    public String getApi() {
        return "listing/appListingConfirm";
    }

    /**
     * Mutable holder with one private field per value and a getter and setter for each; the
     * setters return nothing, so values are set one statement at a time rather than chained. Int
     * and long fields that are never set read as 0, and String and list fields read as null.
     */
    public static class ConfirmInventoryRequestBean {
        private int checkQuantity;
        private int countingSum;
        private String listingNo;
        private int listingType;
        /**
         * Stored by reference: the setter keeps the caller's list and the getter hands that same
         * list back, so edits made through either side are seen by both.
         */
        private List<ListingApi.ListingProductDetailBean> productList;
        private String remark;
        private int stockSum;
        /**
         * Declared as a long, unlike the other numeric fields, so it can hold values beyond the
         * int range.
         */
        private long timestamp;
        private int type;
        private String warehouseId;

        public int getCheckQuantity() {
            return this.checkQuantity;
        }

        public int getCountingSum() {
            return this.countingSum;
        }

        public String getListingNo() {
            return this.listingNo;
        }

        public int getListingType() {
            return this.listingType;
        }

        public List<ListingApi.ListingProductDetailBean> getProductList() {
            return this.productList;
        }

        public String getRemark() {
            return this.remark;
        }

        public int getStockSum() {
            return this.stockSum;
        }

        public long getTimestamp() {
            return this.timestamp;
        }

        public int getType() {
            return this.type;
        }

        public String getWarehouseId() {
            return this.warehouseId;
        }

        public void setCheckQuantity(int checkQuantity) {
            this.checkQuantity = checkQuantity;
        }

        public void setCountingSum(int countingSum) {
            this.countingSum = countingSum;
        }

        public void setListingNo(String listingNo) {
            this.listingNo = listingNo;
        }

        public void setListingType(int listingType) {
            this.listingType = listingType;
        }

        public void setProductList(List<ListingApi.ListingProductDetailBean> productList) {
            this.productList = productList;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setStockSum(int stockSum) {
            this.stockSum = stockSum;
        }

        public void setTimestamp(long timestamp) {
            this.timestamp = timestamp;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }
    }
}
