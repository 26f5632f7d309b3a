/*
 * Holds a user's requested send and install dates and times, an address and a delivery-data
 * object, behind plain getters and setters with no checks or defaults. Every field is null until
 * its setter runs. The setters store the passed references directly, so the address and delivery
 * objects are shared with the caller.
 */
package com.talveren.salessystem.bean;

import com.talveren.salessystem.bean.api.AddressBean;

public class UserInfoBean {

    /**
     * Dates and times are separate strings with no enforced format, so nothing here keeps a date
     * and its matching time consistent.
     */
    private String applySendDate;
    private String applyInstallDate;
    private String applySendTime;
    private String applyInstallTime;
    private AddressBean addressBean;
    /**
     * The field has the same name as its type; in the getter and setter the simple name means the
     * field or parameter, and in declarations it means the type.
     */
    private orderDeliveryDataDTOBean orderDeliveryDataDTOBean;

    public AddressBean getAddressBean() {
        return addressBean;
    }

    public String getApplyInstallDate() {
        return applyInstallDate;
    }

    public String getApplyInstallTime() {
        return applyInstallTime;
    }

    public String getApplySendDate() {
        return applySendDate;
    }

    public String getApplySendTime() {
        return applySendTime;
    }

    public orderDeliveryDataDTOBean getOrderDeliveryDataDTOBean() {
        return orderDeliveryDataDTOBean;
    }

    public void setAddressBean(AddressBean addressBean) {
        this.addressBean = addressBean;
    }

    public void setApplyInstallDate(String applyInstallDate) {
        this.applyInstallDate = applyInstallDate;
    }

    public void setApplyInstallTime(String applyInstallTime) {
        this.applyInstallTime = applyInstallTime;
    }

    public void setApplySendDate(String applySendDate) {
        this.applySendDate = applySendDate;
    }

    public void setApplySendTime(String applySendTime) {
        this.applySendTime = applySendTime;
    }

    public void setOrderDeliveryDataDTOBean(orderDeliveryDataDTOBean orderDeliveryDataDTOBean) {
        this.orderDeliveryDataDTOBean = orderDeliveryDataDTOBean;
    }

}
