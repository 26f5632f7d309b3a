/*
 * Describes the order-list request for the com.hjq.http client. getApi gives the endpoint relative
 * to a base, and getPath takes that base from ServerPaths.getMarketingPath(). A caller fills an
 * OMRequestBody through chained setters. ResponseBean models one page of the reply, holding Bean
 * order records, and each Bean carries OrderItemVOSDTO line items that can nest child items.
 * Beyond plain accessors, the beans add a few derived checks: read state, balance marking, two
 * order-type codes, gifts, and whether any item carries brand flag 1.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import com.talveren.salessystem.bean.SalesFixedGroupInfo;
import com.talveren.salessystem.bean.orderDeliveryDataDTOBean;
import com.talveren.salessystem.utils.ItemAdapter;

import java.util.ArrayList;
import java.util.List;

import app.server.ServerPaths;

/**
 * 订单 接口请求
 */
public class OrderManagerApi implements IRequestApi, IRequestPath {

    /**
     * Returns only the relative endpoint, with no leading slash, so it is used together with the
     * base from getPath rather than as a full address.
     */
    @Override
    public String getApi() {
        return "v1/app/order/list";
    }

    /**
     * ServerPaths is asked on every call instead of the value being cached here, so the base path
     * in effect at request time is the one used.
     */
    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }


    /**
     * Filter and paging parameters for the list request. Each setter assigns one field and returns
     * this, so a body can be built in one chain such as new
     * OMRequestBody().setCurrentPage("1").setPageSize("20"). Any field left unset stays null. Page
     * number and page size are strings here even though ResponseBean reports them as ints, so
     * callers convert before setting them.
     */
    public static final class OMRequestBody {
        private String currentPage;         // 当前页
        private String endTime;             // 结束时间
        private String keyWord;             // 关键字
        /**
         * setOrderStatus stores the caller's array itself, not a copy, so editing that array
         * afterwards also changes this body's contents.
         */
        private String[] orderStatus;       // 订单状态集合
        private String orderType;           // 订单类型
        private String pageSize;            // 每页条数
        private String startTime;           // 开始时间
        private String timeTypeCode;        // 时间范围类型

        public OMRequestBody setCurrentPage(String currentPage) {
            this.currentPage = currentPage;
            return this;
        }

        public OMRequestBody setEndTime(String endTime) {
            this.endTime = endTime;
            return this;
        }

        public OMRequestBody setKeyWord(String keyWord) {
            this.keyWord = keyWord;
            return this;
        }

        public OMRequestBody setOrderStatus(String[] orderStatus) {
            this.orderStatus = orderStatus;
            return this;
        }

        public OMRequestBody setOrderType(String orderType) {
            this.orderType = orderType;
            return this;
        }

        public OMRequestBody setPageSize(String pageSize) {
            this.pageSize = pageSize;
            return this;
        }

        public OMRequestBody setStartTime(String startTime) {
            this.startTime = startTime;
            return this;
        }

        public OMRequestBody setTimeTypeCode(String timeTypeCode) {
            this.timeTypeCode = timeTypeCode;
            return this;
        }
    }

    /**
     * One page of the order list. The int fields stay 0 when never set. getList returns the stored
     * list as is, so it is null until setList runs. Callers must check it before iterating, unlike
     * Bean.getOrderItemVOS, which never returns null.
     */
    public static final class ResponseBean {

        private int currentPage;
        private List<Bean> list;
        private int pageSize;
        /**
         * totalPages and totalSize are kept exactly as given; nothing here checks them against
         * currentPage, pageSize or the length of the list.
         */
        private int totalPages;
        private int totalSize;

        public int getCurrentPage() {
            return currentPage;
        }

        public List<Bean> getList() {
            return list;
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


        public void setList(List<Bean> list) {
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
    }

    /**
     * One order in the list. Almost every field is a String, including amounts such as realAmount,
     * preAmount and waitPayAmount, so any arithmetic needs parsing first, and a missing value is
     * null rather than 0. Only markRead is numeric, and only orderItemVOS gets a default value
     * when read.
     */
    public static final class Bean {

        private String id;
        private String appCreateTime;
        private String cartId;
        private String changeAmount;
        private String createName;
        private String createTime;
        private String customerId;
        private String customerName;
        private String customerPhone;
        private String discountsAmount;
        private String discountsBargain;
        private String guiderId;
        private String guiderName;
        private String incomeAmount;
        /**
         * Compared with exactly 1 in isRead; any other value, including the default 0, counts as
         * unread.
         */
        private int markRead;
        private String orderNo;
        private String orderStatus;
        /**
         * Tested against two exact codes in isB2B; orderTypeStr is a separate field and is not
         * consulted there.
         */
        private String orderType;
        private String thirdPartyOrderNo;
        private String orderTypeStr;
        private String orgId;
        private String orgName;
        private String payTime;
        private String payTransNo;
        private String payType;
        private String payTypeShow;
        private String preAmount;
        private String realAmount;
        private String refundNumTotal;
        private String remark;
        private String waitPayAmount;

        /**
         * A String flag read by isMarkBalance, where null counts the same as "1".
         */
        private String markBalance;
        /**
         * 批发订单信息
         */
        private String addressId;
        private String receiverAddress;
        private String receiverName;
        private String receiverPhone;

        /**
         * The delivery and installation windows are plain strings; nothing here checks their
         * format or that a start comes before its end.
         */
        private String deliveryEndTime;
        private String deliveryStartTime;
        private String installationEndTime;
        private String installationStartTime;

        /**
         * Nested address object kept next to the flat addressId and receiver fields. The two are
         * set independently, and nothing here keeps them in step.
         */
        private orderDeliveryDataDTOBean addressDTO;

        public orderDeliveryDataDTOBean getAddressDTO() {
            return addressDTO;
        }

        public void setAddressDTO(orderDeliveryDataDTOBean addressDTO) {
            this.addressDTO = addressDTO;
        }


        public void setAddressId(String addressId) {
            this.addressId = addressId;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setReceiverPhone(String receiverPhone) {
            this.receiverPhone = receiverPhone;
        }

        public String getGuiderId() {
            return guiderId;
        }

        public void setGuiderId(String guiderId) {
            this.guiderId = guiderId;
        }

        public String getGuiderName() {
            return guiderName;
        }

        public void setGuiderName(String guiderName) {
            this.guiderName = guiderName;
        }

        public String getAddressId() {
            return addressId;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getReceiverPhone() {
            return receiverPhone;
        }

        public String getDeliveryEndTime() {
            return deliveryEndTime;
        }

        public void setDeliveryEndTime(String deliveryEndTime) {
            this.deliveryEndTime = deliveryEndTime;
        }

        public String getDeliveryStartTime() {
            return deliveryStartTime;
        }

        public void setDeliveryStartTime(String deliveryStartTime) {
            this.deliveryStartTime = deliveryStartTime;
        }

        public String getInstallationEndTime() {
            return installationEndTime;
        }

        public void setInstallationEndTime(String installationEndTime) {
            this.installationEndTime = installationEndTime;
        }

        public String getInstallationStartTime() {
            return installationStartTime;
        }

        public void setInstallationStartTime(String installationStartTime) {
            this.installationStartTime = installationStartTime;
        }


        public String getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getThirdPartyOrderNo() {
            return thirdPartyOrderNo;
        }

        public void setThirdPartyOrderNo(String thirdPartyOrderNo) {
            this.thirdPartyOrderNo = thirdPartyOrderNo;
        }

        public String getShopOrgName() {
            return shopOrgName;
        }

        public void setShopOrgName(String shopOrgName) {
            this.shopOrgName = shopOrgName;
        }

        /**
         * Declared after its accessors; field order has no effect in Java, so it behaves like the
         * other fields.
         */
        private String shopOrgName;


        /**
         * Line items of the order; read them through getOrderItemVOS, which replaces a null list
         * with an empty one.
         */
        private List<OrderItemVOSDTO> orderItemVOS;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }



        public String getAppCreateTime() {
            return appCreateTime;
        }

        public void setAppCreateTime(String appCreateTime) {
            this.appCreateTime = appCreateTime;
        }


        public String getCartId() {
            return cartId;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public String getCreateName() {
            return createName;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getCustomerId() {
            return customerId;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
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

        public String getDiscountsAmount() {
            return discountsAmount;
        }

        public void setDiscountsAmount(String discountsAmount) {
            this.discountsAmount = discountsAmount;
        }

        public String getDiscountsBargain() {
            return discountsBargain;
        }

        public void setDiscountsBargain(String discountsBargain) {
            this.discountsBargain = discountsBargain;
        }


        public String getIncomeAmount() {
            return incomeAmount;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }


        public int getMarkRead() {
            return markRead;
        }

        public void setMarkRead(int markRead) {
            this.markRead = markRead;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public String getOrderType() {
            return orderType;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public String getOrderTypeStr() {
            return orderTypeStr;
        }

        public void setOrderTypeStr(String orderTypeStr) {
            this.orderTypeStr = orderTypeStr;
        }

        public String getOrgId() {
            return orgId;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getPayTransNo() {
            return payTransNo;
        }

        public void setPayTransNo(String payTransNo) {
            this.payTransNo = payTransNo;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getPayTypeShow() {
            return payTypeShow;
        }

        public void setPayTypeShow(String payTypeShow) {
            this.payTypeShow = payTypeShow;
        }

        public String getPreAmount() {
            return preAmount;
        }

        public void setPreAmount(String preAmount) {
            this.preAmount = preAmount;
        }

        public String getRealAmount() {
            return realAmount;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
        }

        public String getRefundNumTotal() {
            return refundNumTotal;
        }

        public void setRefundNumTotal(String refundNumTotal) {
            this.refundNumTotal = refundNumTotal;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getWaitPayAmount() {
            return waitPayAmount;
        }

        public void setWaitPayAmount(String waitPayAmount) {
            this.waitPayAmount = waitPayAmount;
        }

        public String getMarkBalance() {
            return markBalance;
        }

        public void setMarkBalance(String markBalance) {
            this.markBalance = markBalance;
        }

        /**
         * Creates and stores an empty ArrayList the first time the list is null, so callers never
         * get null, and items they add go into this bean's own list. A read therefore changes the
         * bean: after one call the field is no longer null.
         */
        public List<OrderItemVOSDTO> getOrderItemVOS() {
            if (orderItemVOS == null) {
                orderItemVOS = new ArrayList<>();
            }
            return orderItemVOS;
        }

        public void setOrderItemVOS(List<OrderItemVOSDTO> orderItemVOS) {
            this.orderItemVOS = orderItemVOS;
        }

        /**
         * True only when markRead is exactly 1; with 0 or 2 it returns false.
         */
        public boolean isRead() {
            return markRead == 1;
        }

        /**
         * True when markBalance is "1" or null, so an order without the field counts as marked,
         * while "0" or an empty string returns false. equals is called on the literal, so a null
         * field never throws.
         */
        public boolean isMarkBalance() {
            return "1".equals(markBalance) || markBalance == null;
        }

        /**
         * String.valueOf turns a null orderType into the text "null", so a missing type gives
         * false instead of throwing. Only the exact strings "102" and "103" match; " 102" or
         * "0102" do not.
         */
        public boolean isB2B() {
            return String.valueOf(orderType).equals("102")
                    || String.valueOf(orderType).equals("103");
        }

        /**
         * A line item of an order, also handed to ItemAdapter as an ItemAdapter.Item. Items can
         * nest through childOrderItemVOS, whose getter returns null when no children were set,
         * unlike the parent's getOrderItemVOS. Recursive code must check for null at each level.
         */
        public static class OrderItemVOSDTO implements ItemAdapter.Item {

            private List<OrderItemVOSDTO> childOrderItemVOS;

            public List<OrderItemVOSDTO> getChildOrderItemVOS() {
                return childOrderItemVOS;
            }

            public void setChildOrderItemVOS(List<OrderItemVOSDTO> childOrderItemVOS) {
                this.childOrderItemVOS = childOrderItemVOS;
            }

            /**
             * @return 本品牌商品标记，1 表示本品牌商品
             */
            public static int getGreeProductFlag(OrderItemVOSDTO orderItemVOSDTO) {
                // Static form of getIsGreeProduct. It reads the private field of the item passed
                // in, which a nested class may do, and throws NullPointerException if that item is
                // null.
                return orderItemVOSDTO.isGreeProduct;
            }

            private String cid;
            private String guidePrice;
            private String id;
            private String iftId;
            private int isGift;
            /**
             * Read by isAllNonGreeCommodity, where only the value 1 marks an item; 0, 2 or any
             * other number counts as not marked.
             */
            private int isGreeProduct;
            private int isPairedProduct;
            private String maxPrice;
            private String minPrice;
            /**
             * Quantities, refund counts, stock and every price are strings, so num, refundNum and
             * stock must be parsed before they are compared or summed.
             */
            private String num;
            private String orderId;
            private String orderItemStatus;
            private String price;
            private String productModel;
            private String refundNum;
            private String skuBargain;
            private String skuCode;
            private String skuName;
            private String skuPicture;
            private String skuPrice;
            private String stock;

            //单个产品的实付金额，针对组合商品
            private String itemRealAmount;

            //单个产品的实付单价
            private String itemRealPrice;

            //商品组合信息
            private SalesFixedGroupInfo fixedGroupInfo;

            public String getCid() {
                return cid;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }


            public String getGuidePrice() {
                return guidePrice;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getIftId() {
                return iftId;
            }

            public void setIftId(String iftId) {
                this.iftId = iftId;
            }

            public int getIsGift() {
                return isGift;
            }

            public void setIsGift(int isGift) {
                this.isGift = isGift;
            }

            public int getIsGreeProduct() {
                return isGreeProduct;
            }

            public void setIsGreeProduct(int isGreeProduct) {
                this.isGreeProduct = isGreeProduct;
            }

            public int getIsPairedProduct() {
                return isPairedProduct;
            }

            public void setIsPairedProduct(int isPairedProduct) {
                this.isPairedProduct = isPairedProduct;
            }

            public String getMaxPrice() {
                return maxPrice;
            }

            public void setMaxPrice(String maxPrice) {
                this.maxPrice = maxPrice;
            }

            public String getMinPrice() {
                return minPrice;
            }

            public void setMinPrice(String minPrice) {
                this.minPrice = minPrice;
            }

            public String getNum() {
                return num;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getOrderItemStatus() {
                return orderItemStatus;
            }

            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }

            public String getProductModel() {
                return productModel;
            }

            public void setProductModel(String productModel) {
                this.productModel = productModel;
            }

            public String getRefundNum() {
                return refundNum;
            }

            public void setRefundNum(String refundNum) {
                this.refundNum = refundNum;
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

            public String getSkuName() {
                return skuName;
            }

            public void setSkuName(String skuName) {
                this.skuName = skuName;
            }

            public String getSkuPicture() {
                return skuPicture;
            }

            public void setSkuPicture(String skuPicture) {
                this.skuPicture = skuPicture;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            public String getStock() {
                return stock;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            /**
             * Every order item reports the same type, -1, to ItemAdapter, so the adapter
             * cannot tell items apart by type; anything that needs different layouts must decide
             * some other way.
             */
            @Override
            public int getItemType() {
                return -1;
            }

            public String getItemRealAmount() {
                return itemRealAmount;
            }

            public void setItemRealAmount(String itemRealAmount) {
                this.itemRealAmount = itemRealAmount;
            }

            public String getItemRealPrice() {
                return itemRealPrice;
            }

            public void setItemRealPrice(String itemRealPrice) {
                this.itemRealPrice = itemRealPrice;
            }

            public SalesFixedGroupInfo getFixedGroupInfo() {
                return fixedGroupInfo;
            }

            public void setFixedGroupInfo(SalesFixedGroupInfo fixedGroupInfo) {
                this.fixedGroupInfo = fixedGroupInfo;
            }

            /**
             * True only for isGift equal to 1; 0 or any other value is treated as not a gift.
             */
            public boolean isGift() {
                return isGift == 1;
            }
        }

        /**
         * 是否全是非本品牌商品
         *
         * @return 是，返回true，否则返回false
         */
        public boolean isAllNonGreeCommodity() {
            // Reads the field directly rather than through getOrderItemVOS, so it never creates an
            // empty list, and a null or empty list returns true. Child items in childOrderItemVOS
            // are not checked, and a null entry in the list throws NullPointerException.
            if (orderItemVOS != null && orderItemVOS.size() > 0) {
                for (OrderItemVOSDTO item : orderItemVOS) {
                    // The loop stops at the first item whose flag is exactly 1. For example, flags
                    // [0, 2, 1] return false at the third item, while [0, 2] return true because 2
                    // is not 1.
                    if (OrderItemVOSDTO.getGreeProductFlag(item) == 1)
                        return false;
                }
            }

            // Reached when the list is null, empty, or has no item flagged 1.
            return true;
        }
    }
}
