/*
 * Holds the data sent when an inventory receipt (in, out or transfer) is submitted: request-level
 * fields, a header object, and two lists of detail lines. InventoryReceiptDetailBean is one detail
 * line, and it nests lines of its own type for sub-products. InventoryReceiptBean is the header.
 * Its toReceiptConfirmBody copies part of the header into a ReceiptConfirmBody and rebuilds the
 * product list as InventoryReceiptDetailDTO entries, adding HistorySubProductDTO children for
 * grouped products. Every other member is a plain getter or setter with no shared state, so the
 * fields can be filled in any order before sending.
 */
package com.talveren.salessystem.bean;

import com.talveren.salessystem.bean.product.BaseProduct;
import com.talveren.salessystem.bean.receiptconfirm.HistorySubProductDTO;
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO;
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody;

import java.util.ArrayList;
import java.util.List;

/**
 * 请求提交 单库存单 requestBean
 * <p>
 * 1、入库单/出库的库存单的 提交单据 提交非格力商品
 */
public class InventoryReceiptRequestBean {

    /**
     * Holds detail lines of the same nested type as inventoryReceiptDetailDTOS, but in a separate
     * field. Nothing here copies one list into the other, so each list must be filled on its own.
     */
    private List<InventoryReceiptDetailBean> checkReceiptDetailUpdateDTOS;

    /**
     * This is the request-level receipt number. The header in inventoryReceiptDTO keeps its own
     * code, and the two are set independently, so the caller must keep them in step.
     */
    private String code;
    /**
     * 出入库类型	int
     * <p>
     * <p>
     * 	0 --   入库
     * 	1 --   出库
     * 	2 --   调货
     */
    private int createType;

    /**
     * This is the request-level id. The header object has a separate id field that
     * toReceiptConfirmBody copies, and nothing here ties the two together.
     */
    private String id;

    /*
      入库范围	int
    	快递入库 --   0
    	本地入库 --   1
     */
    private int inventoryRange;

    /**
     * Both setInventoryReceiptDetailDTOS and setInventoryReceiptDetailDTO write this field, so
     * whichever setter runs last decides which list is kept.
     */
    private List<InventoryReceiptDetailBean> inventoryReceiptDetailDTOS;

    /**
     * 是否是格力商品	int
     */
    private int isGreeProduct;
    /*
     * 固定传	string
     * 盘点 --    check History --  链接
     *
     * */
    private String operationType;

    /*录入方式  int
    线上方式 --  0
    供应商录入 --   1
    业务员录入 --   2*/
    private String relation;


    /**
     * remak	string
     * 备注
     */
    private String remark;


    /*参照创建时间 为空时传输null	Timestamp */
    private String startTime;

    /*
      storeId	string
      操作人cas的storeNo
    */
    private String storeId;

    /**
     * type	int	否	入库类型:0全国1省内
     */
    private String type;

    /**
     * Holds unmatched products as UmMatchProduct entries. The field stays null unless a caller
     * sets it.
     */
    private List<UmMatchProduct> unmatchedProductDTOList;

    /**
     * version	int	否
     * 乐观锁
     */
    private long version;


    public List<InventoryReceiptDetailBean> getCheckReceiptDetailUpdateDTOS() {
        return checkReceiptDetailUpdateDTOS;
    }

    public String getCode() {
        return code;
    }

    public int getCreateType() {
        return createType;
    }

    public String getId() {
        return id;
    }

    public int getInventoryRange() {
        return inventoryRange;
    }

    public List<InventoryReceiptDetailBean> getInventoryReceiptDetailDTOS() {
        return inventoryReceiptDetailDTOS;
    }

    public int getIsGreeProduct() {
        return isGreeProduct;
    }

    public String getOperationType() {
        return operationType;
    }

    public String getRelation() {
        return relation;
    }

