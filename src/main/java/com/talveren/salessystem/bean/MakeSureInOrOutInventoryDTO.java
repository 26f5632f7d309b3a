/*
 * Holds the request body for confirming an inbound or outbound receipt: a header DTO, a list of
 * detail DTOs with nested sub-products, unmatched products and barcodes, and two version counters.
 * getNewVersion and newRedactVersion return the next counter value without storing it.
 * setMateProductLogDTOSByStockProductsBean turns StockProductsBean entries into UmMatchProduct
 * entries and replaces the unmatched list. The nested classes are plain holders whose numeric
 * fields are boxed Long or Integer, so an unset value reads as null, while the outer int and long
 * fields default to 0.
 */
package com.talveren.salessystem.bean;

import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.LinkedList;
import java.util.List;

/**
 * 确认入库单/出库单 请求参数
 */
public class MakeSureInOrOutInventoryDTO {

    /**
     * actualStoreId	string	否	实际操作店铺id
     * 格力门店信息根据id
     * actualStoreName	string	否	实际操作店铺名字
     * code	string	否	出入库单号
     * inventoryReceiptDTO	InventoryReceiptDTO
     */
    private String actualStoreId;
    private String actualStoreName;
    private String code;
    /**
     * This header uses InventoryReceiptDTODTO, not the InventoryReceiptBean found in the request
     * bean. Values are only moved between the two by calling setters.
     */
    private InventoryReceiptDTODTO inventoryReceiptDTO;
    /**
     * inventoryReceiptDetailDTO	list
     */
    private List<InventoryReceiptDetailDTODTO> inventoryReceiptDetailDTO;

    /**
     * 是否是线下 or 线上单据
     * 0 --  线上单据
     * 1 --   线下单据
     */
    private int isTogether;


    /**
     * mateProductLogDTOS	Object	否
     */
    private List<UmMatchProduct> mateProductLogDTOS;
    /**
     * orderStatus	string	否	out的订单状态
     */
    private String orderStatus;

    /**
     * redactVersion	int	否	乐观锁
     */
    private int redactVersion;


    /**
     * status	int	否	1/3入库单/出库单确认
     */
    private Integer status;
    /**
     * type	int	否	代销类型:0自采1调货
     */
    private Integer type;
    /**
     * unMatchBarcodeList	list	条码
     */
    private List<String> unMatchBarcodeList;

    /**
     * version	long
     */
    private long version;

    public String getActualStoreId() {
        return actualStoreId;
    }

    public String getActualStoreName() {
        return actualStoreName;
    }

    public String getCode() {
        return code;
    }

    public InventoryReceiptDTODTO getInventoryReceiptDTO() {
        return inventoryReceiptDTO;
    }

    public List<InventoryReceiptDetailDTODTO> getInventoryReceiptDetailDTO() {
        return inventoryReceiptDetailDTO;
    }

    public int getIsTogether() {
        return isTogether;
    }

    public List<UmMatchProduct> getMateProductLogDTOS() {
        return mateProductLogDTOS;
    }


    /**
     * Returns version plus one and leaves the field unchanged, so a version of 7 gives 8 on every
     * call. The caller must call setVersion to store the new value.
     */
    public long getNewVersion() {
        return version + 1;
    }

    public String getOrderStatus() {
        return orderStatus;
    }

    public int getRedactVersion() {
        return redactVersion;
    }

    /**
     * status and type are boxed, so they return null when never set. The int and long fields read
     * 0 instead.
     */
    public Integer getStatus() {
        return status;
    }

    public Integer getType() {
        return type;
    }

    public List<String> getUnMatchBarcodeList() {
        return unMatchBarcodeList;
    }

    public long getVersion() {
        return version;
    }

    /**
     * Works like getNewVersion but on redactVersion: a value of 3 returns 4 and the field stays 3.
     */
    public int newRedactVersion() {
        return redactVersion + 1;
    }

    public void setActualStoreId(String actualStoreId) {
        this.actualStoreId = actualStoreId;
    }

