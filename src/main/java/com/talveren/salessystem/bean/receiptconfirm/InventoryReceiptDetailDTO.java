/*
 * One verified product line of a receipt: scanned barcodes and scan records, group and current
 * counts, nested sub-products, and order line and item ids. It also holds local-only data such as
 * a stock count, names, a temporary id, a bed number and a photo path. When unannotated fields are
 * excluded, the @Expose fields form the Gson payload and the rest stay on the device. Every field,
 * including the nullable Long counts, is copied through a Parcel, and several getters replace null
 * with an empty list or zero.
 */
package com.talveren.salessystem.bean.receiptconfirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.ArrayList;
import java.util.List;

public class InventoryReceiptDetailDTO implements Parcelable {

    /**
     * 已扫码的商品条码
     */
    @Expose
    private List<String> barcodeList;

    /**
     * 扫码成功的商品条码
     */
    private List<BarcodeRecord> listReceiptRecordBarcode;
    /**
     * 组商品分组数量
     */
    @Expose
    private Long groupedNum;

    /**
     * 包含的子商品或组合商品部分
     */
    @Expose
    private List<HistorySubProductDTO> historySubProductDTOS;

    /**
     * 当前验单数量
     */
    @Expose
    private Long nowNumber;

    /**
     * omsOrderDetailLineNo
     * 凭证或订单业务行号
     */
    @Expose
    private String omsOrderDetailLineNo;

    /**
     * orderItemId
     * 商品id(商品成分id)
     */
    @Expose
    private String orderItemId;

    /**
     * 商品条码/唯一编码
     */
    @Expose
    private String skuCode;

    /**
     * 凭证或订单商品累计数量
     */
    private long stockNum;

    /**
     * 商品名称
     */
    private String name;
    /**
     * 商品条码对应名称
     */
    private String skuName;

    /**
     * 商品id(商品成分id)
     */
    private String productId;
    /**
     * 虚拟id(本地验单使用，处理首次、修改等，接口不用传)
     */
    private long tempId;

    /**
     * 床位号
     */
    private long bedNum;

    /**
     * 床位装箱照片地址
     */
    private String bedPhotoFile;

    /**
     * Not exposed to Gson, and set only by setShow and the Parcel constructor; it defaults to
     * false.
     */
    private boolean isShow;


    public List<String> getBarcodeList() {
        // Creates the list lazily, so this getter never returns null and added barcodes land in
        // the stored list.
        if (barcodeList == null) {
            barcodeList = new ArrayList<>();
        }
        return barcodeList;
    }

    public void setBarcodeList(List<String> barcodeList) {
        this.barcodeList = barcodeList;
    }

    public List<BarcodeRecord> getListReceiptRecordBarcode() {
        return listReceiptRecordBarcode;
    }

    public void setListReceiptRecordBarcode(List<BarcodeRecord> listReceiptRecordBarcode) {
        this.listReceiptRecordBarcode = listReceiptRecordBarcode;
    }

    public Long getGroupedNum() {
        return groupedNum;
    }

    public void setGroupedNum(Long groupedNum) {
        this.groupedNum = groupedNum;
    }

    public List<HistorySubProductDTO> getHistorySubProductDTOS() {
        // Same lazy creation for sub-products, but writeToParcel reads the raw field, so it still
        // writes null if this getter was never called.
        if (historySubProductDTOS == null) {
            historySubProductDTOS = new ArrayList<>();
        }
        return historySubProductDTOS;
    }

    public void setHistorySubProductDTOS(List<HistorySubProductDTO> historySubProductDTOS) {
        this.historySubProductDTOS = historySubProductDTOS;
    }

    public Long getNowNumber() {
        // Replaces a missing count with 0 and stores it. After this call the field is non-null and
        // is parceled as a presence byte of 1 followed by 0.
        if (nowNumber == null) {
            nowNumber = 0l;
        }
        return nowNumber;
    }

    public void setNowNumber(Long nowNumber) {
        this.nowNumber = nowNumber;
    }

