/*
 * Describes the paged request for the order management home list, and the types that receive its
 * reply. Callers build the request by chaining the setters, each of which returns the same
 * instance, and the base path comes from ServerPaths.getMarketingPath. The reply arrives as bean,
 * a paging envelope whose list holds ListBean entries. Each entry carries customer data, an
 * Address and cart products as ProductListApi.Bean. ListBean can also turn those products into
 * OrderManagerApi item objects, so order screens can show cart entries through the same item type.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import java.util.ArrayList;
import java.util.List;


/**
 * 订单管理首页数据
 */
public class OrderHomeInfoApi implements IRequestApi, IRequestPath {


    private String orderType;
    /**
     * There is no setter for channel, so every request built from this class keeps this initial
     * value.
     */
    private String channel = "2";
    private String guiderId;
    /**
     * Both paging ints default to 0 when their setters are never called. The request then goes out
     * with currentPage 0 and pageSize 0, and this class applies no range check.
     */
    private int currentPage;
    private int pageSize;

    @Override
    public String getApi() {
        return "v1/shopping-cart/cart";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    /**
     * Each setter returns this so calls can be chained, for example new
     * OrderHomeInfoApi().setCurrentPage(1).setPageSize(20). Because they only assign fields, the
     * chain order does not matter.
     */
    public OrderHomeInfoApi setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public OrderHomeInfoApi setGuiderId(String guiderId) {
        this.guiderId = guiderId;
        return this;
    }

    public OrderHomeInfoApi setOrderType(String orderType) {
        this.orderType = orderType;
        return this;
    }

    public OrderHomeInfoApi setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    /**
     * bean echoes the paging values back next to the result list. A caller can compare currentPage
     * with totalPages to decide whether to request another page; for example, currentPage 3 of
     * totalPages 3 means no further page.
     */
    public static final class bean {

        private int totalPages;
        private int totalSize;
        private int currentPage;
        private int pageSize;
        private List<ListBean> list;


        /**
         * This getter returns the stored list as is, so it can be null when the response omits the
         * list.
         */
        public List<ListBean> getList() {
            return list;
        }


        public int getCurrentPage() {
            return currentPage;
        }

        public int getPageSize() {
            return pageSize;
        }

        public int getTotalPages() {
            return totalPages;
        }

        public int getTotalSize() {
            return totalSize;
        }

        public void setCurrentPage(int currentPage) {
            this.currentPage = currentPage;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setTotalPages(int totalPages) {
            this.totalPages = totalPages;
        }

        public void setTotalSize(int totalSize) {
            this.totalSize = totalSize;
        }

        /**
         * ListBean is one row of the home list. Its customerId is an int here, whereas
         * OrderDetailApi.Bean keeps customerId as a String, so values cross between the two only
         * through conversion.
         */
        public static class ListBean {

            private String shopOrgId;
            private String id;
            private int markRead;
            private int customerId;
            private String customName;
            private String totalPrice;
            private String phone;
            private String joinTime;
            private String receiverName;
            private String discountPrice;
            private String receiverPhone;
            private Address addressDTO;
            private List<ProductListApi.Bean> cartProductVOList;

            public Address getAddressDTO() {
                return addressDTO;
            }

            /**
             * The getter creates and stores an empty list on first access when none was set. It
             * therefore never returns null, and later reads return that same instance, so items a
             * caller adds to it are kept. A later setCartProductVOList call replaces that
             * instance.
             */
            public List<ProductListApi.Bean> getCartProductVOList() {
                if (cartProductVOList == null) {
                    cartProductVOList = new ArrayList<>();
                }
                return cartProductVOList;
            }


            public String getCustomName() {
                return customName;
            }

            public int getCustomerId() {
                return customerId;
            }

            public String getDiscountPrice() {
                return discountPrice;
            }

            public String getId() {
                return id;
            }

            public String getJoinTime() {
                return joinTime;
            }

            public int getMarkRead() {
                return markRead;
            }

            /**
             * The method builds a new list on every call by converting each cart product with
             * toCommonOrderItemVO, keeping the cart's order. When the cart list is null or empty
             * it returns an empty list. It reads the field directly, so it does not trigger the
             * lazy creation in getCartProductVOList. Adding to or removing from the returned list
             * leaves the cart list unchanged.
             */
            public List<OrderManagerApi.Bean.OrderItemVOSDTO> getOrderItemVOS() {
                List<OrderManagerApi.Bean.OrderItemVOSDTO> result = new ArrayList<>();
                if (cartProductVOList != null && !cartProductVOList.isEmpty()) {
                    for (ProductListApi.Bean item : cartProductVOList) {
                        result.add(item.toCommonOrderItemVO());
                    }
                }
                return result;
            }

            public String getPhone() {
                return phone;
            }

            public String getReceiverName() {
                return receiverName;
            }

            public String getReceiverPhone() {
                return receiverPhone;
            }

            public String getShopOrgId() {
                return shopOrgId;
            }

            public String getTotalPrice() {
                return totalPrice;
            }

            /**
             * Only the value 1 counts as read. A markRead of 0, which is also the default when the
             * response omits it, and any other number such as 2 both give false.
             */
            public boolean isRead() {
                return markRead == 1;
            }

            public void setAddressDTO(Address addressDTO) {
                this.addressDTO = addressDTO;
            }

            public void setCartProductVOList(List<ProductListApi.Bean> cartProductVOList) {
                this.cartProductVOList = cartProductVOList;
            }

            public void setCustomName(String customName) {
                this.customName = customName;
            }

            public void setCustomerId(int customerId) {
                this.customerId = customerId;
            }

            public void setDiscountPrice(String discountPrice) {
                this.discountPrice = discountPrice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setJoinTime(String joinTime) {
                this.joinTime = joinTime;
            }


            public void setMarkRead(int markRead) {
                this.markRead = markRead;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public void setReceiverName(String receiverName) {
                this.receiverName = receiverName;
            }

            public void setReceiverPhone(String receiverPhone) {
                this.receiverPhone = receiverPhone;
            }

            public void setShopOrgId(String shopOrgId) {
                this.shopOrgId = shopOrgId;
            }

            public void setTotalPrice(String totalPrice) {
                this.totalPrice = totalPrice;
            }

            /**
             * Every String getter for place names substitutes "" for null, so the names can be
             * concatenated without the text "null" appearing. receiveName, receivePhone, id and
             * streetCode are returned as stored and can be null.
             */
            public static final class Address {

                private String id;
                private String receiveName;
                private String receivePhone;
                /**
                 * The province, city and region codes are ints and read 0 when absent, whereas
                 * streetCode is a String.
                 */
                private int provinceCode;
                private int cityCode;
                private int regionCode;
                private String streetCode;
                private String province;
                private String city;
                private String region;
                private String street;
                private String address;

                public String getAddress() {
                    return address != null ? address : "";
                }

                public String getCity() {
                    return city != null ? city : "";
                }

                public int getCityCode() {
                    return cityCode;
                }

                /**
                 * The parts are joined in the order province, city, region, street, address with
                 * no separator. For example, province "A", city null, region "C", street null and
                 * address "D" give "ACD". When all five parts are null the result is the empty
                 * string.
                 */
                public String getCompleteAddress() {
                    return getProvince() + getCity() + getRegion() + getStreet() + getAddress();
                }

                public String getId() {
                    return id;
                }

                public String getProvince() {
                    return province != null ? province : "";
                }

                public int getProvinceCode() {
                    return provinceCode;
                }

                public String getReceiveName() {
                    return receiveName;
                }

                public String getReceivePhone() {
                    return receivePhone;
                }

                public String getRegion() {
                    return region != null ? region : "";
                }

                public int getRegionCode() {
                    return regionCode;
                }

                public String getStreet() {
                    return street != null ? street : "";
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

                public void setCityCode(int cityCode) {
                    this.cityCode = cityCode;
                }

                public void setId(String id) {
                    this.id = id;
                }

                public void setProvince(String province) {
                    this.province = province;
                }

                public void setProvinceCode(int provinceCode) {
                    this.provinceCode = provinceCode;
                }

                /**
                 * The parameter is named receiverName but it sets receiveName. The Address
                 * spelling differs from ListBean's own receiverName field, which is a separate
                 * value.
                 */
                public void setReceiveName(String receiverName) {
                    this.receiveName = receiverName;
                }

                public void setReceivePhone(String receiverPhone) {
                    this.receivePhone = receiverPhone;
                }

                public void setRegion(String region) {
                    this.region = region;
                }

                public void setRegionCode(int regionCode) {
                    this.regionCode = regionCode;
                }

                public void setStreet(String street) {
                    this.street = street;
                }

                public void setStreetCode(String streetCode) {
                    this.streetCode = streetCode;
                }
            }

            /**
             * This holder keeps every product value, including prices, stock and quantity, as a
             * String with no conversion or checks. Comparing price against minPrice or maxPrice
             * therefore needs parsing by the caller. Its getters return the stored values as is,
             * so any of them can be null.
             */
            public static class CartProductVOListBean {

                private String skuCode;
                private String cid;
                private String cidName;
                private String picture;
                private String productModel;
                private String energyEfficiency;
                private String guidePrice;
                private String num;
                private String skuName;
                private String price;
                private String baseUnit;
                private String levelThreeName;
                private String hotProduct;//是否热销
                private String skuBargain;
                private String stock;//当前库存
                private String minPrice;//最低售价
                private String maxPrice;//最高售价

                public String getBaseUnit() {
                    return baseUnit;
                }

                public String getCid() {
                    return cid;
                }

                public String getCidName() {
                    return cidName;
                }

                public String getEnergyEfficiency() {
                    return energyEfficiency;
                }

                public String getGuidePrice() {
                    return guidePrice;
                }

                public String getHotProduct() {
                    return hotProduct;
                }

                public String getLevelThreeName() {
                    return levelThreeName;
                }

                public String getMaxPrice() {
                    return maxPrice;
                }

                public String getMinPrice() {
                    return minPrice;
                }

                /**
                 * num is a String, so a quantity such as "2" must be parsed before it is used in a
                 * calculation.
                 */
                public String getNum() {
                    return num;
                }

                public String getPicture() {
                    return picture;
                }

                public String getPrice() {
                    return price;
                }

                public String getProductModel() {
                    return productModel;
                }

                public String getSkuBargain() {
                    return skuBargain;
                }

                public String getSkuCode() {
                    return skuCode;
                }

                public String getSkuName() {
                    return skuName;
                }

                public String getStock() {
                    return stock;
                }

                public void setBaseUnit(String baseUnit) {
                    this.baseUnit = baseUnit;
                }

                public void setCid(String cid) {
                    this.cid = cid;
                }

                public void setCidName(String cidName) {
                    this.cidName = cidName;
                }

                public void setEnergyEfficiency(String energyEfficiency) {
                    this.energyEfficiency = energyEfficiency;
                }

                public void setGuidePrice(String guidePrice) {
                    this.guidePrice = guidePrice;
                }

                public void setHotProduct(String hotProduct) {
                    this.hotProduct = hotProduct;
                }

                public void setLevelThreeName(String levelThreeName) {
                    this.levelThreeName = levelThreeName;
                }

                public void setMaxPrice(String maxPrice) {
                    this.maxPrice = maxPrice;
                }

                public void setMinPrice(String minPrice) {
                    this.minPrice = minPrice;
                }

                public void setNum(String num) {
                    this.num = num;
                }

                public void setPicture(String picture) {
                    this.picture = picture;
                }

                public void setPrice(String price) {
                    this.price = price;
                }

                public void setProductModel(String productModel) {
                    this.productModel = productModel;
                }

                public void setSkuBargain(String skuBargain) {
                    this.skuBargain = skuBargain;
                }

                public void setSkuCode(String skuCode) {
                    this.skuCode = skuCode;
                }

                public void setSkuName(String skuName) {
                    this.skuName = skuName;
                }

                public void setStock(String stock) {
                    this.stock = stock;
                }
            }
        }

    }
}
