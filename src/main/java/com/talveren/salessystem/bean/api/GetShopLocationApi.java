/*
 * Requests shop records from shop/selectLongitudeAndLatitudeIsNull on the marketing web path,
 * using a flag chosen from two constants. Also defines Bean as the per-shop result holding ids,
 * names, contact details and address parts. The flag comes from the constructor and can be
 * replaced through setFlag before the request is sent.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;


public class GetShopLocationApi implements IRequestApi, IRequestPath {

    /**
     * Province, city, county, street and address are separate strings with no combined form, so a
     * caller wanting one line must join them itself. shopId is an int and reads 0 when absent,
     * while orgId is a String and reads null.
     */
    public static class Bean {
        private String orgId;
        private String shopAddress;
        private String shopCity;
        private String shopCounty;
        private int shopId;
        private String shopName;
        private String shopPerson;
        private String shopPersonMobile;
        private String shopProvince;
        private String shopStreet;
        private String shopTypeName;

        public String getOrgId() {
            return orgId;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public String getShopCity() {
            return shopCity;
        }

        public String getShopCounty() {
            return shopCounty;
        }

        public int getShopId() {
            return shopId;
        }

        public String getShopName() {
            return shopName;
        }

        public String getShopPerson() {
            return shopPerson;
        }

        public String getShopPersonMobile() {
            return shopPersonMobile;
        }

        public String getShopProvince() {
            return shopProvince;
        }

        public String getShopStreet() {
            return shopStreet;
        }

        public String getShopTypeName() {
            return shopTypeName;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public void setShopCity(String shopCity) {
            this.shopCity = shopCity;
        }

        public void setShopCounty(String shopCounty) {
            this.shopCounty = shopCounty;
        }

        public void setShopId(int shopId) {
            this.shopId = shopId;
        }

        public void setShopName(String shopName) {
            this.shopName = shopName;
        }

        public void setShopPerson(String shopPerson) {
            this.shopPerson = shopPerson;
        }

        public void setShopPersonMobile(String shopPersonMobile) {
            this.shopPersonMobile = shopPersonMobile;
        }

        public void setShopProvince(String shopProvince) {
            this.shopProvince = shopProvince;
        }

        public void setShopStreet(String shopStreet) {
            this.shopStreet = shopStreet;
        }

        public void setShopTypeName(String shopTypeName) {
            this.shopTypeName = shopTypeName;
        }
    }

    /**
     * FLAG_ALL is null, so new GetShopLocationApi(FLAG_ALL) leaves flag exactly like an unassigned
     * field. FLAG_NO_LOCATION sends the text 1. Any other string is also accepted, since nothing
     * restricts the value.
     */
    public static final String FLAG_ALL = null, FLAG_NO_LOCATION = "1";

    private String flag;

    public GetShopLocationApi(String flag) {
        this.flag = flag;
    }

    @Override
    public String getApi() {
        return "shop/selectLongitudeAndLatitudeIsNull";
    }

    public String getFlag() {
        return flag;
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingWebPath();
    }

    /**
     * Replaces the constructor value; passing FLAG_ALL here sets the flag back to null.
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }
}
