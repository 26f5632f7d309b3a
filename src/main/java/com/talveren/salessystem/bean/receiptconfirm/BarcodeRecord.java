/*
 * Parcelable holder for one barcode, the time it was scanned or entered, and an integer identify
 * path, so it can be passed between Android components.
 */
package com.talveren.salessystem.bean.receiptconfirm;

import android.os.Parcel;
import android.os.Parcelable;

public class BarcodeRecord implements Parcelable {
    /**
     * 条码
     */
    private String barcode;

    /**
     * 条码扫描/录入成功时间
     */
    private String scanSuccessTime;

    /**
     * 识别途径
     */
    private int identifyPath;

    public String getBarcode() {
        return barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getScanSuccessTime() {
        return scanSuccessTime;
    }

    public void setScanSuccessTime(String scanSuccessTime) {
        this.scanSuccessTime = scanSuccessTime;
    }

    public int getIdentifyPath() {
        return identifyPath;
    }

    public void setIdentifyPath(int identifyPath) {
        this.identifyPath = identifyPath;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes barcode, identifyPath, scanSuccessTime, an order that differs from the field
        // order. The Parcel constructor reads in this same order, so the two must change together.
        dest.writeString(this.barcode);
        dest.writeInt(this.identifyPath);
        dest.writeString(this.scanSuccessTime);
    }

    public BarcodeRecord() {
    }

    public BarcodeRecord(Parcel in) {
        this.barcode = in.readString();
        this.identifyPath = in.readInt();
        this.scanSuccessTime = in.readString();
    }

    /**
     * Android uses this static CREATOR to rebuild records and to size arrays when reading them
     * from a Parcel.
     */
    public static final Creator<BarcodeRecord> CREATOR = new Creator<BarcodeRecord>() {
        @Override
        public BarcodeRecord createFromParcel(Parcel source) {
            return new BarcodeRecord(source);
        }

        @Override
        public BarcodeRecord[] newArray(int size) {
            return new BarcodeRecord[size];
        }
    };
}
