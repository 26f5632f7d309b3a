/*
 * Describes one HTTP request to the marketing service's "v1/order/repeatOrderDetail" endpoint,
 * together with the shape of the reply it expects. The outer class gives EasyHttp the endpoint and
 * base path, and carries two request values, id and orderId, which callers set through chainable
 * setters before sending. The nested Bean holds one whole order as plain strings, plus a delivery
 * address object and a list of order lines. Each line can in turn hold a list of service-worker
 * records. None of the nested types checks, converts or computes anything; they only store what
 * they are given.
 */
package com.talveren.salessystem.bean.api;

import com.hjq.http.config.IRequestApi;
import com.hjq.http.config.IRequestPath;

import app.server.ServerPaths;

import com.talveren.salessystem.bean.orderDeliveryDataDTOBean;

import java.util.List;


/**
 * EasyHttp takes the endpoint from getApi and the base path from getPath, and it reads this
 * object's fields as the request parameters. The two strings must therefore match the server
 * route, and each field added here becomes another parameter.
 */
public class repeatOrderDetailApi implements IRequestApi, IRequestPath {
    /**
     * Request value set through setId. It stays null until a caller sets it.
     */
    private String id;
    /**
     * Second request value, set through setOrderId and sent alongside id. Nothing in this class
     * requires either value to be set before the request goes out.
     */
    private String orderId;

    @Override
    public String getApi() {
        return "v1/order/repeatOrderDetail";
    }

    @Override
    public String getPath() {
        return ServerPaths.getMarketingPath();
    }

    /**
     * Returns this, so a caller can write new repeatOrderDetailApi().setId(a).setOrderId(b) on one
     * instance. The value is stored as given, with no check for null or empty.
     */
    public repeatOrderDetailApi setId(String id) {
        this.id = id;
        return this;
    }

    /**
     * Uses the same chaining pattern as setId. Calling it twice keeps only the last value.
     */
    public repeatOrderDetailApi setOrderId(String orderId) {
        this.orderId = orderId;
        return this;
    }

    /**
     * Reply model for one order. Every scalar field is a String, so amounts and times arrive
     * exactly as the server formats them. Any arithmetic, comparison or date handling must parse
     * them first.
     */
    public static class Bean {

        /**
         * The delivery address is held as a separate orderDeliveryDataDTOBean, next to the flat
         * receiverName, receiverPhone and receiverAddress strings below. No code here keeps the
         * two in step.
         */
        private orderDeliveryDataDTOBean addressDTO;
        private String cartId;
        /**
         * Money values in this class (changeAmount, discountsAmount, incomeAmount, preAmount,
         * realAmount) are stored as text. A missing value stays null, and new
         * BigDecimal(getRealAmount()) throws NullPointerException in that case, so callers that
         * parse an amount must test for null first.
         */
        private String changeAmount;
        private String createName;
        private String createTime;
        private String customerId;
        private String customerName;
        private String customerPhone;
        /**
         * The delivery and installation windows are each a pair of start and end strings. Nothing
         * here checks that the start comes before the end, or that either value is a valid time.
         */
        private String deliveryEndTime;
        private String deliveryStartTime;
        private String discountsAmount;
        private String discountsBargain;
        private String guiderName;
        /**
         * Order id as returned in the reply. It is a different field from the outer class's
         * request id, and setting one never changes the other.
         */
        private String id;
        private String incomeAmount;
        private String installationEndTime;
        private String installationStartTime;
        /**
         * The list's element type is QueryOrderDetailApi.Bean.OrderItemVOSDTO, so each order line
         * is stored with that type's fields. The list stays null until it is set.
         */
        private List<QueryOrderDetailApi.Bean.OrderItemVOSDTO> orderItemVOS;
        private String orderNo;
        /**
         * orderStatus, orderType and payType are held next to orderTypeStr and payTypeShow as
         * independent strings. No code here maps a code to its shown text.
         */
        private String orderStatus;
        private String orderType;
        private String orderTypeStr;
        private String orgId;
        private String orgName;
        private String payTime;
        private String payTransNo;
        private String payType;
        private String payTypeShow;
        private String preAmount;
        private String projectCode;
        private String projectId;
        private String projectName;
        private String realAmount;
        private String receiverAddress;
        private String receiverName;
        private String receiverPhone;
        private String remark;



        /**
         * This getter returns the stored address object itself, not a copy. Changing the returned
         * object therefore changes this Bean.
         */
        public orderDeliveryDataDTOBean getAddressDTO() {
            return addressDTO;
        }

        public String getCartId() {
            return cartId;
        }

        public String getChangeAmount() {
            return changeAmount;
        }

        public String getCreateName() {
            return createName;
        }

        public String getCreateTime() {
            return createTime;
        }

