/*
 * Implements Serializable so an address can travel in an Intent or Bundle. The inherited
 * AreaLocationBean fields go through Java serialization only if that class is Serializable as
 * well. ShareDataBean sends these records as a list.
 */
package com.talveren.salessystem.bean.api;

import com.talveren.salessystem.bean.AreaLocationBean;

import java.io.Serializable;

/**
 * A customer's delivery address as the order screens keep it: customer and receiver, the
 * province/city/region/street names with their codes, and the detail address. The id is the
 * server's address id (empty for a new address); timeId marks an address picked from the history.
 */
public class AddressBean extends AreaLocationBean implements Serializable {

    private String id;
    private String timeId;
    /**
     * The customer pair and the receiver pair are separate fields, each with its own name and
     * phone.
     */
    private String customerName;
    private String customerPhone;
    private String receiveName;
    private String receivePhone;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTimeId() {
        return timeId;
    }

    public void setTimeId(String timeId) {
        this.timeId = timeId;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getCustomerPhone() {
        return customerPhone;
    }

    public void setCustomerPhone(String customerPhone) {
        this.customerPhone = customerPhone;
    }

    public String getReceiveName() {
        return receiveName;
    }

    public void setReceiveName(String receiveName) {
        this.receiveName = receiveName;
    }

    public String getReceivePhone() {
        return receivePhone;
    }

    public void setReceivePhone(String receivePhone) {
        this.receivePhone = receivePhone;
    }
}
