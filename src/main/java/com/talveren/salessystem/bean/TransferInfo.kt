/*
 * Carries two store ids and names, two product lists, a remark with a check flag, category names
 * and two barcode lists, and flattens them into an Android Parcel so the whole object can be
 * passed between components. writeToParcel writes every field in a fixed order, and the nested
 * Creator reads them back in that same order to rebuild an instance. Two getters give shortened
 * store names for display.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean

/**
 * @param outStoreId 【必须】调出仓库id
 * @param inStoreId  【必须】目标仓库id
 */
data class TransferInfo(
    var outStoreId: String,
    var outStoreName: String,
    var inStoreId: String,
    var inStoreName: String,
    var matchGroupList: List<QuickScanProductBean>,
    var unMatchProductList: List<StockProductsBean>,
    var remark: String,
    var isRemarkChecked: Boolean,
    val categoryList: List<String>,
    val barcodePool: MutableList<String>,
    val transferOnWayBarcodes: MutableList<String>,

    ) :
    Parcelable {

    /**
     * Names longer than 10 characters keep their first 10 plus "...": a 12-character name shows 10
     * characters and the dots, while a 10-character name shows unchanged.
     */
    val showInStoreName: String
        get() {
            return if (inStoreName.length > 10) {
                inStoreName.substring(0, 10) + "..."
            } else {
                inStoreName
            }
        }
    /**
     * Uses the same 10-character cut as showInStoreName, applied to outStoreName.
     */
    val showOutStoreName: String
        get() {
            return if (outStoreName.length > 10) {
                outStoreName.substring(0, 10) + "..."
            } else {
                outStoreName
            }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(outStoreId)
            writeString(outStoreName)
            writeString(inStoreId)
            writeString(inStoreName)
            // Each list size is written before its items so the reader knows how many items to
            // read.
            writeInt(matchGroupList.size)
            matchGroupList.forEach { writeParcelable(it, flags) }
            writeInt(unMatchProductList.size)
            unMatchProductList.forEach { writeParcelable(it, flags) }
            writeString(remark)
            // The flag is stored as 1 or 0, and the reader treats any nonzero value as true.
            writeInt(if (isRemarkChecked) 1 else 0)
            writeStringList(categoryList)
            writeStringList(barcodePool)
            writeStringList(transferOnWayBarcodes)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<TransferInfo> {
        // Entries are taken as read from the parcel, null ones included
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): TransferInfo {
            // Reads must follow the write order exactly, or values land in the wrong fields.
            return TransferInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                MutableList(parcel.readInt()) {
                    parcel.readParcelable<QuickScanProductBean>(TransferInfo::class.java.classLoader)
                } as List<QuickScanProductBean>,
                MutableList(parcel.readInt()) {
                    parcel.readParcelable<StockProductsBean>(TransferInfo::class.java.classLoader)
                } as List<StockProductsBean>,
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
            )
        }

        override fun newArray(size: Int): Array<TransferInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TransferInfo> = Creator()
    }
}
