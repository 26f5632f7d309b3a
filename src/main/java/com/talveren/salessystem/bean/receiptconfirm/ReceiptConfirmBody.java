/*
 * Holds the data sent to confirm a receipt and passes it between Android components as a
 * Parcelable. Fields marked @Expose are the ones Gson keeps when it is built to skip fields
 * without that annotation; the fields below them lack it. writeToParcel lets
 * BaseReceiptConfirmBody write its part first, then writes this class's fields in a fixed order.
 * The Parcel constructor calls super(in) and then reads the fields back in that same order, so the
 * two methods must always be edited together. Some getters replace a null field with an empty
 * value and store it, so reading a value can change what is later written.
 */
package com.talveren.salessystem.bean.receiptconfirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.talveren.salessystem.bean.LocationErrorProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * Uses storeId and the detail, unmatched-barcode and unmatched-product lists from
 * BaseReceiptConfirmBody and overrides their getters and setters, so the defaulting rules below
 * apply to those inherited fields.
 */
public class ReceiptConfirmBody extends BaseReceiptConfirmBody implements Parcelable {
    @Expose
    private String id;
    @Expose
    private String actualStoreId;
    @Expose
    private String code;
    @Expose
    private String closeReason;
    @Expose
    private Long inventoryRange;
    @Expose
    private String punishmentNum;
    @Expose
    private String receiverAddress;
    @Expose
    private String receiverMobile;
    @Expose
    private String receiverName;
    @Expose
    private String relation;
    @Expose
    private String remark;
    @Expose
    private String reserveTimeEnd;
    @Expose
    private String reserveTimeStart;
    @Expose
    private Long type;
    @Expose
    private Long operationType;
    @Expose
    private Long version;

    //数据协同参数
    private Long synergyVersion;
    private int isTogether;
    private String newestCode;
    private String inventoryType;
    private String startTime;
    private String recordWay;
    private String voucherUrl;
    private String mobilePhoneCode;
    private String actualStoreName;
    private String storeName;
    private int createType;
    /**
     * This list is neither written by writeToParcel nor read by the Parcel constructor, so an
     * instance rebuilt through CREATOR has it as null.
     */
    private List<LocationErrorProductData> barcodeTerritoryProductDTOList;

    /**
     * This is a primitive, so an unset value is 0, and it is written to the Parcel without a
     * presence byte.
     */
    private long differenceTime;
    /* 是否为格力产品 */
    private int isGreeProduct;
    /**
     * Leaves every reference field null and every number 0; callers fill the object through the
     * setters.
     */
    public ReceiptConfirmBody() {
    }

    /**
     * A null id is replaced with an empty string and kept, so after the first call this field is
     * never null again. writeToParcel then sends the empty string, and the receiving side gets the
     * empty string rather than null.
     */
    public String getActualStoreId() {
        if(actualStoreId==null){
            actualStoreId= "";
        }
        return actualStoreId;
    }

    public String getActualStoreName() {
        return actualStoreName;
    }

    public List<LocationErrorProductData> getBarcodeTerritoryProductDTOList() {
        return barcodeTerritoryProductDTOList;
    }

    public String getCloseReason() {
        return closeReason;
    }

    public String getCode() {
        return code;
    }

    public int getCreateType() {
        return createType;
    }

    public long getDifferenceTime() {
        return differenceTime;
    }

    public String getId() {
        return id;
    }

    public Long getInventoryRange() {
        return inventoryRange;
    }

    /**
     * When no list is set, an empty ArrayList is created and stored before it is returned, so
     * items a caller adds to the result stay in this object and are seen by later calls.
     */
    @Override
    public List<InventoryReceiptDetailDTO> getInventoryReceiptDetailDTOS() {
        if(inventoryReceiptDetailDTOS==null){
            inventoryReceiptDetailDTOS= new ArrayList<>();
        }
        return inventoryReceiptDetailDTOS;
    }

    public String getInventoryType() {
        return inventoryType;
    }

    public int getIsGreeProduct() {
        return isGreeProduct;
    }

    public int getIsTogether() {
        return isTogether;
    }

    public String getMobilePhoneCode() {
        return mobilePhoneCode;
    }

    public String getNewestCode() {
        return newestCode;
    }

