/*
 * Carries a contact, a phone number and a four-level area (province, city, region, street) as
 * display names with their codes, plus a free-text detail address. The plain getter and setter
 * fields are read and written by JSON mapping and by the UI.
 */
package com.talveren.salessystem.bean;

/**
 * 联系人、电话、省市区街道（名称与编码）与详细地址：仓库（列表项、新增与修改的请求体）、选址弹窗与收货地址共用
 */
public class AreaLocationBean {

    /**
     * All fields start null, and no setter checks its value.
     */
    private String contactName;
    private String phone;
    /**
     * Each area level is stored as a name and code pair. The setters are independent, so changing
     * a name does not change its code, and callers must set both to keep them consistent.
     */
    private String province;
    private String provinceCode;
    private String city;
    private String cityCode;
    private String region;
    private String regionCode;
    private String street;
    private String streetCode;
    /**
     * The detail address is separate from the area fields, and nothing here joins them into one
     * line.
     */
    private String address;

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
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

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
