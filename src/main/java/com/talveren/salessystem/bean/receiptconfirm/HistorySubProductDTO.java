/*
 * One sub-product or component of a combined product line in a receipt: its barcodes, scan
 * records, name, ids and a count. When unannotated fields are excluded, only the @Expose fields go
 * into Gson output, so listReceiptRecordBarcode and num stay local. All six fields travel through
 * a Parcel.
 */
package com.talveren.salessystem.bean.receiptconfirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class HistorySubProductDTO implements Parcelable {

    /**
     * 子商品条码(组合商品中组成部分和或主件)
     */
    @Expose
    private List<String> barcodeList;

    /**
     * 子商品条码(组合商品中组成部分和或主件)
     */
    private List<BarcodeRecord> listReceiptRecordBarcode;

    /**
     * 商品名称 或 组合部分名称
     */
    @Expose
    private String name;

    /**
     * 商品id
     */
    @Expose
    private String productId;

    /**
     * 子流程中的 skuCode
     */
    @Expose
    private String skuCode;


    /**
     * Not exposed to Gson; only setNum and the Parcel constructor set it.
     */
    private int num;


    public List<String> getBarcodeList() {
        // Creates and stores an empty list on first access, so callers never see null and can add
        // to the result directly.
        if (barcodeList == null) {
            barcodeList = new ArrayList<>();
        }
        return barcodeList;
    }

    public void setBarcodeList(List<String> barcodeList) {
        this.barcodeList = barcodeList;
    }

    public List<BarcodeRecord> getListReceiptRecordBarcode() {
        // Unlike getBarcodeList, this getter does no lazy creation and can return null.
        return listReceiptRecordBarcode;
    }

    public void setListReceiptRecordBarcode(List<BarcodeRecord> listReceiptRecordBarcode) {
        this.listReceiptRecordBarcode = listReceiptRecordBarcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProductId() {
        return productId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Reads the field rather than the getter, so a list that was never accessed is parceled as
        // null. The constructor must read these six values in the same order.
        dest.writeStringList(this.barcodeList);
        dest.writeTypedList(this.listReceiptRecordBarcode);
        dest.writeString(this.name);
        dest.writeString(this.productId);
        dest.writeString(this.skuCode);
        dest.writeInt(this.num);
    }

    public HistorySubProductDTO() {
    }

    public HistorySubProductDTO(Parcel in) {
        this.barcodeList = in.createStringArrayList();
        // Elements are rebuilt through BarcodeRecord.CREATOR.
        this.listReceiptRecordBarcode = in.createTypedArrayList(BarcodeRecord.CREATOR);
        this.name = in.readString();
        this.productId = in.readString();
        this.skuCode = in.readString();
        this.num = in.readInt();
    }

    public static final Creator<HistorySubProductDTO> CREATOR = new Creator<HistorySubProductDTO>() {
        @Override
        public HistorySubProductDTO createFromParcel(Parcel source) {
            return new HistorySubProductDTO(source);
        }

        @Override
        public HistorySubProductDTO[] newArray(int size) {
            return new HistorySubProductDTO[size];
        }
    };
}
