/*
 * Bundles one OrderDetail with the string lists of codes tied to it: matched and unmatched codes,
 * outbound purchase codes, barcode-controlled categories, a barcode pool and in-transit transfer
 * barcodes. It also carries a start time and passes the whole bundle between Android components as
 * a Parcelable. The OrderDetail is parcelled as a nested Parcelable and the lists as string lists,
 * in one fixed order shared by the Parcel constructor and writeToParcel. Four list getters create
 * and store an empty list on null, while getOutOrderPurchaseCode and getTransferOnWayBarcodes can
 * still return null.
 */
package com.talveren.salessystem.bean.receiptorder;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

/**
 * 单据详情及相关条码列表
 */
public class OrderDetailWithCode implements Parcelable {

    /**
     * Android looks this field up by name; createFromParcel hands off to the Parcel constructor.
     */
    public static final Creator<OrderDetailWithCode> CREATOR = new Creator<OrderDetailWithCode>() {
        @Override
        public OrderDetailWithCode createFromParcel(Parcel in) {
            return new OrderDetailWithCode(in);
        }

        @Override
        public OrderDetailWithCode[] newArray(int size) {
            return new OrderDetailWithCode[size];
        }
    };

    private List<String> barcodeCtrlCategoryList;
    private List<String> barcodePoolList;
    private List<String> matchCode;
    private OrderDetail orderDetail;
    private List<String> outOrderPurchaseCode;
    private String startTime;//开始时间
    private List<String> unMatchCode;
    private List<String> transferOnWayBarcodes;//调拨在途的条码集合

    public OrderDetailWithCode() {
    }

    /**
     * Reads in the exact order writeToParcel writes. The OrderDetail comes first and is loaded
     * with OrderDetail's class loader so its CREATOR can be found.
     */
    public OrderDetailWithCode(Parcel in) {
        orderDetail = in.readParcelable(OrderDetail.class.getClassLoader());
        // A list written as null comes back null here; the lazy getters turn it into an empty list
        // later.
        matchCode = in.createStringArrayList();
        unMatchCode = in.createStringArrayList();
        outOrderPurchaseCode = in.createStringArrayList();
        barcodeCtrlCategoryList = in.createStringArrayList();
        barcodePoolList = in.createStringArrayList();
        startTime = in.readString();
        transferOnWayBarcodes = in.createStringArrayList();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getBarcodeCtrlCategoryList() {
        // Lazily creates and stores an empty list, so callers can add to the returned live list
        // and those additions are parcelled.
        if (barcodeCtrlCategoryList == null) {
            barcodeCtrlCategoryList = new ArrayList<>();
        }
        return barcodeCtrlCategoryList;
    }

    public List<String> getBarcodePoolList() {
        if (barcodePoolList == null) {
            barcodePoolList = new ArrayList<>();
        }
        return barcodePoolList;
    }

    public List<String> getMatchCode() {
        if (matchCode == null) {
            matchCode = new ArrayList<>();
        }
        return matchCode;
    }

    public OrderDetail getOrderDetail() {
        return orderDetail;
    }

    public List<String> getOutOrderPurchaseCode() {
        // Unlike the match lists, no empty default is created here, so callers must handle null.
        return outOrderPurchaseCode;
    }

    public String getStartTime() {
        return startTime;
    }

    public List<String> getTransferOnWayBarcodes() {
        // Can return null, for example when the list was never set or was parcelled as null.
        return transferOnWayBarcodes;
    }

    public List<String> getUnMatchCode() {
        if (unMatchCode == null) {
            unMatchCode = new ArrayList<>();
        }
        return unMatchCode;
    }

    public void setBarcodeCtrlCategoryList(List<String> barcodeCtrlCategoryList) {
        this.barcodeCtrlCategoryList = barcodeCtrlCategoryList;
    }

    public void setBarcodePoolList(List<String> barcodePoolList) {
        this.barcodePoolList = barcodePoolList;
    }

    public void setMatchCode(List<String> matchCode) {
        this.matchCode = matchCode;
    }

    public void setOrderDetail(OrderDetail orderDetail) {
        this.orderDetail = orderDetail;
    }

    public void setOutOrderPurchaseCode(List<String> outOrderPurchaseCode) {
        this.outOrderPurchaseCode = outOrderPurchaseCode;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setTransferOnWayBarcodes(List<String> transferOnWayBarcodes) {
        this.transferOnWayBarcodes = transferOnWayBarcodes;
    }

    public void setUnMatchCode(List<String> unMatchCode) {
        this.unMatchCode = unMatchCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable stores the OrderDetail's class name ahead of its fields, which
        // readParcelable in the constructor relies on; a null orderDetail round-trips as null.
        dest.writeParcelable(orderDetail, flags);
        dest.writeStringList(matchCode);
        dest.writeStringList(unMatchCode);
        dest.writeStringList(outOrderPurchaseCode);
        dest.writeStringList(barcodeCtrlCategoryList);
        dest.writeStringList(barcodePoolList);
        dest.writeString(startTime);
        dest.writeStringList(transferOnWayBarcodes);
    }
}
