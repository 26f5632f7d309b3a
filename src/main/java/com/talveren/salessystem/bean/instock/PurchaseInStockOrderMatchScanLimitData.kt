/*
 * Packs several string lists, a list of products, a main store, a start time, in-transit barcodes
 * and a flag into a Parcelable for passing through a Parcel. writeToParcel and the Parcel
 * constructor handle the fields in the same order, so adding or moving a field means changing both
 * together.
 */
package com.talveren.salessystem.bean.instock

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.product.BaseProduct

/**
 * transferOnWayBarcodes has no default, so every caller of the primary constructor must pass it
 * even when the other fields use their defaults.
 */
class PurchaseInStockOrderMatchScanLimitData(
    var codePool: ArrayList<String> = arrayListOf(),
    var initCodeList: ArrayList<String> = arrayListOf(),
    val managementProductCategoryClassify: ArrayList<String> = arrayListOf(),
    var productCountList: ArrayList<BaseProduct> = arrayListOf(),
    var mainStore: LightStore = LightStore("","",""),
    var recentScanCode: ArrayList<String> = arrayListOf(),
    var startTime: String = "",
    var transferOnWayBarcodes: List<String>,
    var isDelLocationErrorInfo: Boolean = true
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        codePool = parcel.createStringArrayList()!!,
        initCodeList = parcel.createStringArrayList()!!,
        managementProductCategoryClassify = parcel.createStringArrayList()!!,
        productCountList = ArrayList<BaseProduct>().apply {
            repeat(parcel.readInt()) {
                // Elements are written with writeParcelable, which stores each class name, so each
                // product is rebuilt as its own concrete type; the !! throws on a null element.
                add(parcel.readParcelable(PurchaseInStockOrderMatchScanLimitData::class.java.classLoader)!!)
            }
        },
        mainStore = LightStore.CREATOR.createFromParcel(parcel),
        recentScanCode = parcel.createStringArrayList()!!,
        startTime = parcel.readString()!!,
        transferOnWayBarcodes = parcel.createStringArrayList()!!,
        isDelLocationErrorInfo = (parcel.readInt() != 0)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The lists use writeStringList so that the constructor can rebuild each one with
        // createStringArrayList, which returns an ArrayList.
        parcel.writeStringList(codePool)
        parcel.writeStringList(initCodeList)
        parcel.writeStringList(managementProductCategoryClassify)
        parcel.writeInt(productCountList.size)
        productCountList.forEach {
            parcel.writeParcelable(it, flags)
        }
        mainStore.writeToParcel(parcel, flags)
        parcel.writeStringList(recentScanCode)
        parcel.writeString(startTime)
        parcel.writeStringList(transferOnWayBarcodes)
        // The flag is stored as an int, 1 for true and 0 for false, and the constructor treats any
        // nonzero value as true.
        parcel.writeInt(if (isDelLocationErrorInfo) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<PurchaseInStockOrderMatchScanLimitData> {
        override fun createFromParcel(parcel: Parcel): PurchaseInStockOrderMatchScanLimitData {
            return PurchaseInStockOrderMatchScanLimitData(parcel)
        }

        override fun newArray(size: Int): Array<PurchaseInStockOrderMatchScanLimitData?> {
            return arrayOfNulls(size)
        }
    }
}
