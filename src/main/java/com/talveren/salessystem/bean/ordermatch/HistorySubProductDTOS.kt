/*
 * Carries one sub-product's barcodes, name, ids, SKU code and grouped count across an Android
 * Parcel. A Parcel is read back in sequence without field names, so writeToParcel and
 * Creator.createFromParcel must handle the same fields in the same order.
 */
package com.talveren.salessystem.bean.ordermatch

import android.os.Parcel
import android.os.Parcelable

data class HistorySubProductDTOS(
    val barcodeList: List<String>?,
    val name: String?,
    val productId: String?,
    val skuCode: String?,
    val groupedNum: Int?,
    val historySubProductId: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(barcodeList)
        parcel.writeString(name)
        parcel.writeString(productId)
        parcel.writeString(skuCode)
        // A 0/1 marker tells whether groupedNum follows
        if (groupedNum == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(groupedNum)
        }
        parcel.writeString(historySubProductId)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<HistorySubProductDTOS> {
        /**
         * Reads the fields in write order. For groupedNum it reads the marker first: a marker of 1
         * followed by 5 gives 5, while 0 reads nothing more and gives null.
         */
        override fun createFromParcel(parcel: Parcel): HistorySubProductDTOS {
            return HistorySubProductDTOS(
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<HistorySubProductDTOS?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposes CREATOR as a static Java field, where Android's Parcelable framework looks it
         * up.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<HistorySubProductDTOS> = Creator()
    }
}
