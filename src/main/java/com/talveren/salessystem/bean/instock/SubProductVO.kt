/*
 * Describes a sub-product by barcode list, name and sub-SKU code, with hand-written Parcelable
 * code so it can be passed between Android components.
 */
package com.talveren.salessystem.bean.instock

import android.os.Parcel
import android.os.Parcelable

data class SubProductVO(
    var barcodeList: List<String>?,
    var name: String?,
    var subSkuCode: String?
):Parcelable{
    /**
     * Reads in exactly the order writeToParcel writes; reordering only one side would swap the
     * strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null barcodeList is written as a null marker, and createStringArrayList then returns
        // null.
        parcel.writeStringList(barcodeList)
        parcel.writeString(name)
        parcel.writeString(subSkuCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubProductVO> {
        override fun createFromParcel(parcel: Parcel): SubProductVO {
            return SubProductVO(parcel)
        }

        override fun newArray(size: Int): Array<SubProductVO?> {
            return arrayOfNulls(size)
        }
    }
}
