/*
 * Moves a product's barcodes, deficiency names, name, count and SKU code between Android
 * components as a Parcelable, and the Parcel constructor must read the five fields in the order
 * writeToParcel writes them.
 */
package com.talveren.salessystem.bean.instock

import android.os.Parcel
import android.os.Parcelable

data class NotMateProductInfoVO(
    //条码
    var barcodeList:List<String>?,
    var deficiencyName:List<String>?,
    //名称
    var name:String?,
    //本次入库套数
    var number:Long?,
    var skuCode:String?
): Parcelable {
    /**
     * A null list written by writeStringList is read back as null by createStringArrayList.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Long,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(barcodeList)
        parcel.writeStringList(deficiencyName)
        parcel.writeString(name)
        // writeValue keeps a null number distinct, and readValue returns it as either null or a
        // Long.
        parcel.writeValue(number)
        parcel.writeString(skuCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NotMateProductInfoVO> {
        override fun createFromParcel(parcel: Parcel): NotMateProductInfoVO {
            return NotMateProductInfoVO(parcel)
        }

        override fun newArray(size: Int): Array<NotMateProductInfoVO?> {
            return arrayOfNulls(size)
        }
    }
}
