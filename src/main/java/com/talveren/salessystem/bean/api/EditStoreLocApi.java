/*
 * Request for moving a shop: EditBody carries province, city, county and street with their codes,
 * the detail address and the coordinates. It goes to the endpoint from getApi under the marketing
 * path from ServerPaths, not the invoicing path used by the warehouse requests. EditBody does not
 * extend AreaLocationBean; it names its levels county and shopAddress like the shop beans do. As a
 * result, StoreInfoListBean.DataBean.ShopListBean maps onto it field by field, shopProvince to
 * province, shopCounty to county and so on.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

/**
 * 修改门店位置：省市区街道、详细地址与经纬度（JSON 请求体 EditBody）
 */
public class EditStoreLocApi implements IRequestApi, IRequestPath {

    private String menuPath;

    @Override
    public String getApi() {
        return "shop/updateLongitudeAndLatitude";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingMixWebPath();
    }

    public String getMenuPath() {
        return menuPath;
    }

    /**
     * Returns this so the menu path can be set while building the request.
     */
    public EditStoreLocApi setMenuPath(String menuPath) {
        this.menuPath = menuPath;
        return this;
    }

    /** 请求体 */
    public static class EditBody {
        /**
         * The body carries no shop id, only relateOrgId.
         */
        private String relateOrgId;
        private String province;
        private String provinceCode;
        private String city;
        private String cityCode;
        private String county;
        private String countyCode;
        private String street;
        private String streetCode;
        /**
         * Same name as the shop beans' detail address field.
         */
        private String shopAddress;
        /**
         * Doubles defaulting to 0.0; ShopListBean also keeps doubles and copies directly, while
         * ShopLocation holds strings that need parsing first.
         */
        private double latitude;
        private double longitude;

        public String getRelateOrgId() {
            return relateOrgId;
        }

        public void setRelateOrgId(String relateOrgId) {
            this.relateOrgId = relateOrgId;
        }

        public String getProvince() {
            return province;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getCity() {
            return city;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCounty() {
            return county;
        }

        public void setCounty(String county) {
            this.county = county;
        }

        public String getCountyCode() {
            return countyCode;
        }

        public void setCountyCode(String countyCode) {
            this.countyCode = countyCode;
        }

        public String getStreet() {
            return street;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public String getStreetCode() {
            return streetCode;
        }

        public void setStreetCode(String streetCode) {
            this.streetCode = streetCode;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }

    }
}
