/*
 * Wraps one scanned product, either a single product or a combination with its sub-items, and
 * turns barcode counts into a count and localized confirm texts. getCount derives the number of
 * combinations from the first sub-item's barcodes, or falls back to the product's own barcodes.
 * The object is Parcelable: writeToParcel writes product and then subItemList, and the Parcel
 * constructor reads them back in that same order.
 */
package com.talveren.salessystem.bean.api;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.talveren.salessystem.R;
import com.evralio.library_base.base.BaseLibApplication;
import com.talveren.salessystem.bean.dbproduct.StockProductsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码商品信息
 */
public class QuickScanProductBean implements Parcelable {
    /**
     * Rebuilds instances through the Parcel constructor, and arrays through newArray.
     */
    public static final Creator<QuickScanProductBean> CREATOR = new Creator<QuickScanProductBean>() {
        @Override
        public QuickScanProductBean createFromParcel(Parcel source) {
            return new QuickScanProductBean(source);
        }

        @Override
        public QuickScanProductBean[] newArray(int size) {
            return new QuickScanProductBean[size];
        }
    };
    // 扫码得到的商品, 单品或组合商品
    private StockProductsBean product;
    // 组合商品的子项列表, 单品时为空
    private List<StockProductsBean> subItemList;

    public QuickScanProductBean() {
    }

    /**
     * For a combination, a first sub-item with 6 barcodes and groupNum 2 gives 3. With 7 barcodes
     * the result is still 3, because the division truncates. groupNum must be non-null and
     * non-zero, and on the single path product must be non-null.
     */
    public int getCount() {
        if (subItemList != null && !subItemList.isEmpty()) {
            // 组合商品数量 = 第一个子项的条码数 / 组合数量
            return (int)(subItemList.get(0).getBarcodeList().size() / subItemList.get(0).getGroupNum().longValue());

        } else {
            return product.getBarcodeList().size();
        }
    }

    public StockProductsBean getProduct() {
        return product;
    }

    /**
     * Lazily creates an empty list, so callers never get null and can add to it. getCount reads
     * the field directly, though, so an empty list sends it down the single-product path.
     */
    public List<StockProductsBean> getSubItemList() {
        if (subItemList == null) {
            subItemList = new ArrayList<>();
        }
        return subItemList;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Formats the same string resource with either getCount for a combination or the product's
     * barcode count for a single product.
     */
    public String inventoryCountStr() {
        return isGroupProduct() ? BaseLibApplication.Companion.getInstance().getString(R.string.inventory_scan_confirm_count, getCount()) :
                BaseLibApplication.Companion.getInstance().getString(R.string.inventory_scan_confirm_count, product.getBarcodeList().size());
    }

    /**
     * A null product counts as not grouped.
     */
    public boolean isGroupProduct() {
        return product != null && product.getIsGroupedProduct();
    }

    public void setProduct(StockProductsBean product) {
        this.product = product;
    }

    public void setSubItemList(List<StockProductsBean> subItemList) {
        this.subItemList = subItemList;
    }

    @NonNull
    @Override
    public String toString() {
        return " product = " + product + "  subItemList = " + subItemList;
    }

    public String transferCountStr() {
        return isGroupProduct() ? BaseLibApplication.Companion.getInstance().getString(R.string.transfer_scan_confirm_count, getCount()) :
                BaseLibApplication.Companion.getInstance().getString(R.string.transfer_scan_confirm_count, product.getBarcodeList().size());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the read order in QuickScanProductBean(Parcel).
        dest.writeParcelable(this.product, flags);
        dest.writeTypedList(this.subItemList);
    }

    public QuickScanProductBean(Parcel in) {
        this.product = in.readParcelable(StockProductsBean.class.getClassLoader());
        // A null subItemList written by writeTypedList comes back as null here, not as an empty
        // list.
        this.subItemList = in.createTypedArrayList(StockProductsBean.CREATOR);
    }
}
