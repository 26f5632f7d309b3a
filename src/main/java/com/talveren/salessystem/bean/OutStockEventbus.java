/*
 * Mutable event carrying one type string. The constructor sets it, and receivers read it through
 * getType to choose which list to reload.
 */
package com.talveren.salessystem.bean;

/**
 * Event posted after an out-stock receipt changed: type "0" = the waiting list, "1" = the finished list
 * should reload.
 */
public class OutStockEventbus {

    private String type;

    public OutStockEventbus(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
