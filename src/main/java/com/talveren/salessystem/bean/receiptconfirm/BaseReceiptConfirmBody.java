/*
 * Holds the data for a receipt confirmation: the verified product lines, the barcodes and products
 * that matched nothing, and the store id. The @Expose marks select these fields for Gson
 * serializers that exclude unannotated fields, and the Parcelable methods let the same object move
 * between Android components.
 */
package com.talveren.salessystem.bean.receiptconfirm;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;

import java.util.List;

public class BaseReceiptConfirmBody implements Parcelable {

    /**
     * 已验单商品明细
     */
    @Expose
    protected List<InventoryReceiptDetailDTO> inventoryReceiptDetailDTOS;
    /**
     * 未匹配商品条码 旧商品条码 （曾用名商品条码)
     */
    @Expose
    protected List<String> unmatchedBarcodeList;

    /**
     * 未匹配的商品 信息
     */
    @Expose
    protected List<UnmatchedProduct> unmatchedProductDTOList;
    /**
     * 门店号
     */
    @Expose
    protected String storeId;

    public List<InventoryReceiptDetailDTO> getInventoryReceiptDetailDTOS() {
        return inventoryReceiptDetailDTOS;
    }

    public void setInventoryReceiptDetailDTOS(List<InventoryReceiptDetailDTO> inventoryReceiptDetailDTOS) {
        this.inventoryReceiptDetailDTOS = inventoryReceiptDetailDTOS;
    }

    public List<String> getUnmatchedBarcodeList() {
        return unmatchedBarcodeList;
    }

    public void setUnmatchedBarcodeList(List<String> unmatchedBarcodeList) {
        this.unmatchedBarcodeList = unmatchedBarcodeList;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public List<UnmatchedProduct> getUnmatchedProductDTOList() {
        return unmatchedProductDTOList;
    }

    public void setUnmatchedProductDTOList(List<UnmatchedProduct> unmatchedProductDTOList) {
        this.unmatchedProductDTOList = unmatchedProductDTOList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the parcel layout, and the Parcel constructor must read the same four
        // values in the same order. A null list is written as absent and read back as null, not as
        // an empty list.
        dest.writeTypedList(this.inventoryReceiptDetailDTOS);
        dest.writeStringList(this.unmatchedBarcodeList);
        dest.writeTypedList(this.unmatchedProductDTOList);
        dest.writeString(this.storeId);
    }

    public BaseReceiptConfirmBody() {
    }

    public BaseReceiptConfirmBody(Parcel in) {
        // Each typed list is rebuilt through its element class's CREATOR, so
        // InventoryReceiptDetailDTO and UnmatchedProduct must stay Parcelable.
        this.inventoryReceiptDetailDTOS = in.createTypedArrayList(InventoryReceiptDetailDTO.CREATOR);
        this.unmatchedBarcodeList = in.createStringArrayList();
        this.unmatchedProductDTOList = in.createTypedArrayList(UnmatchedProduct.CREATOR);
        this.storeId = in.readString();
    }

    public static final Creator<BaseReceiptConfirmBody> CREATOR = new Creator<BaseReceiptConfirmBody>() {
        @Override
        public BaseReceiptConfirmBody createFromParcel(Parcel source) {
            return new BaseReceiptConfirmBody(source);
        }

        @Override
        public BaseReceiptConfirmBody[] newArray(int size) {
            return new BaseReceiptConfirmBody[size];
        }
    };
}
