/*
 * Describes a shop request for the EasyHttp library, together with a holder for shop details.
 * IsAndUpdateShopApi gives the endpoint name from getApi and the server prefix from getPath, and
 * the library joins the two to form the request address. The request's only data is its id field,
 * set through the chaining setId. DataBean is a separate nested holder of shop details, almost all
 * stored as strings, with one getter and one setter per field. Nothing in the request object
 * creates, fills or reads a DataBean.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import java.util.List;


public class IsAndUpdateShopApi implements IRequestApi, IRequestPath {

    /**
     * This is the only field of the request. It stays null until setId is called, so a reused
     * instance keeps the last id until setId is called again.
     */
    private String id;


    /**
     * Returns the id as last set, or null if setId was never called. Neither getApi nor getPath
     * reads it.
     */
    public String getId() {
        return id;
    }

    /**
     * Returns this, so a call such as new IsAndUpdateShopApi().setId(shopId) can be handed
     * straight to the request chain.
     */
    public IsAndUpdateShopApi setId(String id) {
        this.id = id;
        return this;
    }

    @Override
    public String getApi() {
        // This relative endpoint is the same for every instance and has no query string, so the id
        // is never placed in this text.
        return "shop/isAndUpdateShop";
    }

    @Override
    public String getPath() {
        // The prefix is fetched from ServerPaths on each call rather than stored, so whatever
        // ServerPaths returns at that moment is used.
        return ServerPaths.getMarketingMixWebPath();
    }

    /**
     * Being static, it can be created without an IsAndUpdateShopApi instance. Being final, it
     * cannot be subclassed. Every field starts null and changes only through its own setter.
     */
    public final  static class DataBean {

        private String afterSaleAddress;

        private String afterSaleName;

        /**
         * This record id is separate from the id field of the outer request class, and setting one
         * leaves the other unchanged.
         */
        private String id;
        /**
         * 商家名称
         */
        private String name;
        /**
         * 保密协议编号
         */
        private String declear;
        /**
         * 商户类型
         */
        private String shopType;
        /**
         * 商户类型显示
         */
        private String shopTypeStr;
        /**
         * 商户申请类目
         */
        private List<String> shopCategorys;
        /**
         * 商户申请类目专用显示
         */
        private String shopCategorysStr;
        /**
         * 官方名称
         */
        private String officalName;
        /**
         * 法人姓名
         */
        private String shopPerson;
        /**
         *联系手机号
         */
        private String shopPersonMobile;
        /**
         * 商户编号
         */
        private String postalCode;
        /**
         *经营区分编号
         */
        private String postalCode1;
        /**
         *销售点编号
         */
        private String salesNumber;
        /**
         *销售点编号
         */
        private String salesNumber1;
        /**
         * 价格区域编号
         */
        private String regionCode;
        /**
         * 所在省
         */
        private String shopProvince;
        /**
         * 所在省编码
         */
        private String shopProvinceCode;
        /**
         * 所在市
         */
        private String shopCity;
        /**
         * 所在市编码
         */
        private String shopCityCode;
        /**
         *所在区县
         */
        private String shopCounty;
        /**
         * 所在区县编码
         */
        private String shopCountyCode;
        /**
         *所在街道
         */
        private String shopStreet;
        /**
         * 所在街道编码
         */
        private String shopStreetCode;
        /**
         * 商户地址
         */
        private String shopAddress;
        /**
         * 经度
         */
        private String longitude;
        /**
         * 纬度
         */
        private String latitude;
        /**
         * 营业面积
         */
        private String businessArea;
        /**
         *展示面积
         */
        private String showArea;
        /**
         * 市场级别
         */
        private String marketLevel;
        /**
         * 市场级别专用
         */
        private String marketLevelStr;
        /**
         * 商户属性
         */
        private String shopProperties;
        /**
         * 商户属性专用
         */
        private String shopPropertiesStr;
        /**
         * 关联的上级组织Id
         */
        private String relateOrgId;
        /**
         *建筑面积
         */
        private String buildArea;
        /**
         *办公面积
         */
        private String officeArea;
        /**
         * 是否销售中心
         */
        private String isSaleCentral;
        /**
         * 是否销售中心专用显示
         */
        private String isSaleCentralStr;
        /**
         * 售卖落点数
         */
        private String typeNumber;

        /**
         * shopNumber, shopId and postalCode are independent fields, and no value here is derived
         * from another.
         */
        private String shopNumber;
        /**
         * 商户对接代号
         */
        private String shopId;
        /**
         * 晓易码
         */
        private String xcode;

        /**
         * The status is kept as a String like the other fields, so callers comparing it must use
         * equals rather than ==, and they must handle null when it was never set.
         */
        private String auditStatus;;

        /**
         * decorateCrateTime and decorateUpdateTime are plain strings, not date types, so ordering
         * or comparing them needs parsing by the caller.
         */
        private String decorateCrateTime;

        private String decorateNum;
        /**
         * 门店标准
         */
        private String decorateType;

        /**
         * This display text sits beside decorateType, but setting decorateType does not update it,
         * so both must be set for them to agree.
         */
        private String decorateTypeStr;

        private String decorateUpdateTime;
        /**
         * 商户经营范围
         */
        private String shopExtent;
        /**
         * Follows the same code and display pairing as shopExtent: neither field is computed from
         * the other.
         */
        private String shopExtentStr;
        /**
         * 运营中心名称
         */
        private String operationCenterName;

        /**
         * The setter for afterSaleAddress comes first, while its getter is the last method of the
         * class. Both still read and write the same field.
         */
        public void setAfterSaleAddress(String afterSaleAddress) {
            this.afterSaleAddress = afterSaleAddress;
        }

        public String getAfterSaleName() {
            return afterSaleName;
        }

        public void setAfterSaleName(String afterSaleName) {
            this.afterSaleName = afterSaleName;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDeclear() {
            return declear;
        }

        public void setDeclear(String declear) {
            this.declear = declear;
        }

        public String getShopType() {
            return shopType;
        }

        public void setShopType(String shopType) {
            this.shopType = shopType;
        }

        public String getShopTypeStr() {
            return shopTypeStr;
        }

        public void setShopTypeStr(String shopTypeStr) {
            this.shopTypeStr = shopTypeStr;
        }

        /**
         * Returns the stored list itself rather than a copy, so edits made by a caller show up in
         * this bean. It returns null if the list was never set.
         */
        public List<String> getShopCategorys() {
            return shopCategorys;
        }

        /**
         * Keeps the given reference as is, so later changes to the caller's list are visible
         * through getShopCategorys. shopCategorysStr is not rebuilt from it.
         */
        public void setShopCategorys(List<String> shopCategorys) {
            this.shopCategorys = shopCategorys;
        }

        public String getShopCategorysStr() {
            return shopCategorysStr;
        }

        public void setShopCategorysStr(String shopCategorysStr) {
            this.shopCategorysStr = shopCategorysStr;
        }

        public String getOfficalName() {
            return officalName;
        }

        public void setOfficalName(String officalName) {
            this.officalName = officalName;
        }

        public String getShopPerson() {
            return shopPerson;
        }

        public void setShopPerson(String shopPerson) {
            this.shopPerson = shopPerson;
        }

        public String getShopPersonMobile() {
            return shopPersonMobile;
        }

        public void setShopPersonMobile(String shopPersonMobile) {
            this.shopPersonMobile = shopPersonMobile;
        }

        /**
         * Returns postalCode only. postalCode1 is a separate field with its own accessors near the
         * end of the class.
         */
        public String getPostalCode() {
            return postalCode;
        }

        public void setPostalCode(String postalCode) {
            this.postalCode = postalCode;
        }

        public String getRegionCode() {
            return regionCode;
        }

        public void setRegionCode(String regionCode) {
            this.regionCode = regionCode;
        }

        public String getShopProvince() {
            return shopProvince;
        }

        public void setShopProvince(String shopProvince) {
            this.shopProvince = shopProvince;
        }

        public String getShopProvinceCode() {
            return shopProvinceCode;
        }

        public void setShopProvinceCode(String shopProvinceCode) {
            this.shopProvinceCode = shopProvinceCode;
        }

        public String getShopCity() {
            return shopCity;
        }

        public void setShopCity(String shopCity) {
            this.shopCity = shopCity;
        }

        public String getShopCityCode() {
            return shopCityCode;
        }

        public void setShopCityCode(String shopCityCode) {
            this.shopCityCode = shopCityCode;
        }

        public String getShopCounty() {
            return shopCounty;
        }

        public void setShopCounty(String shopCounty) {
            this.shopCounty = shopCounty;
        }

        public String getShopCountyCode() {
            return shopCountyCode;
        }

        public void setShopCountyCode(String shopCountyCode) {
            this.shopCountyCode = shopCountyCode;
        }

        public String getShopStreet() {
            return shopStreet;
        }

        public void setShopStreet(String shopStreet) {
            this.shopStreet = shopStreet;
        }

        public String getShopStreetCode() {
            return shopStreetCode;
        }

        public void setShopStreetCode(String shopStreetCode) {
            this.shopStreetCode = shopStreetCode;
        }

        public String getShopAddress() {
            return shopAddress;
        }

        public void setShopAddress(String shopAddress) {
            this.shopAddress = shopAddress;
        }

        /**
         * Coordinates are stored as strings, so a caller needing numbers must parse them, for
         * example Double.parseDouble("116.4") gives 116.4. Null or empty text must be handled
         * first, because parsing it throws.
         */
        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        /**
         * The area values are strings too, and nothing here checks that they hold numbers or what
         * unit they use.
         */
        public String getBusinessArea() {
            return businessArea;
        }

        public void setBusinessArea(String businessArea) {
            this.businessArea = businessArea;
        }

        public String getShowArea() {
            return showArea;
        }

        public void setShowArea(String showArea) {
            this.showArea = showArea;
        }

        public String getMarketLevel() {
            return marketLevel;
        }

        public void setMarketLevel(String marketLevel) {
            this.marketLevel = marketLevel;
        }

        public String getMarketLevelStr() {
            return marketLevelStr;
        }

        public void setMarketLevelStr(String marketLevelStr) {
            this.marketLevelStr = marketLevelStr;
        }

        public String getShopProperties() {
            return shopProperties;
        }

        public void setShopProperties(String shopProperties) {
            this.shopProperties = shopProperties;
        }

        public String getShopPropertiesStr() {
            return shopPropertiesStr;
        }

        public void setShopPropertiesStr(String shopPropertiesStr) {
            this.shopPropertiesStr = shopPropertiesStr;
        }

        public String getRelateOrgId() {
            return relateOrgId;
        }

        public void setRelateOrgId(String relateOrgId) {
            this.relateOrgId = relateOrgId;
        }

        public String getBuildArea() {
            return buildArea;
        }

        public void setBuildArea(String buildArea) {
            this.buildArea = buildArea;
        }

        public String getOfficeArea() {
            return officeArea;
        }

        public void setOfficeArea(String officeArea) {
            this.officeArea = officeArea;
        }

        /**
         * This is a String rather than a boolean, so null means it was never set. isSaleCentralStr
         * holds separate display text that this setter does not touch.
         */
        public String getIsSaleCentral() {
            return isSaleCentral;
        }

        public void setIsSaleCentral(String isSaleCentral) {
            this.isSaleCentral = isSaleCentral;
        }

        public String getIsSaleCentralStr() {
            return isSaleCentralStr;
        }

        public void setIsSaleCentralStr(String isSaleCentralStr) {
            this.isSaleCentralStr = isSaleCentralStr;
        }

        public String getTypeNumber() {
            return typeNumber;
        }

        public void setTypeNumber(String typeNumber) {
            this.typeNumber = typeNumber;
        }

        public String getShopNumber() {
            return shopNumber;
        }

        public void setShopNumber(String shopNumber) {
            this.shopNumber = shopNumber;
        }

        public String getShopId() {
            return shopId;
        }

        public void setShopId(String shopId) {
            this.shopId = shopId;
        }

        public String getXcode() {
            return xcode;
        }

        public void setXcode(String xcode) {
            this.xcode = xcode;
        }

        /**
         * Returns the raw string exactly as it was set, with no mapping to any status type.
         */
        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getDecorateCrateTime() {
            return decorateCrateTime;
        }

        public void setDecorateCrateTime(String decorateCrateTime) {
            this.decorateCrateTime = decorateCrateTime;
        }

        public String getDecorateNum() {
            return decorateNum;
        }

        public void setDecorateNum(String decorateNum) {
            this.decorateNum = decorateNum;
        }

        public String getDecorateType() {
            return decorateType;
        }

        public void setDecorateType(String decorateType) {
            this.decorateType = decorateType;
        }

        public String getDecorateTypeStr() {
            return decorateTypeStr;
        }

        public void setDecorateTypeStr(String decorateTypeStr) {
            this.decorateTypeStr = decorateTypeStr;
        }

        public String getDecorateUpdateTime() {
            return decorateUpdateTime;
        }

        public void setDecorateUpdateTime(String decorateUpdateTime) {
            this.decorateUpdateTime = decorateUpdateTime;
        }

        public String getShopExtent() {
            return shopExtent;
        }

        public void setShopExtent(String shopExtent) {
            this.shopExtent = shopExtent;
        }

        public String getShopExtentStr() {
            return shopExtentStr;
        }

        public void setShopExtentStr(String shopExtentStr) {
            this.shopExtentStr = shopExtentStr;
        }

        public String getOperationCenterName() {
            return operationCenterName;
        }

        public void setOperationCenterName(String operationCenterName) {
            this.operationCenterName = operationCenterName;
        }

        /**
         * The accessors for postalCode1, salesNumber and salesNumber1 sit after the rest but
         * follow the same plain get and set pattern.
         */
        public String getPostalCode1() {
            return postalCode1;
        }

        public void setPostalCode1(String postalCode1) {
            this.postalCode1 = postalCode1;
        }

        /**
         * salesNumber and salesNumber1 are distinct fields, and writing one leaves the other
         * unchanged.
         */
        public String getSalesNumber() {
            return salesNumber;
        }

        public void setSalesNumber(String salesNumber) {
            this.salesNumber = salesNumber;
        }

        public String getSalesNumber1() {
            return salesNumber1;
        }

        public void setSalesNumber1(String salesNumber1) {
            this.salesNumber1 = salesNumber1;
        }

        /**
         * This getter pairs with setAfterSaleAddress near the top of the class.
         */
        public String getAfterSaleAddress() {
            return afterSaleAddress;
        }
    }

}
