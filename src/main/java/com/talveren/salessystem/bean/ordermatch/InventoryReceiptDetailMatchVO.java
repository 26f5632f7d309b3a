/*
 * Bean for one match line that can be passed between Android components as a Parcelable and shown
 * in ItemAdapter lists. The parcel constructor reads the fields in exactly the order writeToParcel
 * writes them. CREATOR links the two so the framework can rebuild single instances and arrays.
 */
package com.talveren.salessystem.bean.ordermatch;

import android.os.Parcel;
import android.os.Parcelable;

import com.talveren.salessystem.utils.ItemAdapter;

/**
 * One detail line of a pending receipt that the smart match offers for the scanned codes: how many
 * of its sets can still come in (canNumber) and how many the user takes (matchNum, set when the
 * line is checked).
 */
public class InventoryReceiptDetailMatchVO implements Parcelable, ItemAdapter.Item {

    private String skuCode;
    private String name;
    private String orderItemId;
    private Integer number;
    /**
     * A primitive int, so it defaults to 0 and is never null, unlike number and matchNum.
     */
    private int canNumber;
    private Integer matchNum;
    private boolean giftBool;
    private boolean check;

    public InventoryReceiptDetailMatchVO() {
    }

    /**
     * Must read in the same order writeToParcel writes; a field added in one place but not at the
     * same position in the other shifts every later read.
     */
    protected InventoryReceiptDetailMatchVO(Parcel in) {
        skuCode = in.readString();
        name = in.readString();
        orderItemId = in.readString();
        // readValue gives back a null Integer that writeValue stored, which readInt could not.
        number = (Integer) in.readValue(Integer.class.getClassLoader());
        canNumber = in.readInt();
        matchNum = (Integer) in.readValue(Integer.class.getClassLoader());
        // Each boolean goes over as one byte: 1 for true, 0 for false.
        giftBool = in.readByte() != 0;
        check = in.readByte() != 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(skuCode);
        dest.writeString(name);
        dest.writeString(orderItemId);
        dest.writeValue(number);
        dest.writeInt(canNumber);
        dest.writeValue(matchNum);
        dest.writeByte((byte) (giftBool ? 1 : 0));
        dest.writeByte((byte) (check ? 1 : 0));
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    public static final Creator<InventoryReceiptDetailMatchVO> CREATOR = new Creator<InventoryReceiptDetailMatchVO>() {
        @Override
        public InventoryReceiptDetailMatchVO createFromParcel(Parcel in) {
            return new InventoryReceiptDetailMatchVO(in);
        }

        @Override
        public InventoryReceiptDetailMatchVO[] newArray(int size) {
            return new InventoryReceiptDetailMatchVO[size];
        }
    };

    public String getSkuCode() {
        return skuCode;
    }

    public void setSkuCode(String skuCode) {
        this.skuCode = skuCode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderItemId() {
        return orderItemId;
    }

    public void setOrderItemId(String orderItemId) {
        this.orderItemId = orderItemId;
    }

    public Integer getNumber() {
        return number;
    }

    public void setNumber(Integer number) {
        this.number = number;
    }

    public int getCanNumber() {
        return canNumber;
    }

    public void setCanNumber(int canNumber) {
        this.canNumber = canNumber;
    }

    public Integer getMatchNum() {
        return matchNum;
    }

    public void setMatchNum(Integer matchNum) {
        this.matchNum = matchNum;
    }

    public boolean isGiftBool() {
        return giftBool;
    }

    public void setGiftBool(boolean giftBool) {
        this.giftBool = giftBool;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /** The count shown on the row: the sets taken out of the sets that can come in. */
    public String getShowCount() {
        // A null matchNum shows as 0; e.g. matchNum 2 and canNumber 5 give "2/5", and null with 5
        // gives "0/5".
        return (matchNum == null ? 0 : matchNum) + "/" + canNumber;
    }

    @Override
    public int getItemType() {
        // One row layout for every detail line.
        return -1;
    }
}
