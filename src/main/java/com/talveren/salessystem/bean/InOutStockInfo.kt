/*
 * Carries the state of a stock in/out scan (store, remark, matched and unmatched scan results,
 * barcode and SKU collections, rescan flag) across Android Parcel boundaries. writeToParcel writes
 * each field in a fixed order, and Creator.createFromParcel reads them back in that same order, so
 * any field added, removed or reordered in one must be changed identically in the other.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean

data class InOutStockInfo(
    var startTime: String,
    var storeName: String?, // 门店名称
    var storeId: String?, // 门店编码
    var contactsUnit: String?, // 往来单位
    var remark: String?, // 备注
    var isRemarkCheck: Boolean, // 备注是否checked
    var matchGroup: List<QuickScanProductBean>?,//本地扫码结果集合——匹配的组合体
    var unMatchProduct: List<StockProductsBean>?,//本地扫码结果集合——非匹配体
    val categoryList: MutableList<String>,//品类
    val barcodePool: MutableList<String>,
    val transferOnWayBarcodes: MutableList<String>,//调拨在途的码
    val onShelvesProductSkuCodes: MutableSet<String>,//需要上架的商品SKU编码
    var isLocationErrorReScan: Boolean, // 是否为定位错误后的重新扫描
) : Parcelable{
    /**
     * Each read here must mirror the matching write in writeToParcel; a single mismatch shifts
     * every later field.
     */
    class Creator : Parcelable.Creator<InOutStockInfo> {
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): InOutStockInfo {
            // startTime is written as a non-null property, so a null read here throws via !!.
            val startTime = parcel.readString()!!
            val storeName = parcel.readString()
            val storeId = parcel.readString()
            val contactsUnit = parcel.readString()
            val remark = parcel.readString()
            val isRemarkCheck = parcel.readInt() != 0
            // Nullable lists use a flag int (0 for null), then a count, then that many
            // parcelables; a two-item list arrives as 1, 2, item, item.
            val matchGroup = if (parcel.readInt() != 0) {
                mutableListOf<QuickScanProductBean?>().apply {
                    repeat(parcel.readInt()) {
                        add(
                            parcel.readParcelable(
                                InOutStockInfo::class.java.classLoader
                            )
                        )
                    }
                }
            } else {
                null
            }
            // Same flag, count and items layout, read back into unMatchProduct.
            val overProductList = if (parcel.readInt() != 0) {
                mutableListOf<StockProductsBean?>().apply {
                    repeat(parcel.readInt()) {
                        add(
                            parcel.readParcelable(
                                InOutStockInfo::class.java.classLoader
                            )
                        )
                    }
                }
            } else {
                null
            }
            // Pairs with writeStringList; the three string lists are always written non-null, so
            // !! holds for data from writeToParcel.
            val categoryList = parcel.createStringArrayList()!!
            val barcodePool = parcel.createStringArrayList()!!
            val transferOnWayBarcodes = parcel.createStringArrayList()!!
            // Read as a count followed by that many strings, matching the size-first write of
            // onShelvesProductSkuCodes.
            val onShelvesProductSkuCodes = mutableSetOf<String?>().apply {
                val size = parcel.readInt()
                repeat(size){
                    add(parcel.readString())
                }
            }
            // Booleans travel as ints; any non-zero value reads as true.
            val isLocationErrorReScan = parcel.readInt() != 0
            // Elements are kept as read, including nulls, like the written lists
            return InOutStockInfo(
                startTime,
                storeName,
                storeId,
                contactsUnit,
                remark,
                isRemarkCheck,
                matchGroup as List<QuickScanProductBean>?,
                overProductList as List<StockProductsBean>?,
                categoryList,
                barcodePool,
                transferOnWayBarcodes,
                onShelvesProductSkuCodes as MutableSet<String>,
                isLocationErrorReScan
            )
        }

        override fun newArray(size: Int): Array<InOutStockInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InOutStockInfo> = Creator()
    }

    /**
     * Nullable lists get a presence flag; non-null collections are written directly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startTime)
        parcel.writeString(storeName)
        parcel.writeString(storeId)
        parcel.writeString(contactsUnit)
        parcel.writeString(remark)
        parcel.writeInt(if (isRemarkCheck) 1 else 0)
        if (matchGroup == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count goes before the items so the reader knows how many readParcelable calls to
            // make.
            parcel.writeInt(matchGroup!!.size)
            matchGroup!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (unMatchProduct == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unMatchProduct!!.size)
            unMatchProduct?.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
        parcel.writeStringList(categoryList)
        parcel.writeStringList(barcodePool)
        parcel.writeStringList(transferOnWayBarcodes)
        // Sets have no Parcel helper, so the size is written first, then each code in iteration
        // order.
        parcel.writeInt(onShelvesProductSkuCodes.size)
        onShelvesProductSkuCodes.forEach { code ->
            parcel.writeString(code)
        }
        parcel.writeInt(if (isLocationErrorReScan) 1 else 0)
    }

    /**
     * 0 marks the contents as holding no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