    public Long getOperationType() {
        return operationType;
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

    public String getRecordWay() {
        return recordWay;
    }

    public String getRelation() {
        return relation;
    }

    public String getRemark() {
        return remark;
    }

    public String getReserveTimeEnd() {
        return reserveTimeEnd;
    }

    public String getReserveTimeStart() {
        return reserveTimeStart;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Turns a null inherited storeId into an empty string and stores it, in the same way
     * getActualStoreId does.
     */
    @Override
    public String getStoreId() {
        if(storeId==null){
            storeId= "";
        }
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public Long getSynergyVersion() {
        return synergyVersion;
    }

    public Long getType() {
        return type;
    }

    /**
     * Unlike the other inherited list getters, this one has no default and returns null when
     * nothing has been set.
     */
    @Override
    public List<String> getUnmatchedBarcodeList() {
        return unmatchedBarcodeList;
    }

    /**
     * Creates and keeps an empty list when none is set, so callers can add unmatched products to
     * the result without a null check.
     */
    @Override
    public List<UnmatchedProduct> getUnmatchedProductDTOList() {
        if(unmatchedProductDTOList==null){
            unmatchedProductDTOList= new ArrayList<>();
        }
        return unmatchedProductDTOList;
    }

    public Long getVersion() {
        return version;
    }

    public String getVoucherUrl() {
        return voucherUrl;
    }

    public void setActualStoreId(String actualStoreId) {
        this.actualStoreId = actualStoreId;
    }

    public void setActualStoreName(String actualStoreName) {
        this.actualStoreName = actualStoreName;
    }

    public void setBarcodeTerritoryProductDTOList(List<LocationErrorProductData> barcodeTerritoryProductDTOList) {
        this.barcodeTerritoryProductDTOList = barcodeTerritoryProductDTOList;
    }

    public void setCloseReason(String closeReason) {
        this.closeReason = closeReason;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCreateType(int createType) {
        this.createType = createType;
    }

    public void setDifferenceTime(long differenceTime) {
        this.differenceTime = differenceTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInventoryRange(Long inventoryRange) {
        this.inventoryRange = inventoryRange;
    }

    @Override
    public void setInventoryReceiptDetailDTOS(List<InventoryReceiptDetailDTO> inventoryReceiptDetailDTOS) {
        this.inventoryReceiptDetailDTOS = inventoryReceiptDetailDTOS;
    }

    public void setInventoryType(String inventoryType) {
        this.inventoryType = inventoryType;
    }

    public void setIsGreeProduct(int isGreeProduct) {
        this.isGreeProduct = isGreeProduct;
    }

    public void setIsTogether(int isTogether) {
        this.isTogether = isTogether;
    }

    public void setMobilePhoneCode(String mobilePhoneCode) {
        this.mobilePhoneCode = mobilePhoneCode;
    }

    public void setNewestCode(String newestCode) {
        this.newestCode = newestCode;
    }

    public void setOperationType(Long operationType) {
        this.operationType = operationType;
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

    public void setRecordWay(String recordWay) {
        this.recordWay = recordWay;
    }

    public void setRelation(String relation) {
        this.relation = relation;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReserveTimeEnd(String reserveTimeEnd) {
        this.reserveTimeEnd = reserveTimeEnd;
    }

    public void setReserveTimeStart(String reserveTimeStart) {
        this.reserveTimeStart = reserveTimeStart;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Null is accepted here; the next call to getStoreId turns it into an empty string.
     */
    @Override
    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setSynergyVersion(Long synergyVersion) {
        this.synergyVersion = synergyVersion;
    }

    public void setType(Long type) {
        this.type = type;
    }

    @Override
    public void setUnmatchedBarcodeList(List<String> unmatchedBarcodeList) {
        this.unmatchedBarcodeList = unmatchedBarcodeList;
    }

    @Override
    public void setUnmatchedProductDTOList(List<UnmatchedProduct> unmatchedProductDTOList) {
        this.unmatchedProductDTOList = unmatchedProductDTOList;
    }

    public void setVersion(Long version) {
        this.version = version;
    }

    public void setVoucherUrl(String voucherUrl) {
        this.voucherUrl = voucherUrl;
    }

    /**
     * Returns 0 because none of the flattened fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The superclass part is written first, and the constructor reads it first through super(in).
     * Each field must stay in the same position as its read in the constructor, or every later
     * value is read from the wrong bytes.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.inventoryType);
        dest.writeString(this.startTime);
        dest.writeLong(this.differenceTime);
        dest.writeString(this.recordWay);
        dest.writeString(this.mobilePhoneCode);
        dest.writeString(this.actualStoreId);
        dest.writeString(this.actualStoreName);
        dest.writeString(this.closeReason);
        dest.writeString(this.code);
        dest.writeString(this.id);
        // Each nullable Long is written as a presence byte, followed by the value only when it is
        // set. For example, a null inventoryRange writes just byte 0, while 5L writes byte 1 and
        // then the long 5. The same pattern is used for operationType, type, version and
        // synergyVersion.
        if (this.inventoryRange == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.inventoryRange);
        }
        if (this.operationType == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.operationType);
        }
        dest.writeString(this.punishmentNum);
        dest.writeString(this.receiverAddress);
        dest.writeString(this.receiverMobile);
        dest.writeString(this.receiverName);
        dest.writeString(this.relation);
        dest.writeString(this.remark);
        dest.writeString(this.reserveTimeEnd);
        dest.writeString(this.reserveTimeStart);
        dest.writeString(this.storeName);
        if (this.type == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.type);
        }
        if (this.version == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.version);
        }
        if (this.synergyVersion == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.synergyVersion);
        }
        // The int fields are written as they are, with no null case. A default isTogether of 0 is
        // therefore read back as 0.
        dest.writeInt(this.isTogether);
        dest.writeString(this.newestCode);
        dest.writeString(this.voucherUrl);
        dest.writeInt(this.createType);
        dest.writeInt(this.isGreeProduct);
    }

    /**
     * Rebuilds an instance from a Parcel produced by writeToParcel, reading each field in the
     * order it was written. Adding a field on only one side shifts every value that follows it.
     */
    public ReceiptConfirmBody(Parcel in) {
        super(in);
        this.inventoryType = in.readString();
        this.startTime = in.readString();
        this.differenceTime = in.readLong();
        this.recordWay = in.readString();
        this.mobilePhoneCode = in.readString();
        this.actualStoreId = in.readString();
        this.actualStoreName = in.readString();
        this.closeReason = in.readString();
        this.code = in.readString();
        this.id = in.readString();
        // A 0 byte means the value was null and no long follows. Any other byte means the next
        // long is the value.
        if (in.readByte() == 0) {
            this.inventoryRange = null;
        } else {
            this.inventoryRange = in.readLong();
        }
        if (in.readByte() == 0) {
            this.operationType = null;
        } else {
            this.operationType = in.readLong();
        }
        this.punishmentNum = in.readString();
        this.receiverAddress = in.readString();
        this.receiverMobile = in.readString();
        this.receiverName = in.readString();
        this.relation = in.readString();
        this.remark = in.readString();
        this.reserveTimeEnd = in.readString();
        this.reserveTimeStart = in.readString();
        this.storeName = in.readString();
        if (in.readByte() == 0) {
            this.type = null;
        } else {
            this.type = in.readLong();
        }
        if (in.readByte() == 0) {
            this.version = null;
        } else {
            this.version = in.readLong();
        }
        if (in.readByte() == 0) {
            this.synergyVersion = null;
        } else {
            this.synergyVersion = in.readLong();
        }
        this.isTogether = in.readInt();
        this.newestCode = in.readString();
        this.voucherUrl = in.readString();
        this.createType = in.readInt();
        this.isGreeProduct = in.readInt();
    }

    /**
     * Android finds this static field by name when it rebuilds the object. createFromParcel hands
     * the work to the Parcel constructor, and newArray supplies typed arrays.
     */
    public static final Creator<ReceiptConfirmBody> CREATOR = new Creator<ReceiptConfirmBody>() {
        @Override
        public ReceiptConfirmBody createFromParcel(Parcel source) {
            return new ReceiptConfirmBody(source);
        }

        @Override
        public ReceiptConfirmBody[] newArray(int size) {
            return new ReceiptConfirmBody[size];
        }
    };
}