        public String getCustomerId() {
            return customerId;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getDeliveryEndTime() {
            return deliveryEndTime;
        }

        public String getDeliveryStartTime() {
            return deliveryStartTime;
        }

        public String getDiscountsAmount() {
            return discountsAmount;
        }

        public String getDiscountsBargain() {
            return discountsBargain;
        }

        public String getGuiderName() {
            return guiderName;
        }

        public String getId() {
            return id;
        }

        public String getIncomeAmount() {
            return incomeAmount;
        }

        public String getInstallationEndTime() {
            return installationEndTime;
        }

        public String getInstallationStartTime() {
            return installationStartTime;
        }

        /**
         * Returns the list field itself, so callers share it with this Bean. Code that iterates it
         * must handle null when no lines were set.
         */
        public List<QueryOrderDetailApi.Bean.OrderItemVOSDTO> getOrderItemVOS() {
            return orderItemVOS;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getOrderType() {
            return orderType;
        }

        public String getOrderTypeStr() {
            return orderTypeStr;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getOrgName() {
            return orgName;
        }

        public String getPayTime() {
            return payTime;
        }

        public String getPayTransNo() {
            return payTransNo;
        }

        public String getPayType() {
            return payType;
        }

        public String getPayTypeShow() {
            return payTypeShow;
        }

        public String getPreAmount() {
            return preAmount;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectId() {
            return projectId;
        }

        public String getProjectName() {
            return projectName;
        }

        public String getRealAmount() {
            return realAmount;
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

        public String getRemark() {
            return remark;
        }

        /**
         * The setters store exactly what they receive, without trimming or checking null or
         * format. Unlike the outer class's setters, they return void and cannot be chained.
         */
        public void setAddressDTO(orderDeliveryDataDTOBean addressDTO) {
            this.addressDTO = addressDTO;
        }

        public void setCartId(String cartId) {
            this.cartId = cartId;
        }

        public void setChangeAmount(String changeAmount) {
            this.changeAmount = changeAmount;
        }

        public void setCreateName(String createName) {
            this.createName = createName;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public void setCustomerId(String customerId) {
            this.customerId = customerId;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public void setCustomerPhone(String customerPhone) {
            this.customerPhone = customerPhone;
        }

        public void setDeliveryEndTime(String deliveryEndTime) {
            this.deliveryEndTime = deliveryEndTime;
        }

        public void setDeliveryStartTime(String deliveryStartTime) {
            this.deliveryStartTime = deliveryStartTime;
        }

        public void setDiscountsAmount(String discountsAmount) {
            this.discountsAmount = discountsAmount;
        }

        public void setDiscountsBargain(String discountsBargain) {
            this.discountsBargain = discountsBargain;
        }

        public void setGuiderName(String guiderName) {
            this.guiderName = guiderName;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setIncomeAmount(String incomeAmount) {
            this.incomeAmount = incomeAmount;
        }

        public void setInstallationEndTime(String installationEndTime) {
            this.installationEndTime = installationEndTime;
        }

        public void setInstallationStartTime(String installationStartTime) {
            this.installationStartTime = installationStartTime;
        }

        /**
         * Keeps the caller's list reference, so later changes to that list show through
         * getOrderItemVOS.
         */
        public void setOrderItemVOS(List<QueryOrderDetailApi.Bean.OrderItemVOSDTO> orderItemVOS) {
            this.orderItemVOS = orderItemVOS;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setOrderStatus(String orderStatus) {
            this.orderStatus = orderStatus;
        }

        public void setOrderType(String orderType) {
            this.orderType = orderType;
        }

        public void setOrderTypeStr(String orderTypeStr) {
            this.orderTypeStr = orderTypeStr;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public void setPayTransNo(String payTransNo) {
            this.payTransNo = payTransNo;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public void setPayTypeShow(String payTypeShow) {
            this.payTypeShow = payTypeShow;
        }

        public void setPreAmount(String preAmount) {
            this.preAmount = preAmount;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setProjectId(String projectId) {
            this.projectId = projectId;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
        }

        public void setRealAmount(String realAmount) {
            this.realAmount = realAmount;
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

        public void setRemark(String remark) {
            this.remark = remark;
        }

        /**
         * Per-line model that uses the same all-String convention. Quantities such as num,
         * refundNum and stock need parsing before use. For example, Integer.parseInt("3") gives 3,
         * but a null or "1.5" value throws NumberFormatException.
         */
        public static class OrderItemVOSDTO {

            private String cid;
            private String deliveryStr;
            private String guidePrice;
            private String id;
            private String iftId;
            /**
             * Each line carries its own installation window, separate from the order-level
             * installationStartTime and installationEndTime in Bean. Nothing copies values between
             * the two levels.
             */
            private String installationEndTime;
            private String installationStartTime;
            private String installationStr;
            /**
             * Line prices and amounts (guidePrice, itemRealAmount, itemRealPrice, skuPrice) are
             * text like the order totals. Nothing here derives one from num times a price, and
             * nothing checks that the values add up.
             */
            private String itemRealAmount;
            private String itemRealPrice;
            /**
             * The element type is QueryOrderDetailApi.Bean.OrderItemVOSDTO.ItemSmsInfoVOS. The
             * list stays null until setItemSmsInfoVOS runs.
             */
            private List<QueryOrderDetailApi.Bean.OrderItemVOSDTO.ItemSmsInfoVOS> itemSmsInfoVOS;
            private String num;
            private String orderId;
            private String orderItemStatus;
            private String productModel;
            private String refundNum;
            private String skuBargain;
            private String skuCode;
            private String skuName;
            private String skuPicture;
            private String skuPrice;
            private String stock;

            public String getCid() {
                return cid;
            }

            public String getDeliveryStr() {
                return deliveryStr;
            }

            public String getGuidePrice() {
                return guidePrice;
            }

            public String getId() {
                return id;
            }

            public String getIftId() {
                return iftId;
            }

            public String getInstallationEndTime() {
                return installationEndTime;
            }

            public String getInstallationStartTime() {
                return installationStartTime;
            }

            public String getInstallationStr() {
                return installationStr;
            }

            public String getItemRealAmount() {
                return itemRealAmount;
            }

            public String getItemRealPrice() {
                return itemRealPrice;
            }

            /**
             * Returns the stored list itself, so callers share it with this line. Callers must
             * handle null when no records were set.
             */
            public List<QueryOrderDetailApi.Bean.OrderItemVOSDTO.ItemSmsInfoVOS> getItemSmsInfoVOS() {
                return itemSmsInfoVOS;
            }

            public String getNum() {
                return num;
            }

            public String getOrderId() {
                return orderId;
            }

            public String getOrderItemStatus() {
                return orderItemStatus;
            }

            public String getProductModel() {
                return productModel;
            }

            public String getRefundNum() {
                return refundNum;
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

            public String getSkuPicture() {
                return skuPicture;
            }

            public String getSkuPrice() {
                return skuPrice;
            }

            public String getStock() {
                return stock;
            }

            public void setCid(String cid) {
                this.cid = cid;
            }

            public void setDeliveryStr(String deliveryStr) {
                this.deliveryStr = deliveryStr;
            }

            public void setGuidePrice(String guidePrice) {
                this.guidePrice = guidePrice;
            }

            public void setId(String id) {
                this.id = id;
            }

            public void setIftId(String iftId) {
                this.iftId = iftId;
            }

            public void setInstallationEndTime(String installationEndTime) {
                this.installationEndTime = installationEndTime;
            }

            public void setInstallationStartTime(String installationStartTime) {
                this.installationStartTime = installationStartTime;
            }

            public void setInstallationStr(String installationStr) {
                this.installationStr = installationStr;
            }

            public void setItemRealAmount(String itemRealAmount) {
                this.itemRealAmount = itemRealAmount;
            }

            public void setItemRealPrice(String itemRealPrice) {
                this.itemRealPrice = itemRealPrice;
            }

            /**
             * Keeps the caller's list reference rather than copying it.
             */
            public void setItemSmsInfoVOS(List<QueryOrderDetailApi.Bean.OrderItemVOSDTO.ItemSmsInfoVOS> itemSmsInfoVOS) {
                this.itemSmsInfoVOS = itemSmsInfoVOS;
            }

            public void setNum(String num) {
                this.num = num;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public void setOrderItemStatus(String orderItemStatus) {
                this.orderItemStatus = orderItemStatus;
            }

            public void setProductModel(String productModel) {
                this.productModel = productModel;
            }

            public void setRefundNum(String refundNum) {
                this.refundNum = refundNum;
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

            public void setSkuPicture(String skuPicture) {
                this.skuPicture = skuPicture;
            }

            public void setSkuPrice(String skuPrice) {
                this.skuPrice = skuPrice;
            }

            public void setStock(String stock) {
                this.stock = stock;
            }

            /**
             * Service details for one order line, with its own orderItemId string. Nothing in this
             * code links a record to a particular OrderItemVOSDTO instance.
             */
            public static class ItemSmsInfoVOS {

                private String orderItemId;

                private String serviceWdName;
                private String serviceWdNo;

                public String getOrderItemId() {
                    return orderItemId;
                }

                public String getServiceWdName() {
                    return serviceWdName;
                }

                public String getServiceWdNo() {
                    return serviceWdNo;
                }

                /**
                 * Reads workerMobile, which is declared after the methods at the end of the class.
                 * Java resolves fields regardless of where they are declared, so moving those
                 * declarations changes nothing.
                 */
                public String getWorkerMobile() {
                    return workerMobile;
                }

                public String getWorkerName() {
                    return workerName;
                }

                public String getWorkerNo() {
                    return workerNo;
                }

                public void setOrderItemId(String orderItemId) {
                    this.orderItemId = orderItemId;
                }

                public void setServiceWdName(String serviceWdName) {
                    this.serviceWdName = serviceWdName;
                }

                public void setServiceWdNo(String serviceWdNo) {
                    this.serviceWdNo = serviceWdNo;
                }

                public void setWorkerMobile(String workerMobile) {
                    this.workerMobile = workerMobile;
                }

                public void setWorkerName(String workerName) {
                    this.workerName = workerName;
                }

                public void setWorkerNo(String workerNo) {
                    this.workerNo = workerNo;
                }

                /**
                 * The worker fields are plain Strings like the others, and each stays null until
                 * its setter runs.
                 */
                private String workerMobile;
                private String workerName;
                private String workerNo;

            }
        }

    }
}