    public String getRemark() {
        return remark;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getType() {
        return type;
    }

    public List<UmMatchProduct> getUnmatchedProductDTOList() {
        return unmatchedProductDTOList;
    }

    public long getVersion() {
        return version;
    }


    public void setCheckReceiptDetailUpdateDTOS(List<InventoryReceiptDetailBean> checkReceiptDetailUpdateDTOS) {
        this.checkReceiptDetailUpdateDTOS = checkReceiptDetailUpdateDTOS;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventoryRange(int inventoryRange) {
        this.inventoryRange = inventoryRange;
    }

    public void setInventoryReceiptDetailDTOS(List<InventoryReceiptDetailBean> inventoryReceiptDetailDTOS) {
        this.inventoryReceiptDetailDTOS = inventoryReceiptDetailDTOS;
    }

    /** The edit screens' name for the detail lines (sent as inventoryReceiptDetailDTOS). */
    public void setInventoryReceiptDetailDTO(List<InventoryReceiptDetailBean> inventoryReceiptDetailDTO) {
        this.inventoryReceiptDetailDTOS = inventoryReceiptDetailDTO;
    }

    /** 单据头（仓库、类型、关系人、备注…） */
    private InventoryReceiptBean inventoryReceiptDTO;

    /**
     * Returns the header. Building a confirm body goes through this object's toReceiptConfirmBody;
     * the outer class has no conversion of its own.
     */
    public InventoryReceiptBean getInventoryReceiptDTO() {
        return inventoryReceiptDTO;
    }

    public void setInventoryReceiptDTO(InventoryReceiptBean inventoryReceiptDTO) {
        this.inventoryReceiptDTO = inventoryReceiptDTO;
    }

    public void setIsGreeProduct(int isGreeProduct) {
        this.isGreeProduct = isGreeProduct;
    }

    public void setOperationType(String operationType) {
        this.operationType = operationType;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setType(String type) {
        this.type = type;
    }

    /** 单据状态（"1" 确认出入库） */
    private String status;

    /**
     * Status is kept as text, so the confirmed state must be set and compared as the string "1",
     * not the number 1.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUnmatchedProductDTOList(List<UmMatchProduct> unmatchedProductDTOList) {
        this.unmatchedProductDTOList = unmatchedProductDTOList;
    }

    public void setVersion(long version) {
        this.version = version;
    }


    /**
     * checkReceiptDetailUpdateDTOS字段
     */
    public static final class InventoryReceiptDetailBean {

        /** 金额 */
        private String amount;
        /** 实际数量 */
        private String actualNum;

        /**
         * This line id is separate from inventoryReceiptDetailId. This class never derives either
         * one from the other.
         */
        private String id;

        private String inventoryReceiptDetailId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getInventoryReceiptDetailId() {
            return inventoryReceiptDetailId;
        }

        public void setInventoryReceiptDetailId(String inventoryReceiptDetailId) {
            this.inventoryReceiptDetailId = inventoryReceiptDetailId;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getActualNum() {
            return actualNum;
        }

        public void setActualNum(String actualNum) {
            this.actualNum = actualNum;
        }

        /**
         * barcodeList	list ,则传[xxx, xxx]形式的数组字符串	否	组合成的单品条码
         */
        private List<String> barcodeList;
        /**
         * 扫码数量	int	否
         */
        private int checkNum;
        /**
         * groupedNum	string	否	组合数量
         */
        private String groupedNum;
        /**
         * historyProductId	string	否	关联订单商品id
         */
        private String historyProductId;

        /**
         * Sub-lines use this same class, so a grouped line can hold nested lines of the same
         * shape. Nothing here limits how deep the nesting goes.
         */
        private List<InventoryReceiptDetailBean> historySubProductDTOS;
        /**
         * 商品名称	string
         */
        private String name;

        /**
         * nowNumber	string	否	现有库存num
         */
        private String nowNumber;

        /**
         * productId	string	否
         */
        private String productId;
        /**
         * skuCode	string
         */
        private String skuCode;
        /**
         * stockNum	int
         */
        private int stockNum;

        public List<String> getBarcodeList() {
            return barcodeList;
        }

        /**
         * checkNum is a primitive, so an unset scan count reads as 0 rather than null. The same
         * holds for stockNum.
         */
        public int getCheckNum() {
            return checkNum;
        }

        public String getGroupedNum() {
            return groupedNum;
        }

        public String getHistoryProductId() {
            return historyProductId;
        }

        public List<InventoryReceiptDetailBean> getHistorySubProductDTOS() {
            return historySubProductDTOS;
        }

        public String getName() {
            return name;
        }

        public String getNowNumber() {
            return nowNumber;
        }

        public String getProductId() {
            return productId;
        }

        public String getSkuCode() {
            return skuCode;
        }

        public int getStockNum() {
            return stockNum;
        }

        public void setBarcodeList(List<String> barcodeList) {
            this.barcodeList = barcodeList;
        }

        public void setCheckNum(int checkNum) {
            this.checkNum = checkNum;
        }

        public void setGroupedNum(String groupedNum) {
            this.groupedNum = groupedNum;
        }

        public void setHistoryProductId(String historyProductId) {
            this.historyProductId = historyProductId;
        }

        public void setHistorySubProductDTOS(List<InventoryReceiptDetailBean> historySubProductDTOS) {
            this.historySubProductDTOS = historySubProductDTOS;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setNowNumber(String nowNumber) {
            this.nowNumber = nowNumber;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public void setSkuCode(String skuCode) {
            this.skuCode = skuCode;
        }

        public void setStockNum(int stockNum) {
            this.stockNum = stockNum;
        }
    }

    /**
     * 单个库存单 bean
     */
    public static final class InventoryReceiptBean {

        /**
         * buyerId	string	否	购买人id
         */
        private String buyerId;
        /**
         * 出入库单号	string
         */
        private String code;

        /**
         * createBy and updateBy are plain strings filled by the caller. toReceiptConfirmBody
         * copies neither of them.
         */
        private String createBy;

        /**
         * 出库单状态 / 入库单状态
         * <p>
         * <p>
         * 代销出库单数据状态
         */
        private String dataStatus;

        /**
         * delFlag	string	否	删除标识，0正常，1删除
         */
        private String delFlag;

        /**
         * historyProductDetailVOList	list	商品
         */
        private List<BaseProduct> historyProductDetailVOList;
        /**
         * id	string
         */
        private String id;
        /**
         * installTimeEnd	string	否	安装时间
         */
        private String installTimeEnd;
        /**
         * installTimeStart	string	否
         */
        private String installTimeStart;

        /**
         * 入库范围	int
         * 1 本店 -- shopStockIn
         */
        private int inventoryRange;

        /**
         * 是否扣减合同	boolean
         * <p>
         * 0或者null -- >false
         * 1 -- > true
         */
        private String isDeduct;

        /**
         * 是否是格力商品	int	否
         */
        private int isGreeProduct;
        /**
         * name	string	否	单据名字	string
         */
        private String name;
        /**
         * orgId	string	否	商铺id
         */
        private String orgId;

        /*工程项目编码	string*/
        private String projectCode;
        /*工程项目名字	string*/
        private String projectName;

        /**
         * punishmentNum	string
         */
        private String punishmentNum;
        /**
         * receiverAddress	string	否	收货人地址
         */
        private String receiverAddress;
        /**
         * receiverMobile	string	否	收货人手机
         */
        private String receiverMobile;
        /**
         * receiverName	string	否	收货人姓名
         */
        private String receiverName;

        /**
         * This is the edit counter that newRedactVersion reads. It is an int, while version and
         * synergyVersion are long.
         */
        private int redactVersion;

        /**
         * 录入方式:线上 | 供应商录入 | 业务员录入	string
         * 线上 --   0
         * 供应商录入 --   1
         * 业务员录入 --   2
         */
        private String relation;

        /**
         * 货品附言	string
         */
        private String remark;

        /**
         * reserveTime	string
         * reserveTimeEnd	string	否
         * reserveTimeSTR	string	否
         * reserveTimeStart	string	否	预约时间
         */
        private String reserveTime;
        /**
         * Of the four reservation fields, only reserveTimeStart and reserveTimeEnd reach the
         * confirm body. reserveTime and reserveTimeSTR stay on this bean.
         */
        private String reserveTimeEnd;
        private String reserveTimeSTR;
        private String reserveTimeStart;
        /**
         * storeId	string	否	操作人
         */
        private String storeId;
        /**
         * storeName	string	否	操作人名字
         */
        private String storeName;

        /**
         * 协同乐观锁	int
         */
        private long synergyVersion;
        /**
         * type	string	否	类型
         */
        private String type;
        private String updateBy;
        /*服务项目时间	string*/
        private String updateTime;
        /**
         * usernId	string	否	用户id
         */
        private String usernId;
        /**
         * version	int	否	乐观锁
         */
        private long version;
        /**
         * wpCode	string	安装单号
         * <p>
         * * 无 WP编码/待同步/1 编辑/编辑   		不可使用(以上不可使用)
         * * 已同步	可使用(出库单必填)
         */
        private String wpCode;

        public String getBuyerId() {
            return buyerId;
        }

        public String getCode() {
            return code;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getDataStatus() {
            return dataStatus;
        }

        public String getDelFlag() {
            return delFlag;
        }

        public List<BaseProduct> getHistoryProductDetailVOList() {
            return historyProductDetailVOList;
        }

        public String getId() {
            return id;
        }

        public String getInstallTimeEnd() {
            return installTimeEnd;
        }

        public String getInstallTimeStart() {
            return installTimeStart;
        }

        public int getInventoryRange() {
            return inventoryRange;
        }

        public String getIsDeduct() {
            return isDeduct;
        }

        public int getIsGreeProduct() {
            return isGreeProduct;
        }

        public String getName() {
            return name;
        }

        public String getOrgId() {
            return orgId;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public String getProjectName() {
            return projectName;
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

        public int getRedactVersion() {
            return redactVersion;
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

        public String getReserveTimeEnd() {
            return reserveTimeEnd;
        }

        public String getReserveTimeSTR() {
            return reserveTimeSTR;
        }

        public String getReserveTimeStart() {
            return reserveTimeStart;
        }

        public String getStoreId() {
            return storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public long getSynergyVersion() {
            return synergyVersion;
        }

        public String getType() {
            return type;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public String getUsernId() {
            return usernId;
        }

        public long getVersion() {
            return version;
        }

        public String getWpCode() {
            return wpCode;
        }

        /**
         * Returns true only when the flag equals 1. The default 0, and any other value such as 2,
         * give false.
         */
        public boolean isGreeProductInventory() {
            return isGreeProduct == 1;
        }

        /**
         * Computes the next edit counter without storing it, so calling it twice on a counter of 3
         * returns 4 both times. The caller must pass the result to setRedactVersion if the bean
         * should change.
         */
        public int newRedactVersion() {
            return getRedactVersion() + 1;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public void setDataStatus(String dataStatus) {
            this.dataStatus = dataStatus;
        }

        public void setDelFlag(String delFlag) {
            this.delFlag = delFlag;
        }

        public void setHistoryProductDetailVOList(List<BaseProduct> historyProductDetailVOList) {
            this.historyProductDetailVOList = historyProductDetailVOList;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setInstallTimeEnd(String installTimeEnd) {
            this.installTimeEnd = installTimeEnd;
        }

        public void setInstallTimeStart(String installTimeStart) {
            this.installTimeStart = installTimeStart;
        }

        public void setInventoryRange(int inventoryRange) {
            this.inventoryRange = inventoryRange;
        }

        public void setIsDeduct(String isDeduct) {
            this.isDeduct = isDeduct;
        }

        public void setIsGreeProduct(int isGreeProduct) {
            this.isGreeProduct = isGreeProduct;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setOrgId(String orgId) {
            this.orgId = orgId;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public void setProjectName(String projectName) {
            this.projectName = projectName;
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

        public void setRedactVersion(int redactVersion) {
            this.redactVersion = redactVersion;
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

        public void setReserveTimeEnd(String reserveTimeEnd) {
            this.reserveTimeEnd = reserveTimeEnd;
        }

        public void setReserveTimeSTR(String reserveTimeSTR) {
            this.reserveTimeSTR = reserveTimeSTR;
        }

        public void setReserveTimeStart(String reserveTimeStart) {
            this.reserveTimeStart = reserveTimeStart;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public void setSynergyVersion(long synergyVersion) {
            this.synergyVersion = synergyVersion;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public void setUsernId(String usernId) {
            this.usernId = usernId;
        }

        public void setVersion(long version) {
            this.version = version;
        }

        public void setWpCode(String wpCode) {
            this.wpCode = wpCode;
        }

        /**
         * Builds a new ReceiptConfirmBody from this header. Fields that are not copied include
         * buyerId, dataStatus, delFlag, name, orgId, project fields, storeName, wpCode, isDeduct
         * and redactVersion. historyProductDetailVOList must be non-null, because its size is read
         * before the loop.
         */
        public ReceiptConfirmBody toReceiptConfirmBody() {
            ReceiptConfirmBody body = new ReceiptConfirmBody();

            body.setRemark(getRemark());
            body.setStoreId(storeId);
            body.setRelation(getRelation());
            body.setCode(getCode());
            body.setVersion(getVersion());
            body.setSynergyVersion(getSynergyVersion());

            body.setReserveTimeStart(reserveTimeStart);
            body.setReserveTimeEnd(reserveTimeEnd);
            body.setReceiverName(receiverName);
            body.setReceiverMobile(receiverMobile);
            body.setReceiverAddress(receiverAddress);
            body.setPunishmentNum(punishmentNum);

            // Long.valueOf throws NumberFormatException for null or non-numeric text, for example
            // "abc". In that case the stack trace is printed, the body's type stays unset, and the
            // conversion carries on.
            try {
                body.setType(Long.valueOf(type));
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            try {
                // Widens the int range to long, so 1 becomes 1L. The value is copied exactly as
                // stored, with no range check.
                body.setInventoryRange((long) inventoryRange);
            } catch (Exception e) {
                e.printStackTrace();
            }
            body.setId(id);

            // The list is sized to the product count. It gets one entry per product, in the same
            // order as the products.
            List<InventoryReceiptDetailDTO> inventoryReceiptDetailDTOList = new ArrayList<>(historyProductDetailVOList.size());

            /*设置子订单*/
            for (BaseProduct baseProduct : historyProductDetailVOList) {
                // A fresh detail DTO is made for each product. Only skuCode, groupedNum, barcodes
                // and sub-products are carried over; quantity fields are left unset.
                InventoryReceiptDetailDTO inventoryReceiptDetailDTO = new InventoryReceiptDetailDTO();
                inventoryReceiptDetailDTO.setSkuCode(baseProduct.getSkuCode());
                try {
                    // If the grouped count is null or not numeric, the exception is printed and
                    // groupedNum stays unset. The line is still added to the list afterwards.
                    inventoryReceiptDetailDTO.setGroupedNum(Long.valueOf(baseProduct.getGroupedNum()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                inventoryReceiptDetailDTO.setBarcodeList(baseProduct.getBarcodes());

                // Every line gets an empty sub-product list, even when the product is not grouped.
                // Consumers therefore see an empty list rather than null.
                inventoryReceiptDetailDTO.setHistorySubProductDTOS(
                        new ArrayList<>()
                );
                // Sub-products are expanded only when isGroupedProd is true. For a grouped product
                // with two sub-products, the line ends up with two HistorySubProductDTO entries in
                // the same order.
                if (baseProduct.isGroupedProd()) {
                    for (BaseProduct product : baseProduct.getSubProductList()) {
                        HistorySubProductDTO subProductDTO = new HistorySubProductDTO();
                        // The DTO is added to the list before its fields are set. This works
                        // because the list holds the same reference that is filled in on the next
                        // lines.
                        inventoryReceiptDetailDTO.getHistorySubProductDTOS().add(subProductDTO);
                        subProductDTO.setName(product.getName());
                        subProductDTO.setBarcodeList(product.getBarcodes());
                        subProductDTO.setSkuCode(product.getSkuCode());
                        // The sub-product id is turned into text with String.valueOf, so an id of
                        // 42 becomes "42".
                        subProductDTO.setProductId(String.valueOf(product.getId()));
                    }
                }
                inventoryReceiptDetailDTOList.add(inventoryReceiptDetailDTO);
            }

            // The finished list replaces any detail list the new body had. The body is returned
            // without being sent anywhere.
            body.setInventoryReceiptDetailDTOS(inventoryReceiptDetailDTOList);
            return body;
        }

    }
}
