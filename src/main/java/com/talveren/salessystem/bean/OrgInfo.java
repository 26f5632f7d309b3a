/*
 * Holds an organisation summary: text fields, a BigDecimal sale amount, a long stock count, a list
 * of name strings and a list of AddressData entries, each with plain accessors. AddressData pairs
 * region names with their codes, plus receiver details. Nothing here validates values, links the
 * top-level address string to the address list, or copies the lists, so setters store and getters
 * return the same list references.
 */
package com.talveren.salessystem.bean;

import java.math.BigDecimal;
import java.util.List;

public class OrgInfo {

    /**
     * Single address text, kept independently of addressDTO; updating one does not change the
     * other.
     */
    private String address;
    private String orgName;
    private String postName;
    /**
     * BigDecimal keeps the amount exact in decimal; compare values with compareTo, since equals
     * also compares scale, so 1.0 and 1.00 are not equal under equals.
     */
    private BigDecimal saleAmount;
    /**
     * Primitive long, so it starts at 0 and cannot be null, unlike saleAmount.
     */
    private long stock;
    private List<AddressData> addressDTO;
    /**
     * Holds several strings, not one; it may be null until set.
     */
    private List<String> name;

    public String getAddress() {
        return address;
    }

    public List<AddressData> getAddressDTO() {
        return addressDTO;
    }

    public List<String> getName() {
        return name;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getPostName() {
        return postName;
    }

    public BigDecimal getSaleAmount() {
        return saleAmount;
    }

    public long getStock() {
        return stock;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAddressDTO(List<AddressData> addressDTO) {
        this.addressDTO = addressDTO;
    }

    public void setName(List<String> name) {
        this.name = name;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public void setSaleAmount(BigDecimal saleAmount) {
        this.saleAmount = saleAmount;
    }

    public void setStock(long stock) {
        this.stock = stock;
    }

    /**
     * One address entry; names are paired with codes for province, city, region and street.
     */
    public static class AddressData {

        private String address;
        private String city;
        /**
         * Province, city and region codes are longs, so they start at 0 and hold no leading zeros,
         * whereas streetCode is a String and keeps its text exactly.
         */
        private long cityCode;
        private String id;
        private String province;
        private long provinceCode;
        private String receiveName;
        /**
         * Receiver name and phone are free text with no format checks here.
         */
        private String receivePhone;
        private String region;
        private long regionCode;
        private String street;
        private String streetCode;

        public String getAddress() {
            return address;
        }

        public String getCity() {
            return city;
        }

        public long getCityCode() {
            return cityCode;
        }

        public String getId() {
            return id;
        }

        public String getProvince() {
            return province;
        }

        public long getProvinceCode() {
            return provinceCode;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public String getReceivePhone() {
            return receivePhone;
        }

        public String getRegion() {
            return region;
        }

        public long getRegionCode() {
            return regionCode;
        }

        public String getStreet() {
            return street;
        }

        public String getStreetCode() {
            return streetCode;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public void setCity(String city) {
            this.city = city;
        }

        public void setCityCode(long cityCode) {
            this.cityCode = cityCode;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setProvince(String province) {
            this.province = province;
        }

        public void setProvinceCode(long provinceCode) {
            this.provinceCode = provinceCode;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public void setReceivePhone(String receivePhone) {
            this.receivePhone = receivePhone;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public void setRegionCode(long regionCode) {
            this.regionCode = regionCode;
        }

        public void setStreet(String street) {
            this.street = street;
        }

        public void setStreetCode(String streetCode) {
            this.streetCode = streetCode;
        }
    }
}
