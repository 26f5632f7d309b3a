/*
 * Carries a store's document header, its matched and unmatched scanned products, a remark and
 * in-transit barcodes between Android components as a Parcelable. The Parcel constructor must read
 * fields in exactly the order writeToParcel writes them. Each nullable list and the nullable
 * Boolean are preceded by a 0/1 presence flag, and each list also by its size. CREATOR simply
 * hands the Parcel to that constructor.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.talveren.salessystem.bean.api.QuickScanProductBean
import com.talveren.salessystem.bean.dbproduct.StockProductsBean

@Keep
data class InventoryInfo(
    var storeName: String?,
    var storeId: String?,
    var listType: String?,
    var listTypeName: String?,     //	单据名称
    var listNo: String?,           //	单据号
    var matchGroup: List<QuickScanProductBean>?,
    var unMatchProduct: List<StockProductsBean>?,
    var remark: String?,
    var isRemarkChecked: Boolean?,
    val transferOnWayBarcodes: MutableList<String>
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else mutableListOf<QuickScanProductBean>().apply {
            val size = parcel.readInt()
            for(i in 0 until size){
                // The !! throws a NullPointerException if an element reads back as null, instead
                // of storing a null entry.
                add(parcel.readParcelable<QuickScanProductBean>( InventoryInfo::class.java.classLoader)!!)
            }
        },
        if (parcel.readInt() == 0) null else mutableListOf<StockProductsBean>().apply {
            val size = parcel.readInt()
            for(i in 0 until size){
                add(parcel.readParcelable<StockProductsBean>( InventoryInfo::class.java.classLoader)!!)
            }
        },
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()!=0,
        parcel.createStringArrayList()!!
    ) {

    }

    /**
     * Any field added or reordered here must change the Parcel constructor identically, or every
     * later field is read from the wrong position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(storeName)
        parcel.writeString(storeId)
        parcel.writeString(listType)
        parcel.writeString(listTypeName)
        parcel.writeString(listNo)
        if (matchGroup == null) {
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(matchGroup!!.size)
            matchGroup!!.forEach {
                parcel.writeParcelable(it,flags)
            }
        }
        if(unMatchProduct == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(unMatchProduct!!.size)
            unMatchProduct!!.forEach {
                parcel.writeParcelable(it,flags)
            }
        }
        parcel.writeString(remark)
        if(isRemarkChecked == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(if(isRemarkChecked == true) 1 else 0)
        }
        parcel.writeStringList(transferOnWayBarcodes)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InventoryInfo> {
        override fun createFromParcel(parcel: Parcel): InventoryInfo {
            return InventoryInfo(parcel)
        }

        override fun newArray(size: Int): Array<InventoryInfo?> {
            return arrayOfNulls(size)
        }
    }
}
