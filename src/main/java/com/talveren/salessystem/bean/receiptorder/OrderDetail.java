/*
 * Holds one stock order and lets it travel between Android components as a Parcelable. The order
 * is made of header strings, a numeric type code, a string status code, product lines with nested
 * sub-products, outbound log entries and category check rows. The Parcel constructor and
 * writeToParcel must visit the same fields in the same order with matching read and write calls,
 * so a new field has to be added at the same position in both. Display helpers such as
 * getTypeName, getBookDeliveryTime and getShowUpdateTimeSTR build text from the raw fields, and
 * the is* predicates classify the order by its type, status and purchaseReceiptType codes. Some
 * getters replace a null field with an empty value and store it, so later calls and the next
 * parcel write see that value.
 */
package com.talveren.salessystem.bean.receiptorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveren.salessystem.R;
import com.evralio.library_base.base.BaseLibApplication;
import com.talveren.salessystem.utils.LogUtils;
import com.talveren.salessystem.bean.product.BaseProduct;
import com.evralio.library_base.utils.CommonUtils;
import com.evralio.library_base.utils.DateUtils;


import java.util.ArrayList;

/**
 * Instances are built either with the no-arg constructor and setters, or from a Parcel through
 * CREATOR.
 */
public class OrderDetail implements Parcelable {

    /**
     * Android looks this static field up by name when unparcelling; createFromParcel hands off to
     * the Parcel constructor, and newArray only allocates an array of nulls.
     */
    public static final Creator<OrderDetail> CREATOR = new Creator<OrderDetail>() {
        @Override
        public OrderDetail createFromParcel(Parcel in) {
            return new OrderDetail(in);
        }

        @Override
        public OrderDetail[] newArray(int size) {
            return new OrderDetail[size];
        }
    };

    private String buyerId;
    private String code;
    private String createBy;
    private String createTime;
    private String dataStatus;
    private String delFlag;
    private String display;
    private String id;
    private String isDeduct;
    private String name;
    private String number;
    private String orgId;
    private String receiverAddress;
    private String receiverMobile;
    private String receiverName;
    private String relation;
    private String remark;
    private String storeId;
    private String storeName;
    private String sumAmount;
    /**
     * Numeric order kind. Codes 0 to 8 have display names in getTypeName, and the is* predicates
     * and isShowBtn test it against fixed codes, including 17, 19 and 20, which get no name there.
     */
    private int type;
    private String updateBy;
    private String updateTime;
    private String sourceType;//来源类型
    private long version;
    /**
     * Product lines of the order. Each BaseProduct may carry its own sub-product list, and
     * cleanInventoryDetailBarcode walks both levels.
     */
    private ArrayList<BaseProduct> historyProductDetailVOList;
    private String usernId;//店员Id
    private String skuCode;//商品条码
    private String inventoryRange;//盘点范围
    /**
     * Parcelled near the end of the field order with InventoryCategory.CREATOR, so that type has
     * to stay Parcelable.
     */
    private ArrayList<InventoryCategory> checkByCategoryVOList;//盘点分类明细
    private int createType;//创建方式
    /**
     * Kept as a string, so every check compares it against String.valueOf(n) or a literal, and a
     * null status matches none of them.
     */
    private String status;//单据状态

    private String createTimeSTR;
    private String updateTimeSTR;
    private String reserveTimeSTR;
    private String reserveTime;//预约发货时间

    private String deliveryTimeSTR;
    private int isGreeProduct;
    private String sumNum;//总数量
    private String punishmentNum;//罚款金额

    private String reserveTimeStart; //预约发货开始时间
    private String reserveTimeEnd; //  预约发货结束时间
    private String installTimeStart; //预约安装开始时间
    private String installTimeEnd; //  预约安装结束时间

    private String actualStoreId;//实际的门店Id
    private String actualStoreName;//实际的门店名称

    private String wpCode;//wp单号
    private String projectCode;
    private String projectName;
    private String purchaseReceiptType;//采购入库单类型，1和2为OMS入库单
    /**
     * A boolean, so it crosses the Parcel as a single byte, 1 or 0.
     */
    private boolean ownStoreFlag;
    private long synergyVersion;
    private ArrayList<ReceiptLog> inventoryReceiptOutLogDOList;//出库日志列表

