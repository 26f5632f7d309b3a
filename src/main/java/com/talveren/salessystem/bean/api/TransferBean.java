/*
 * Models one transfer document between two stores. It holds the out and in store IDs, names and
 * times, the document time, the preparer, a code, remark, status and sum, plus its line items.
 * Every scalar field is a String, including the status, sum and all times, so any number or date
 * handling is left to callers. Line items live in the nested RequisitionDetailAppVOListDTO, one
 * per product, with name, product ID, SKU code and quantity.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.bean.BaseBean;

import java.util.List;

/**
 * Getters and setters only read and write fields, with no checks or conversions, so null or empty
 * values pass straight through.
 */
public class TransferBean extends BaseBean {

    private String documentsTime;
    private String id;
    private String inStoreId;
    /**
     * The out-prefixed and in-prefixed store fields are independent of each other. Nothing ties an
     * ID to its name, so changing outStoreId or inStoreId needs the matching name set too.
     */
    private String inStoreName;
    private String inTime;
    private String outStoreId;
    private String outStoreName;
    private String outTime;
    private String preparedBy;
    private String requisitionCode;
    /**
     * Null until set, since no empty list is created; code that iterates it should check for null
     * first.
     */
    private List<RequisitionDetailAppVOListDTO> requisitionDetailAppVOList;
    private String requisitionRemark;
    /**
     * Status is kept as text, so comparing it to a numeric status means parsing it first.
     */
    private String requisitionStatus;
    /**
     * The sum is also text, so a value like "12" must be parsed before any arithmetic.
     */
    private String requisitionSum;

    public String getDocumentsTime() {
        return documentsTime;
    }

    public String getId() {
        return id;
    }

    public String getInStoreId() {
        return inStoreId;
    }

    public String getInStoreName() {
        return inStoreName;
    }

    public String getInTime() {
        return inTime;
    }

    public String getOutStoreId() {
        return outStoreId;
    }

    public String getOutStoreName() {
        return outStoreName;
    }

    public String getOutTime() {
        return outTime;
    }

    public String getPreparedBy() {
        return preparedBy;
    }

    public String getRequisitionCode() {
        return requisitionCode;
    }

    /**
     * Returns the held list itself, so edits to it show up in this bean.
     */
    public List<RequisitionDetailAppVOListDTO> getRequisitionDetailAppVOList() {
        return requisitionDetailAppVOList;
    }

    public String getRequisitionRemark() {
        return requisitionRemark;
    }

    public String getRequisitionStatus() {
        return requisitionStatus;
    }

    public String getRequisitionSum() {
        return requisitionSum;
    }

    public void setDocumentsTime(String documentsTime) {
        this.documentsTime = documentsTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInStoreId(String inStoreId) {
        this.inStoreId = inStoreId;
    }

    public void setInStoreName(String inStoreName) {
        this.inStoreName = inStoreName;
    }

    public void setInTime(String inTime) {
        this.inTime = inTime;
    }

    public void setOutStoreId(String outStoreId) {
        this.outStoreId = outStoreId;
    }

    public void setOutStoreName(String outStoreName) {
        this.outStoreName = outStoreName;
    }

    public void setOutTime(String outTime) {
        this.outTime = outTime;
    }

    public void setPreparedBy(String preparedBy) {
        this.preparedBy = preparedBy;
    }

    public void setRequisitionCode(String requisitionCode) {
        this.requisitionCode = requisitionCode;
    }

    /**
     * Stores the reference given, without copying.
     */
    public void setRequisitionDetailAppVOList(List<RequisitionDetailAppVOListDTO> requisitionDetailAppVOList) {
        this.requisitionDetailAppVOList = requisitionDetailAppVOList;
    }

    public void setRequisitionRemark(String requisitionRemark) {
        this.requisitionRemark = requisitionRemark;
    }

    public void setRequisitionStatus(String requisitionStatus) {
        this.requisitionStatus = requisitionStatus;
    }

    public void setRequisitionSum(String requisitionSum) {
        this.requisitionSum = requisitionSum;
    }

    /**
     * One line item of the document. Its quantity is a String, like the parent's sum, and nothing
     * here checks the items against requisitionSum.
     */
    public static class RequisitionDetailAppVOListDTO {

        private String commodityRequisitionNumber;
        private String name;
        private String productId;
        private String skuCode;

        public String getCommodityRequisitionNumber() {
            return commodityRequisitionNumber;
        }

        public String getName() {
            return name;
        }

        /**
         * The product ID is kept as a String alongside the SKU code; neither is checked for
         * presence.
         */
        public String getProductId() {
            return productId;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setCommodityRequisitionNumber(String commodityRequisitionNumber) {
            this.commodityRequisitionNumber = commodityRequisitionNumber;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }
    }
}
