/*
 * Holds the data sent to confirm stock received against an order, including a confirmation kind,
 * inspection start and end times, discharge details and transfer confirmations. It passes this
 * data between Android components as a Parcelable. writeToParcel writes BaseReceiptConfirmBody's
 * part and then this class's fields in a fixed order, and the Parcel constructor reads them back
 * in the same order after super(in).
 */
package com.talveren.salessystem.bean.receiptconfirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveren.salessystem.bean.LocationErrorProductData;
import com.talveren.salessystem.bean.instock.DisChargeInfo;

import java.util.List;

/**
 * All numeric fields are primitive longs, so an unset value is 0. For confirmType that 0 equals
 * ConfirmType.PURCHASE. These fields are written to the Parcel directly, without the presence
 * bytes that ReceiptConfirmBody uses for its nullable Longs.
 */
public class ReceiptInStockOrderMatchConfirmBody extends BaseReceiptConfirmBody implements Parcelable {
    private long differenceTime;
    private long customerId;
    private String startTime;
    private String recordWay;
    //确认类型，取值见 ConfirmType
    private long confirmType;
    //经营类型
    private long operationType;
    //是否为格力产品
    private long isFgeFlag;
    /**
     * May be null. writeParcelable and readParcelable can carry a null value, and the reading side
     * resolves the object's class through DisChargeInfo's class loader.
     */
    private DisChargeInfo dischargedInfoDTO;
    //是否启用扫码型号录入
    private long scanCodeFlag;
    //货转签收
    private List<TransferConfirmDTO> requisitionConfirmDTOList;
    //验货起始时间
    private String startCollectProductTime;
    //验货结束时间
    private String endCollectProductTime;
    /**
     * Not part of the Parcel layout, so it is null on an instance rebuilt through CREATOR.
     */
    private List<LocationErrorProductData> barcodeTerritoryProductDTOList;

    /**
     * Leaves the strings, lists and dischargedInfoDTO null and every long at 0 until the setters
     * are called.
     */
    public ReceiptInStockOrderMatchConfirmBody() {
    }


    /**
     * Returns 0 because none of the written fields are file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public List<LocationErrorProductData> getBarcodeTerritoryProductDTOList() {
        return barcodeTerritoryProductDTOList;
    }

    public long getConfirmType() {
        return confirmType;
    }

    public long getCustomerId() {
        return customerId;
    }

    public long getDifferenceTime() {
        return differenceTime;
    }

    public DisChargeInfo getDischargedInfoDTO() {
        return dischargedInfoDTO;
    }

    public String getEndCollectProductTime() {
        return endCollectProductTime;
    }

    public long getIsFgeFlag() {
        return isFgeFlag;
    }

    public long getOperationType() {
        return operationType;
    }

    public String getRecordWay() {
        return recordWay;
    }

    public List<TransferConfirmDTO> getRequisitionConfirmDTOList() {
        return requisitionConfirmDTOList;
    }

    public long getScanCodeFlag() {
        return scanCodeFlag;
    }

    public String getStartCollectProductTime() {
        return startCollectProductTime;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setBarcodeTerritoryProductDTOList(List<LocationErrorProductData> barcodeTerritoryProductDTOList) {
        this.barcodeTerritoryProductDTOList = barcodeTerritoryProductDTOList;
    }

    public void setConfirmType(long confirmType) {
        this.confirmType = confirmType;
    }

    public void setCustomerId(long customerId) {
        this.customerId = customerId;
    }

    public void setDifferenceTime(long differenceTime) {
        this.differenceTime = differenceTime;
    }

    public void setDischargedInfoDTO(DisChargeInfo dischargedInfoDTO) {
        this.dischargedInfoDTO = dischargedInfoDTO;
    }

    public void setEndCollectProductTime(String endCollectProductTime) {
        this.endCollectProductTime = endCollectProductTime;
    }

    public void setIsFgeFlag(long isFgeFlag) {
        this.isFgeFlag = isFgeFlag;
    }

    public void setOperationType(long operationType) {
        this.operationType = operationType;
    }

    public void setRecordWay(String recordWay) {
        this.recordWay = recordWay;
    }

    public void setRequisitionConfirmDTOList(List<TransferConfirmDTO> requisitionConfirmDTOList) {
        this.requisitionConfirmDTOList = requisitionConfirmDTOList;
    }

    public void setScanCodeFlag(long scanCodeFlag) {
        this.scanCodeFlag = scanCodeFlag;
    }

    public void setStartCollectProductTime(String startCollectProductTime) {
        this.startCollectProductTime = startCollectProductTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The calls here must stay in step with the reads in the Parcel constructor, starting with
     * super. Moving one write without moving the matching read shifts every value that follows it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeLong(this.differenceTime);
        dest.writeString(this.startTime);
        dest.writeString(this.recordWay);
        dest.writeLong(this.confirmType);
        dest.writeLong(this.customerId);
        dest.writeLong(this.isFgeFlag);
        dest.writeLong(this.operationType);
        // Writes the object's class name together with its data, which lets readParcelable find
        // the matching CREATOR when it reads the object back.
        dest.writeParcelable(this.dischargedInfoDTO, flags);
        dest.writeLong(this.scanCodeFlag);
        dest.writeString(this.startCollectProductTime);
        dest.writeString(this.endCollectProductTime);
        // Writes the element count and then each element's data, without class names, so the
        // reading side must name TransferConfirmDTO.CREATOR. A null list is written as a count of
        // -1 and read back as null.
        dest.writeTypedList(this.requisitionConfirmDTOList);
    }

    /**
     * Mirrors writeToParcel field by field; the order of the reads is the only thing that ties
     * each value to its field.
     */
    public ReceiptInStockOrderMatchConfirmBody(Parcel in) {
        super(in);
        this.differenceTime = in.readLong();
        this.startTime = in.readString();
        this.recordWay = in.readString();
        this.confirmType = in.readLong();
        this.customerId = in.readLong();
        this.isFgeFlag = in.readLong();
        this.operationType = in.readLong();
        this.dischargedInfoDTO = in.readParcelable(DisChargeInfo.class.getClassLoader());
        this.scanCodeFlag = in.readLong();
        this.startCollectProductTime = in.readString();
        this.endCollectProductTime = in.readString();
        this.requisitionConfirmDTOList = in.createTypedArrayList(TransferConfirmDTO.CREATOR);
    }

    /**
     * Plain long constants for confirmType rather than an enum, so setConfirmType accepts any
     * long. For example, 2 means TRANSFER, and an unset field reads as PURCHASE.
     */
    public static class ConfirmType {
        public static final long PURCHASE = 0L;
        public static final long RETURN = 1L;
        public static final long TRANSFER = 2L;
    }

    /**
     * Android looks up this static field by name to rebuild instances. createFromParcel delegates
     * to the Parcel constructor.
     */
    public static final Creator<ReceiptInStockOrderMatchConfirmBody> CREATOR = new Creator<ReceiptInStockOrderMatchConfirmBody>() {
        @Override
        public ReceiptInStockOrderMatchConfirmBody createFromParcel(Parcel source) {
            return new ReceiptInStockOrderMatchConfirmBody(source);
        }

        @Override
        public ReceiptInStockOrderMatchConfirmBody[] newArray(int size) {
            return new ReceiptInStockOrderMatchConfirmBody[size];
        }
    };
}
