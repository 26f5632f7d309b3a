/*
 * Event carrying one barcode, set only through the constructor; it has no setter.
 */
package com.talveren.salessystem.bean;

public class InputStockEvent {

    public InputStockEvent(String barCode){
        this.barcode = barCode;
    }

    private String barcode;

    public String getBarcode(){
        return barcode;
    }
}