    public OrderDetail() {
    }

    /**
     * Reads fields in exactly the order writeToParcel wrote them. One field out of place shifts
     * every later read and garbles the rest of the object or throws. Typed lists come back null
     * when they were null at write time, so the list fields can still be null afterwards.
     */
    public OrderDetail(Parcel in) {
        buyerId = in.readString();
        code = in.readString();
        inventoryRange = in.readString();
        createBy = in.readString();
        createTime = in.readString();
        createTimeSTR = in.readString();
        dataStatus = in.readString();
        delFlag = in.readString();
        deliveryTimeSTR = in.readString();
        display = in.readString();
        // Product lines are rebuilt through BaseProduct.CREATOR, so BaseProduct must keep a
        // matching Parcelable implementation.
        historyProductDetailVOList = in.createTypedArrayList(BaseProduct.CREATOR);
        inventoryReceiptOutLogDOList = in.createTypedArrayList(ReceiptLog.CREATOR);
        id = in.readString();
        isDeduct = in.readString();
        name = in.readString();
        number = in.readString();
        orgId = in.readString();
        punishmentNum = in.readString();
        receiverAddress = in.readString();
        receiverMobile = in.readString();
        receiverName = in.readString();
        relation = in.readString();
        remark = in.readString();
        reserveTime = in.readString();
        reserveTimeSTR = in.readString();
        skuCode = in.readString();
        sourceType = in.readString();
        status = in.readString();
        storeId = in.readString();
        storeName = in.readString();
        sumAmount = in.readString();
        sumNum = in.readString();
        type = in.readInt();
        updateBy = in.readString();
        updateTime = in.readString();
        updateTimeSTR = in.readString();
        projectCode = in.readString();
        projectName = in.readString();
        version = in.readLong();
        synergyVersion = in.readLong();
        actualStoreId = in.readString();
        actualStoreName = in.readString();
        usernId = in.readString();
        wpCode = in.readString();
        reserveTimeStart = in.readString();
        reserveTimeEnd = in.readString();
        installTimeStart = in.readString();
        installTimeEnd = in.readString();
        createType = in.readInt();
        isGreeProduct = in.readInt();
        checkByCategoryVOList = in.createTypedArrayList(InventoryCategory.CREATOR);
        purchaseReceiptType = in.readString();
        // Any nonzero byte reads as true; writeToParcel only ever writes 1 or 0.
        ownStoreFlag = in.readByte() != 0;
    }

