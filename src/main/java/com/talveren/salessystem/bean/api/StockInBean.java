/*
 * Holds one row of stock-in figures for a product, identified by name and SKU code, with three
 * counts split by source and a separate total.
 */
package com.talveren.salessystem.bean.api;

import com.evralio.library_base.bean.BaseBean;

/**
 * The fields are public, so they can be written directly as well as through the setters, and
 * neither path checks the value.
 */
public class StockInBean extends BaseBean {

    /**
     * 商品名称
     */
    public String name;

    /**
     * 采购入库数量
     */
    public int purchaseNumber;

    /**
     * 销售入库数量
     */
    public int refundNumber;

    /**
     * 调拨入库数量
     */
    public int requisitionNumber;

    /**
     * SKU编码
     */
    public String skuCode;

    /**
     * 总数量
     */
    public int sumNumber;

    public String getName() {
        return name;
    }

    public int getPurchaseNumber() {
        return purchaseNumber;
    }

    public int getRefundNumber() {
        return refundNumber;
    }

    public int getRequisitionNumber() {
        return requisitionNumber;
    }

    public String getSkuCode() {
        return skuCode;
    }

    /**
     * Returns the total exactly as stored; it is never recalculated from purchaseNumber,
     * refundNumber and requisitionNumber.
     */
    public int getSumNumber() {
        return sumNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPurchaseNumber(int purchaseNumber) {
        this.purchaseNumber = purchaseNumber;
    }

    public void setRefundNumber(int refundNumber) {
        this.refundNumber = refundNumber;
    }

    public void setRequisitionNumber(int requisitionNumber) {
        this.requisitionNumber = requisitionNumber;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    /**
     * Setting the total does not touch the three source counts, so the caller keeps them
     * consistent.
     */
    public void setSumNumber(int sumNumber) {
        this.sumNumber = sumNumber;
    }
}
