/*
 * Holds a matched product's barcodes, names, count and identifiers as an adapter item that can be
 * parcelled. writeToParcel and createFromParcel use the same order: barcode list, productName,
 * name, number, productId, skuCode.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable
import com.talveren.salessystem.utils.ItemAdapter

data class UmMatchProduct(val barcodeList: List<String>, var productName: String?,
                          val name: String?,
                          val number: Long,val productId: String,val skuCode:String) :
    Parcelable, ItemAdapter.Item {

    /**
     * Gives number as text, recomputed on each read; for example 12 becomes "12".
     */
    val countStr:String
        get() = number.toString()




    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {

        out.writeStringList(this.barcodeList)
        out.writeString(this.productName)
        out.writeString(this.name)
        out.writeLong(this.number)
        out.writeString(this.productId)
        out.writeString(this.skuCode)

    }

    companion object CREATOR : Parcelable.Creator<UmMatchProduct> {
        override fun createFromParcel(parcel: Parcel): UmMatchProduct {
            // The barcode list, productId and skuCode are forced non-null with !!, so a parcel
            // holding null for any of them throws NullPointerException.
            return UmMatchProduct(
                parcel.createStringArrayList()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<UmMatchProduct?> {
            return arrayOfNulls(size)
        }
    }
}