    /**
     * 清除商品及其子商品的条形码列表
     */
    public void cleanInventoryDetailBarcode() {
        // Reads the field instead of calling getHistoryProductDetailVOList, so a null list stays
        // null rather than being replaced by an empty one.
        if (historyProductDetailVOList == null) {
            return;
        }
        for (BaseProduct product : historyProductDetailVOList) {
            // Clears the BaseProduct objects in place, so anything else holding these same product
            // objects also sees empty barcode lists.
            product.getBarcodes().clear();
            // When a product has no sub-product list, only that product's own barcodes are
            // cleared.
            if (product.getSubProductList() != null) {
                for (BaseProduct baseProduct : product.getSubProductList()) {
                    baseProduct.getBarcodes().clear();
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing written here is a file descriptor.
        return 0;
    }

    public String getActualStoreId() {
        // Turns a null store id into "" and keeps it. Callers can then use the value without a
        // null check, and the next writeToParcel writes "" instead of null.
        if (actualStoreId == null) {
            actualStoreId = "";
        }
        return actualStoreId;
    }

    public String getActualStoreName() {
        return actualStoreName;
    }

    /**
     * Builds the booked delivery text from reserveTimeStart and reserveTimeEnd. With both set, for
     * start S and end E, the result is convertDate(S, SOURCE_PATTERN, SOURCE_PATTERN) + "-" +
     * convertDate(E, SOURCE_PATTERN, DISPLAY_PATTERN). With only one set, that one is shown alone
     * in SOURCE_PATTERN. With neither set, the result is "".
     */
    public String getBookDeliveryTime() {
        String tempTime = "";
        //根据开始时间、结束时间返回数据
        if (!CommonUtils.isEmptyObject(getReserveTimeStart())) {
            tempTime = DateUtils.convertDate(getReserveTimeStart(), DateUtils.SOURCE_PATTERN, DateUtils.SOURCE_PATTERN);
        }
        if (!CommonUtils.isEmptyObject(getReserveTimeEnd())) {
            // When the start part is still empty (the start was missing or converted to an empty
            // value), the end is shown alone in the source pattern instead of being joined after a
            // hyphen in the display pattern.
            if (CommonUtils.isEmptyObject(tempTime)) {
                tempTime = DateUtils.convertDate(getReserveTimeEnd(), DateUtils.SOURCE_PATTERN, DateUtils.SOURCE_PATTERN);
            } else {
                tempTime = tempTime + "-" + DateUtils.convertDate(getReserveTimeEnd(), DateUtils.SOURCE_PATTERN, DateUtils.DISPLAY_PATTERN);
            }
        }
        return tempTime;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public ArrayList<InventoryCategory> getCheckByCategoryVOList() {
        return checkByCategoryVOList;
    }

    public String getCode() {
        return code;
    }

    public String getCreateBy() {
        return createBy;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getCreateTimeSTR() {
        return createTimeSTR;
    }

    public int getCreateType() {
        return createType;
    }

    public String getDataStatus() {
        return dataStatus;
    }

    public String getDelFlag() {
        return delFlag;
    }

    public String getDeliveryTimeSTR() {
        return deliveryTimeSTR;
    }

    public String getDisplay() {
        return display;
    }

    public ArrayList<BaseProduct> getHistoryProductDetailVOList() {
        // Creates and keeps an empty list when none is set, so callers can add products to it
        // directly and those products are parcelled later. The live field is returned, not a copy.
        if (historyProductDetailVOList == null) {
            historyProductDetailVOList = new ArrayList<>();
        }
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

    public String getInventoryRange() {
        return inventoryRange;
    }

    public ArrayList<ReceiptLog> getInventoryReceiptOutLogDOList() {
        // Same lazy creation as the product list: the new empty list is stored and returned by
        // reference.
        if (inventoryReceiptOutLogDOList == null) {
            inventoryReceiptOutLogDOList = new ArrayList<>();
        }
        return inventoryReceiptOutLogDOList;
    }

    public String getIsDeduct() {
        return isDeduct;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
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

    public String getPurchaseReceiptType() {
        return purchaseReceiptType;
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

    public String getReserveTimeEnd() {
        return reserveTimeEnd;
    }

    public String getReserveTimeSTR() {
        return reserveTimeSTR;
    }

    public String getReserveTimeStart() {
        return reserveTimeStart;
    }

    public String getShowCode() {
        // Shows "--" when code is empty according to CommonUtils.defaultIfEmpty, so the display
        // never shows a blank code.
        return CommonUtils.defaultIfEmpty(code, "--");
    }

    public String getShowRelation() {
        return CommonUtils.defaultIfEmpty(relation, "");
    }

    public String getShowUpdateTimeSTR() {
        // The update time is shown only for status "1", "4" or "2". Any other status, including
        // null, yields "", and an empty updateTimeSTR also yields "".
        if (String.valueOf(1).equals(getStatus())
                || String.valueOf(4).equals(getStatus())
                || String.valueOf(2).equals(getStatus())) {
            return CommonUtils.defaultIfEmpty(updateTimeSTR, "");
        } else {
            return "";
        }
    }

    public String getSkuCode() {
        return skuCode;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getStatus() {
        return status;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getSumAmount() {
        return sumAmount;
    }

    public String getSumNum() {
        return sumNum;
    }

    public long getSynergyVersion() {
        return synergyVersion;
    }

    public int getType() {
        return type;
    }

    /**
     * Maps type codes 0 to 8 to localized string resources through the application singleton,
     * which must already be created. Any other code, such as 17, 19 or 20 accepted by the
     * predicates below, returns "".
     */
    public String getTypeName() {
        String typeName = "";
        switch (getType()) {
            case 0:
                typeName = BaseLibApplication.Companion.getInstance().getString(R.string.type_in_stock_purchase);
                break;
            case 1:
                typeName = BaseLibApplication.Companion.getInstance().getString(R.string.type_in_stock_manual);
                break;
            case 2:
                typeName = BaseLibApplication.Companion.getInstance().getString(R.string.type_in_stock_return);
                break;
            case 3:
                typeName = BaseLibApplication.Companion.getInstance().getString(R.string.type_in_stock_surplus);
                break;
            case 4:
                typeName = BaseLibApplication.Companion.getInstance().getString(R.string.type_out_stock_retail);
                break;
            case 5:
                typeName = BaseLibApplication.Companion.getInstance().getString(R.string.type_out_stock_manual);
                break;
            case 6:
                typeName = BaseLibApplication.Companion.getInstance().getString(R.string.type_out_stock_loss);
                break;
            case 7:
                typeName = BaseLibApplication.Companion.getInstance().getString(R.string.type_out_stock_project);
                break;
            case 8:
                typeName = BaseLibApplication.Companion.getInstance().getString(R.string.type_in_stock_project);
                break;
        }

        return typeName;
    }

    public String getUpdateBy() {
        return updateBy;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getUpdateTimeSTR() {
        return updateTimeSTR;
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

    public boolean isCancel() {
        // Only the exact status string "2" counts. That status is also one of those for which
        // getShowUpdateTimeSTR shows the update time.
        return String.valueOf(2).equals(getStatus());
    }

    public boolean isEngneering() {
        // Codes 7 and 8 are the ones getTypeName names with the project out-stock and project
        // in-stock resources.
        return type == 7 || type == 8;
    }

    public int isGreeProduct() {
        return isGreeProduct;
    }

    public boolean isInStock() {
        // True for the codes 0, 1, 2, 3 and 8 that getTypeName names with in-stock resources, plus
        // codes 17 and 19. Every other code, including 4 to 7 and 20, is treated as not in stock.
        return type == 0 ||
                type == 2 ||
                type == 3 ||
                type == 8 ||
                type == 1 ||
                type == 19 ||
                type == 17;
    }

    public boolean isManual() {
        // Codes 1 and 5 are the types getTypeName names with the manual in-stock and manual
        // out-stock resources.
        return type == 5 ||
                type == 1;
    }

    public boolean isOMSOrder() {
        //类型为1和2的采购入库单都计为oms入库单
        return "1".equals(purchaseReceiptType) || "2".equals(purchaseReceiptType);
    }

    public boolean isOwnStoreFlag() {
        return ownStoreFlag;
    }

    public boolean isPurchaseOutStock() {
        // Code 20 has no case in getTypeName, so such orders show an empty type name.
        return this.type == 20;//type为20的时候为采购出库类型单据
    }

    public boolean isShowBtn() {
        // Writes the current type and status to the log on every call, including calls made during
        // list rendering.
        LogUtils.log("eee", "isShowBtn: 当前的type是：：：：：：" + type + " status=" + status);
        // Types 3 and 6 are rejected before status is looked at. Otherwise only status "0" or "3"
        // shows the button, and a null status gives false.
        if (3 == type || 6 == type) {
            return false;//报溢入库和报损出库不显示此按钮
        }
        return String.valueOf(0).equals(status)
                || String.valueOf(3).equals(status);
    }

    public void setActualStoreId(String actualStoreId) {
        this.actualStoreId = actualStoreId;
    }

    public void setActualStoreName(String actualStoreName) {
        this.actualStoreName = actualStoreName;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public void setCheckByCategoryVOList(ArrayList<InventoryCategory> checkByCategoryVOList) {
        this.checkByCategoryVOList = checkByCategoryVOList;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setCreateTimeSTR(String createTimeSTR) {
        this.createTimeSTR = createTimeSTR;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setDataStatus(String dataStatus) {
        this.dataStatus = dataStatus;
    }

    public void setDelFlag(String delFlag) {
        this.delFlag = delFlag;
    }

    public void setDeliveryTimeSTR(String deliveryTimeSTR) {
        this.deliveryTimeSTR = deliveryTimeSTR;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setGreeProduct(int greeProduct) {
        isGreeProduct = greeProduct;
    }

    public void setHistoryProductDetailVOList(ArrayList<BaseProduct> historyProductDetailVOList) {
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

    public void setInventoryRange(String inventoryRange) {
        this.inventoryRange = inventoryRange;
    }

    public void setInventoryReceiptOutLogDOList(ArrayList<ReceiptLog> inventoryReceiptOutLogDOList) {
        this.inventoryReceiptOutLogDOList = inventoryReceiptOutLogDOList;
    }

    public void setIsDeduct(String isDeduct) {
        this.isDeduct = isDeduct;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNumber(String number) {
        this.number = number;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public void setOwnStoreFlag(boolean ownStoreFlag) {
        this.ownStoreFlag = ownStoreFlag;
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

    public void setPurchaseReceiptType(String purchaseReceiptType) {
        this.purchaseReceiptType = purchaseReceiptType;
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

    public void setReserveTimeEnd(String reserveTimeEnd) {
        this.reserveTimeEnd = reserveTimeEnd;
    }

    public void setReserveTimeSTR(String reserveTimeSTR) {
        this.reserveTimeSTR = reserveTimeSTR;
    }

    public void setReserveTimeStart(String reserveTimeStart) {
        this.reserveTimeStart = reserveTimeStart;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSumAmount(String sumAmount) {
        this.sumAmount = sumAmount;
    }

    public void setSumNum(String sumNum) {
        this.sumNum = sumNum;
    }

    public void setSynergyVersion(long synergyVersion) {
        this.synergyVersion = synergyVersion;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateBy(String updateBy) {
        this.updateBy = updateBy;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setUpdateTimeSTR(String updateTimeSTR) {
        this.updateTimeSTR = updateTimeSTR;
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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order is the contract the Parcel constructor reads back. Add, remove or
        // reorder fields in both places together.
        dest.writeString(buyerId);
        dest.writeString(code);
        dest.writeString(inventoryRange);
        dest.writeString(createBy);
        dest.writeString(createTime);
        dest.writeString(createTimeSTR);
        dest.writeString(dataStatus);
        dest.writeString(delFlag);
        dest.writeString(deliveryTimeSTR);
        dest.writeString(display);
        // writeTypedList records a null list as absent, and the reader then gets null back rather
        // than an empty list.
        dest.writeTypedList(historyProductDetailVOList);
        dest.writeTypedList(inventoryReceiptOutLogDOList);
        dest.writeString(id);
        dest.writeString(isDeduct);
        dest.writeString(name);
        dest.writeString(number);
        dest.writeString(orgId);
        dest.writeString(punishmentNum);
        dest.writeString(receiverAddress);
        dest.writeString(receiverMobile);
        dest.writeString(receiverName);
        dest.writeString(relation);
        dest.writeString(remark);
        dest.writeString(reserveTime);
        dest.writeString(reserveTimeSTR);
        dest.writeString(skuCode);
        dest.writeString(sourceType);
        dest.writeString(status);
        dest.writeString(storeId);
        dest.writeString(storeName);
        dest.writeString(sumAmount);
        dest.writeString(sumNum);
        dest.writeInt(type);
        dest.writeString(updateBy);
        dest.writeString(updateTime);
        dest.writeString(updateTimeSTR);
        dest.writeString(projectCode);
        dest.writeString(projectName);
        dest.writeLong(version);
        dest.writeLong(synergyVersion);
        dest.writeString(actualStoreId);
        dest.writeString(actualStoreName);
        dest.writeString(usernId);
        dest.writeString(wpCode);
        dest.writeString(reserveTimeStart);
        dest.writeString(reserveTimeEnd);
        dest.writeString(installTimeStart);
        dest.writeString(installTimeEnd);
        dest.writeInt(createType);
        dest.writeInt(isGreeProduct);
        dest.writeTypedList(checkByCategoryVOList);
        dest.writeString(purchaseReceiptType);
        // The boolean goes out as one byte because the constructor reads it with readByte.
        dest.writeByte((byte) (ownStoreFlag ? 1 : 0));
    }
}
