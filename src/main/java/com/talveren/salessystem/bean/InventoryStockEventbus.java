/*
 * Carries an inventory event of a given type, plus an optional toast whose text, kind and
 * visibility are set through chained setters.
 */
package com.talveren.salessystem.bean;

public class InventoryStockEventbus {
    public InventoryStockEventbus(String type) {
        this.type = type;
    }

    private int toastType = 0;

    private boolean isShowToast = false;
    private String toastString;
    private String type;

    public String getToastString() {
        return toastString;
    }

    public int getToastType() {
        return toastType;
    }

    public String getType() {
        return type;
    }

    public boolean isShowToast() {
        return isShowToast;
    }

    /**
     * These setters return this so they can be chained. Until they are called, the toast stays
     * hidden with kind 0 and no text.
     */
    public InventoryStockEventbus setShowToast(boolean showToast) {
        isShowToast = showToast;
        return this;
    }

    public InventoryStockEventbus setToastString(String toastString) {
        this.toastString = toastString;
        return this;
    }

    public InventoryStockEventbus setToastType(int toastType) {
        this.toastType = toastType;
        return this;
    }

    public void setType(String type) {
        this.type = type;
    }
}
