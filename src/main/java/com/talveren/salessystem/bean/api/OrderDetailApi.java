/*
 * Describes the request for the details of one shopping cart, and the object that receives the
 * reply. getApi appends the given id to the cart endpoint, and getPath supplies the marketing
 * service base path from ServerPaths, so the id travels in the URL path. The nested Bean holds the
 * cart header, an address object and the cart's product list. Every amount and time in it is kept
 * as the String received.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.annotation.HttpIgnore;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import java.util.List;



/**
 * 购物车详情
 */
public class OrderDetailApi implements IRequestApi, IRequestPath {

    /**
     * Marked with @HttpIgnore; its effect on request building lies outside this class, so keep
     * the annotation if the field is renamed or moved.
     */
    @HttpIgnore
    private String id;

    /**
     * The id is not checked: string concatenation in getApi turns a null id into the text "null",
     * and an empty id leaves the path ending in a slash.
     */
    public OrderDetailApi(String id) {
        this.id = id;
    }

    @Override
    public String getApi() {
        // For an id of "42" this yields "v1/shopping-cart/cart/42". The request library resolves
        // it under the base returned by getPath.
        return "v1/shopping-cart/cart/" + id;
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    /**
     * Bean is a plain holder filled from the response with no validation. Prices such as
     * totalPrice, actualPrice and discountPrice stay Strings, so any arithmetic needs explicit
     * parsing by the caller.
     */
    public static final class Bean {

        private String customName;
        private String totalPrice;
        private String actualPrice;
        private String remark;
        private String guiderId;
        private String guiderName;
        private String orgId;
        private String orgName;
        private String customerId;
        private String discountPrice;
        private String phone;
        private String addressId;
        private String address;
        private String createTime;
        /**
         * This uses AddressBean, not the Address type nested in OrderHomeInfoApi.ListBean, so the
         * two screens read addresses through different classes.
         */
        private AddressBean addressDTO;

        /**
         * Cart lines reuse ProductListApi.Bean, the same element type that
         * OrderHomeInfoApi.ListBean holds.
         */
        private List<ProductListApi.Bean> cartProductVOList;


        public String getActualPrice() {
            return actualPrice;
        }

        public String getAddress() {
            return address;
        }

        public AddressBean getAddressDTO() {
            return addressDTO;
        }

        public String getAddressId() {
            return addressId;
        }

        /**
         * Returns the stored reference as is, so it is null when the response had no list.
         * OrderHomeInfoApi.ListBean's getter substitutes an empty list in that case, but this one
         * does not.
         */
        public List<ProductListApi.Bean> getCartProductVOList() {
            return cartProductVOList;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomName() {
            return customName;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getDiscountPrice() {
            return discountPrice;
        }

        public String getGuiderId() {
            return guiderId;
        }

        public String getGuiderName() {
            return guiderName;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemark() {
            return remark;
        }

        public String getTotalPrice() {
            return totalPrice;
        }

        public void setActualPrice(String actualPrice) {
            this.actualPrice = actualPrice;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setAddressDTO(AddressBean addressDTO) {
            this.addressDTO = addressDTO;
        }

        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setCartProductVOList(List<ProductListApi.Bean> cartProductVOList) {
            this.cartProductVOList = cartProductVOList;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomName(String customName) {
            this.customName = customName;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setDiscountPrice(String discountPrice) {
            this.discountPrice = discountPrice;
        }

        public void setGuiderId(String guiderId) {
            this.guiderId = guiderId;
        }

        public void setGuiderName(String guiderName) {
            this.guiderName = guiderName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setTotalPrice(String totalPrice) {
            this.totalPrice = totalPrice;
        }

    }
}
