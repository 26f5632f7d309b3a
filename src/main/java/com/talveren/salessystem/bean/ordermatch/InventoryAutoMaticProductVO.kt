/*
 * A product that may hold child products of the same type, so a whole product tree can travel in
 * one Parcel. constructor(parcel) and writeToParcel must list the fields in the same order.
 * nowNumber is a var, so its count can change after the object is built.
 */
package com.talveren.salessystem.bean.ordermatch

import android.os.Parcel
import android.os.Parcelable

data class InventoryAutoMaticProductVO(
    val barcodeList: List<String>?,
    val isGroupedProduct: Int?,
    val name: String?,
    var nowNumber: Int?,
    val productId: String?,
    val skuCode: String?,
    val inventoryAutoMaticSubProductDTO: List<InventoryAutoMaticProductVO>?,
    val groupedNum: Int?
) : Parcelable {
    /**
     * readValue reads the type tag that writeValue stored with each Int, so a null written there
     * comes back as null through as? Int.
     */
    constructor(parcel: Parcel) : this(
        parcel.createStringArrayList(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(InventoryAutoMaticProductVO),
        parcel.readValue(Int::class.java.classLoader) as? Int
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(barcodeList)
        parcel.writeValue(isGroupedProduct)
        parcel.writeString(name)
        parcel.writeValue(nowNumber)
        parcel.writeString(productId)
        parcel.writeString(skuCode)
        // Writes each child through its own writeToParcel, recursively. A null list is written as
        // length -1, which createTypedArrayList reads back as null.
        parcel.writeTypedList(inventoryAutoMaticSubProductDTO)
        parcel.writeValue(groupedNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives Java the static CREATOR field that Parcelable needs. The
     * constructor also passes it to rebuild child products.
     */
    companion object CREATOR : Parcelable.Creator<InventoryAutoMaticProductVO> {
        override fun createFromParcel(parcel: Parcel): InventoryAutoMaticProductVO {
            return InventoryAutoMaticProductVO(parcel)
        }

        override fun newArray(size: Int): Array<InventoryAutoMaticProductVO?> {
            return arrayOfNulls(size)
        }
    }
}
