/*
 * Carries an order that has not been submitted: the customer's name and phone, the addresses as
 * AddressBean entries, the cart lines as ConfirmDataBean.CartBean entries, and the delivery time,
 * installation time, remark, guiderId and channel as text. It has getters and setters and no
 * logic, and every getter returns exactly what was set, null when nothing was.
 */
package com.talveren.salessystem.bean;

import com.talveren.salessystem.bean.api.AddressBean;
import java.util.List;

/**
 * Body of the order share request: the order as entered, shared to WeChat before it is submitted.
 */
public class ShareDataBean {
    /**
     * A list rather than one address; each AddressBean also carries its own customer and receiver
     * names and phones.
     */
    private List<AddressBean> address;
    private String customerName;
    private String phone;
    private List<ConfirmDataBean.CartBean> cartList;
    /**
     * Delivery and installation times are passed as text; nothing here checks their format.
     */
    private String deliveryTime;
    private String guiderId;
    private String installationTime;
    private String remark;
    private String channel;

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public List<ConfirmDataBean.CartBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<ConfirmDataBean.CartBean> cartList) {
        this.cartList = cartList;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getGuiderId() {
        return guiderId;
    }

    public void setGuiderId(String guiderId) {
        this.guiderId = guiderId;
    }

    public String getInstallationTime() {
        return installationTime;
    }

    public void setInstallationTime(String installationTime) {
        this.installationTime = installationTime;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

}
