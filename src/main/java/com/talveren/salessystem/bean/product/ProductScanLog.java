/*
 * Plain record of one product scan and its result: the numeric code decides success, and callers
 * set the two boolean flags.
 */
package com.talveren.salessystem.bean.product;

public class ProductScanLog {
    private String barcode;
    private int code;
    private String errorMsg;
    private String scanTime;
    private String skuCode;
    private String productName;
    private boolean isMatcherSave;
    private boolean isGroupProduct;

    public boolean isGroupProduct() {
        return isGroupProduct;
    }

    public void setGroupProduct(boolean groupProduct) {
        isGroupProduct = groupProduct;
    }

    public boolean isMatcherSave() {
        return isMatcherSave;
    }

    public void setMatcherSave(boolean matcherSave) {
        isMatcherSave = matcherSave;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getErrorMsg() {
        return errorMsg;
    }

    public void setErrorMsg(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getScanTime() {
        return scanTime;
    }

    public void setScanTime(String scanTime) {
        this.scanTime = scanTime;
    }

    /**
     * Success is derived, not stored: only a code of 0 counts, so any other code, including a
     * negative one, is a failure.
     */
    public boolean isSuccess() {
        return code == 0;
    }

    /**
     * True for a successful scan, or for a failed one whose matcherSave flag is set; for example,
     * code 3 with matcherSave true still returns true.
     */
    public boolean isSaveCode() {
        return isSuccess() || isMatcherSave();
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }
}
