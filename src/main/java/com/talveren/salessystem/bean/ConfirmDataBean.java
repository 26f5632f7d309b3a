/*
 * Gathers everything an order submit sends into one mutable object: the customer and guider, the
 * organisation and cart it comes from, the lines bought, where to deliver, how it is paid, and
 * when delivery and installation may happen. Callers fill it through setters, and it is then
 * serialised as the request body, so the field names are the wire keys. The nested CartBean
 * describes one cart line.
 */
package com.talveren.salessystem.bean;

import com.talveren.salessystem.bean.api.AddressBean;
import java.util.List;

/**
 * Body of the order submit (v1/app/order/submit): receiver address, cart lines, customer, pay type, status and the delivery and installation windows.
 */
public class ConfirmDataBean {
    /**
     * Held as the list of addresses that was given; null until set.
     */
    private List<AddressBean> address;
    private List<ConfirmDataBean.CartBean> cartList;
    private String customerId;
    /**
     * status and payType are ints, so an unset value reads 0 rather than null. The other fields
     * are Strings and stay null until set.
     */
    private int status;
    private String guiderId;
    /**
     * The amount is kept as a String, so no rounding or number parsing happens here. Its format is
     * whatever the caller puts in.
     */
    private String incomeAmount;
    private String orgId;
    private int payType;
    private String remark;
    /**
     * cartId names the cart the lines came from, while cartList carries the lines themselves;
     * nothing here checks that the two agree.
     */
    private String cartId;
    private String customerName;
    private String customerPhone;
    /**
     * The delivery and installation windows are four free Strings. Nothing here checks that a
     * start comes before its end or that both ends are set.
     */
    private String deliveryStartTime;
    private String deliveryEndTime;
    private String installationStartTime;
    private String installationEndTime;
    private String orderType;
    /**
     * This is the same name and code pair that ProgressInfoBean carries on its own.
     */
    private String projectName;
    private String projectCode;

    public List<AddressBean> getAddress() {
        return address;
    }

    public void setAddress(List<AddressBean> address) {
        this.address = address;
    }

    /**
     * Returns the list itself, so changes made through it alter what is sent.
     */
    public List<ConfirmDataBean.CartBean> getCartList() {
        return cartList;
    }

    public void setCartList(List<ConfirmDataBean.CartBean> cartList) {
        this.cartList = cartList;
    }

    public String getCustomerId() {
        return customerId;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getGuiderId() {
        return guiderId;
    }

    public void setGuiderId(String guiderId) {
        this.guiderId = guiderId;
    }

    public String getIncomeAmount() {
        return incomeAmount;
    }

    public void setIncomeAmount(String incomeAmount) {
        this.incomeAmount = incomeAmount;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCartId() {
        return cartId;
    }

    public void setCartId(String cartId) {
        this.cartId = cartId;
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

    public String getDeliveryStartTime() {
        return deliveryStartTime;
    }

    public void setDeliveryStartTime(String deliveryStartTime) {
        this.deliveryStartTime = deliveryStartTime;
    }

    public String getDeliveryEndTime() {
        return deliveryEndTime;
    }

    public void setDeliveryEndTime(String deliveryEndTime) {
        this.deliveryEndTime = deliveryEndTime;
    }

    public String getInstallationStartTime() {
        return installationStartTime;
    }

    public void setInstallationStartTime(String installationStartTime) {
        this.installationStartTime = installationStartTime;
    }

    public String getInstallationEndTime() {
        return installationEndTime;
    }

    public void setInstallationEndTime(String installationEndTime) {
        this.installationEndTime = installationEndTime;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String getProjectName() {
        return projectName;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    /**
     * x
     */
    public static class CartBean {
        private String cid;
        private String skuBargain;
        private String skuCode;
        /**
         * num is a String, so a quantity is sent exactly as set, with no parsing and no check for
         * zero or negative values.
         */
        private String num;
    
        public String getCid() {
            return cid;
        }
    
        public void setCid(String cid) {
            this.cid = cid;
        }
    
        public String getSkuBargain() {
            return skuBargain;
        }
    
        public void setSkuBargain(String skuBargain) {
            this.skuBargain = skuBargain;
        }
    
        public String getSkuCode() {
            return skuCode;
        }
    
        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }
    
        public String getNum() {
            return num;
        }
    
        public void setNum(String num) {
            this.num = num;
        }
    
    }

}
