/*
 * Holds one receipt log entry, a creation time string plus a list of product records, and carries
 * it between Android components through a Parcel. writeToParcel writes the time and then the typed
 * list, and the Parcel constructor reads them back in that same order, so the two must always
 * change together. CREATOR is what the platform calls to rebuild single instances and arrays.
 */
package com.talveren.salessystem.bean.receiptorder;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveren.salessystem.bean.product.BaseProduct;

import java.util.ArrayList;

/**
 * [入库单日志]信息
 */
public final class ReceiptLog implements Parcelable {
    private String createTime;//创建时间
    private ArrayList<BaseProduct> inventoryReceiptOutLogInfoVOSList;


    public String getCreateTime() {
        return createTime;
    }

    public ArrayList<BaseProduct> getInventoryReceiptOutLogInfoVOSList() {
        return inventoryReceiptOutLogInfoVOSList;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setInventoryReceiptOutLogInfoVOSList(ArrayList<BaseProduct> inventoryReceiptOutLogInfoVOSList) {
        this.inventoryReceiptOutLogInfoVOSList = inventoryReceiptOutLogInfoVOSList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.createTime);
        // writeTypedList writes a length prefix first, so a null list comes back as null from
        // createTypedArrayList instead of an empty list.
        dest.writeTypedList(this.inventoryReceiptOutLogInfoVOSList);
    }

    public ReceiptLog() {
    }

    public ReceiptLog(Parcel in) {
        this.createTime = in.readString();
        // Each element is rebuilt through BaseProduct.CREATOR, so BaseProduct's own parcel order
        // decides what every element reads.
        this.inventoryReceiptOutLogInfoVOSList = in.createTypedArrayList(BaseProduct.CREATOR);
    }

    public static final Parcelable.Creator<ReceiptLog> CREATOR = new Parcelable.Creator<ReceiptLog>() {
        @Override
        public ReceiptLog createFromParcel(Parcel source) {
            return new ReceiptLog(source);
        }

        @Override
        public ReceiptLog[] newArray(int size) {
            return new ReceiptLog[size];
        }
    };
}