    public String getOmsOrderDetailLineNo() {
        return omsOrderDetailLineNo;
    }

    public void setOmsOrderDetailLineNo(String omsOrderDetailLineNo) {
        this.omsOrderDetailLineNo = omsOrderDetailLineNo;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public long getStockNum() {
        return stockNum;
    }

    public void setStockNum(long stockNum) {
        this.stockNum = stockNum;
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

    public long getTempId() {
        return tempId;
    }

    public void setTempId(long tempId) {
        this.tempId = tempId;
    }

    public long getBedNum() {
        return bedNum;
    }

    public void setBedNum(long bedNum) {
        this.bedNum = bedNum;
    }

    public String getBedPhotoFile() {
        return bedPhotoFile;
    }

    public void setBedPhotoFile(String bedPhotoFile) {
        this.bedPhotoFile = bedPhotoFile;
    }

    public String getSkuName() {
        return skuName;
    }

    public void setSkuName(String skuName) {
        this.skuName = skuName;
    }

    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringList(this.barcodeList);
        dest.writeTypedList(this.listReceiptRecordBarcode);
        // A nullable Long is written as a flag byte, 0 for null, or 1 followed by the value,
        // because writeLong cannot carry null.
        if (this.groupedNum == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.groupedNum);
        }
        dest.writeTypedList(this.historySubProductDTOS);
        if (this.nowNumber == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(this.nowNumber);
        }
        dest.writeString(this.omsOrderDetailLineNo);
        dest.writeString(this.orderItemId);
        dest.writeString(this.skuCode);
        // Primitive long fields need no flag; each always takes one long.
        dest.writeLong(this.stockNum);
        dest.writeString(this.name);
        dest.writeString(this.skuName);
        dest.writeString(this.productId);
        dest.writeLong(this.tempId);
        dest.writeLong(this.bedNum);
        dest.writeString(this.bedPhotoFile);
        // The boolean is stored as one byte, 1 for true and 0 for false.
        dest.writeByte(this.isShow ? (byte) 1 : (byte) 0);
    }

    public InventoryReceiptDetailDTO() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them, so any new field must be added
     * at the same position in both methods.
     */
    public InventoryReceiptDetailDTO(Parcel in) {
        this.barcodeList = in.createStringArrayList();
        this.listReceiptRecordBarcode = in.createTypedArrayList(BarcodeRecord.CREATOR);
        // Flag byte 0 restores null and reads no value, mirroring the write side; for example,
        // bytes 1 then 5 give groupedNum 5.
        if (in.readByte() == 0) {
            this.groupedNum = null;
        } else {
            this.groupedNum = in.readLong();
        }
        this.historySubProductDTOS = in.createTypedArrayList(HistorySubProductDTO.CREATOR);
        if (in.readByte() == 0) {
            this.nowNumber = null;
        } else {
            this.nowNumber = in.readLong();
        }
        this.omsOrderDetailLineNo = in.readString();
        this.orderItemId = in.readString();
        this.skuCode = in.readString();
        this.stockNum = in.readLong();
        this.name = in.readString();
        this.skuName = in.readString();
        this.productId = in.readString();
        this.tempId = in.readLong();
        this.bedNum = in.readLong();
        this.bedPhotoFile = in.readString();
        // Any non-zero byte reads as true.
        this.isShow = in.readByte() != 0;
    }

    /**
     * BaseReceiptConfirmBody's Parcel constructor uses this CREATOR to rebuild its list of product
     * lines.
     */
    public static final Creator<InventoryReceiptDetailDTO> CREATOR = new Creator<InventoryReceiptDetailDTO>() {
        @Override
        public InventoryReceiptDetailDTO createFromParcel(Parcel source) {
            return new InventoryReceiptDetailDTO(source);
        }

        @Override
        public InventoryReceiptDetailDTO[] newArray(int size) {
            return new InventoryReceiptDetailDTO[size];
        }
    };
}
