/*
 * Holds a category code and name and writes them to a Parcel as two strings, which the nested
 * Creator reads back in the same order.
 */
package com.talveren.salessystem.bean.receiptorder

import android.os.Parcel
import android.os.Parcelable

class InventoryCategory constructor(
    var categoryCode: String,
    var categoryName: String
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(this.categoryCode)
        out.writeString(this.categoryName)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<InventoryCategory> {
        override fun createFromParcel(source: Parcel): InventoryCategory {
            // Uses !! because both properties are non-null, so a parcel holding a null string
            // throws here.
            return InventoryCategory(
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<InventoryCategory?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InventoryCategory> = Creator()
    }
}