    public void setActualStoreName(String actualStoreName) {
        this.actualStoreName = actualStoreName;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setInventoryReceiptDTO(InventoryReceiptDTODTO inventoryReceiptDTO) {
        this.inventoryReceiptDTO = inventoryReceiptDTO;
    }

    public void setInventoryReceiptDetailDTO(List<InventoryReceiptDetailDTODTO> inventoryReceiptDetailDTO) {
        this.inventoryReceiptDetailDTO = inventoryReceiptDetailDTO;
    }

    public void setIsTogether(int isTogether) {
        this.isTogether = isTogether;
    }

    public void setMateProductLogDTOS(List<UmMatchProduct> mateProductLogDTOS) {
        this.mateProductLogDTOS = mateProductLogDTOS;
    }

    /**
     * Builds a new unmatched list from database product beans and installs it with
     * setMateProductLogDTOS. The input list must be non-null, and so must each bean's barcode
     * list.
     */
    public void setMateProductLogDTOSByStockProductsBean(List<StockProductsBean> unMatchedProductList) {
        LinkedList<UmMatchProduct> umMatchProducts = new LinkedList<>();

        for (StockProductsBean stockProductsBean : unMatchedProductList) {
            // The arguments are the barcode list, the name passed twice, the barcode count, the id
            // turned into text, and the SKU code. A bean with three barcodes and id 42 gives a
            // count of 3 and the id "42".
            umMatchProducts.add(new UmMatchProduct(stockProductsBean.getBarcodeList()
                    , stockProductsBean.getName(),
                    stockProductsBean.getName(),
                    stockProductsBean.getBarcodeList().size(),
                    stockProductsBean.getId()+"",
                    stockProductsBean.getSkuCode()));
        }

        // This replaces any earlier unmatched list rather than adding to it. An empty input leaves
        // an empty list, not null.
        setMateProductLogDTOS(umMatchProducts);
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setRedactVersion(int redactVersion) {
        this.redactVersion = redactVersion;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public void setUnMatchBarcodeList(List<String> unMatchBarcodeList) {
        this.unMatchBarcodeList = unMatchBarcodeList;
    }

    public void setVersion(long version) {
        this.version = version;
    }


    /**
     * This header keeps type as an Integer, whereas InventoryReceiptBean keeps it as a String.
     * Values moved between them need an explicit conversion.
     */
    public static class InventoryReceiptDTODTO {
        /**
         * id	string
         * name	string
         * punishmentNum	string
         * receiverAddress	string	否
         * receiverMobile	string	否
         * receiverName	string	否
         * relation	string
         * remark	string
         * reserveTime	string
         */
        private String id;
        private String name;
        private String punishmentNum;
        private String receiverAddress;
        private String receiverMobile;
        private String receiverName;
        private String relation;
        private String remark;
        private String reserveTime;
        /**
         * reserveTimeSTR and showStoreName are extra fields that appear beside the documented list
         * above.
         */
        private String reserveTimeSTR;
        private String showStoreName;
        /**
         * storeId	string
         * type	int	否	入库类型:0全国1本店
         * updateTime	string
         */
        private String storeId;
        private Integer type;
        private String updateTime;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPunishmentNum() {
            return punishmentNum;
        }

        public String getReceiverAddress() {
            return receiverAddress;
        }

        public String getReceiverMobile() {
            return receiverMobile;
        }

        public String getReceiverName() {
            return receiverName;
        }

        public String getRelation() {
            return relation;
        }

        public String getRemark() {
            return remark;
        }

        public String getReserveTime() {
            return reserveTime;
        }

        public String getReserveTimeSTR() {
            return reserveTimeSTR;
        }

        public String getShowStoreName() {
            return showStoreName;
        }

        public String getStoreId() {
            return storeId;
        }

        public Integer getType() {
            return type;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setPunishmentNum(String punishmentNum) {
            this.punishmentNum = punishmentNum;
        }

        public void setReceiverAddress(String receiverAddress) {
            this.receiverAddress = receiverAddress;
        }

        public void setReceiverMobile(String receiverMobile) {
            this.receiverMobile = receiverMobile;
        }

        public void setReceiverName(String receiverName) {
            this.receiverName = receiverName;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public void setReserveTime(String reserveTime) {
            this.reserveTime = reserveTime;
        }

        public void setReserveTimeSTR(String reserveTimeSTR) {
            this.reserveTimeSTR = reserveTimeSTR;
        }

        public void setShowStoreName(String showStoreName) {
            this.showStoreName = showStoreName;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

    }

    /**
     * inventoryReceiptDetailDTO子列
     */
    public static class InventoryReceiptDetailDTODTO {

        /**
         * actualNum	int	否	实际数量
         * amount	string
         * barcodeList	Object	是	条码列表
         * groupedNum	string	组合数量
         * historyProductId	string
         */
        private Long actualNum;
        private String amount;
        private List<String> barcodeList;
        private String groupedNum;
        private String historyProductId;

        /**
         * Sub-products here use the dedicated HistorySubProductDTOSDTO type.
         * InventoryReceiptDetailBean, by contrast, nests its own type for this.
         */
        private List<HistorySubProductDTOSDTO> historySubProductDTOS;

        /*id主键 */
        private Long id;
        /**
         * The line id is a Long while this detail id is a String, so the two are set and compared
         * in different forms.
         */
        private String inventoryReceiptDetailId;
        private String name;
        private Long nowNumber;
        private Long productId;
        private String skuCode;


        /**
         * Quantity and stock figures are Long here but String in InventoryReceiptDetailBean. A
         * null result means the value was never set.
         */
        public Long getActualNum() {
            return actualNum;
        }

        public String getAmount() {
            return amount;
        }

        public List<String> getBarcodeList() {
            return barcodeList;
        }

        public String getGroupedNum() {
            return groupedNum;
        }

        public String getHistoryProductId() {
            return historyProductId;
        }

        public List<HistorySubProductDTOSDTO> getHistorySubProductDTOS() {
            return historySubProductDTOS;
        }

        public Long getId() {
            return id;
        }

        public String getInventoryReceiptDetailId() {
            return inventoryReceiptDetailId;
        }

        public String getName() {
            return name;
        }

        public Long getNowNumber() {
            return nowNumber;
        }

        public Long getProductId() {
            return productId;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public void setActualNum(Long actualNum) {
            this.actualNum = actualNum;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public void setBarcodeList(List<String> barcodeList) {
            this.barcodeList = barcodeList;
        }

        public void setGroupedNum(String groupedNum) {
            this.groupedNum = groupedNum;
        }

        public void setHistoryProductId(String historyProductId) {
            this.historyProductId = historyProductId;
        }

        public void setHistorySubProductDTOS(List<HistorySubProductDTOSDTO> historySubProductDTOS) {
            this.historySubProductDTOS = historySubProductDTOS;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setInventoryReceiptDetailId(String inventoryReceiptDetailId) {
            this.inventoryReceiptDetailId = inventoryReceiptDetailId;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNowNumber(Long nowNumber) {
            this.nowNumber = nowNumber;
        }

        public void setProductId(Long productId) {
            this.productId = productId;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        /**
         * historySubProductDTOS
         */
        public static class HistorySubProductDTOSDTO {

            /**
             * barcodeList	Object
             * historySubProductId	string	否
             * name	string
             * productId	long
             * skuCode	string
             */
            private List<String> barcodeList;
            /**
             * This sub-product id is kept as text, apart from productId.
             */
            private String historySubProductId;
            private String name;
            /**
             * productId is a Long here, while toReceiptConfirmBody sends sub-product ids as text
             * built with String.valueOf.
             */
            private Long productId;
            private String skuCode;

            public List<String> getBarcodeList() {
                return barcodeList;
            }

            public String getHistorySubProductId() {
                return historySubProductId;
            }

            public String getName() {
                return name;
            }

            public Long getProductId() {
                return productId;
            }

            public String getSkuCode() {
                return skuCode;
            }

            public void setBarcodeList(List<String> barcodeList) {
                this.barcodeList = barcodeList;
            }

            public void setHistorySubProductId(String historySubProductId) {
                this.historySubProductId = historySubProductId;
            }

            public void setName(String name) {
                this.name = name;
            }

            public void setProductId(Long productId) {
                this.productId = productId;
            }

            public void setSkuCode(String skuCode) {
                this.skuCode = skuCode;
            }
        }
    }
}
