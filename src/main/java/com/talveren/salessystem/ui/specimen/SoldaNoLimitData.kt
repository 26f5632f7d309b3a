/*
 * A Parcelable value holding eight fields, along with the scan-mode constants. writeToParcel
 * writes the fields in a fixed order, and CREATOR reads them back in exactly that order, so any
 * field added or reordered must change both sides together.
 */
package com.talveren.salessystem.ui.specimen

import android.os.Parcel
import android.os.Parcelable

// Parcelable by hand (CREATOR/writeToParcel below), so no @Parcelize.
class SoldaNoLimitData(
    val specimenInProductCodes: List<String>,
    val specimenType: Int,
    val barcodePool: List<String>,
    val skuCountMap: Map<String, Long>,
    val categoryList: List<String>,
    val inOrgId: String,
    val inOrgName: String,
    val toType: Int
) : Parcelable {
    /**
     * TYPE_IN and TYPE_QUICK_IN must keep the same values as the constants in
     * SoldaNoFragment.
     */
    companion object {
        const val TYPE_IN = 1
        const val TYPE_QUICK_IN = 2

        /**
         * TYPE_OUT has no copy in SoldaNoFragment, which compares scanMode against this constant
         * directly.
         */
        const val TYPE_OUT = 3

        @JvmField
        val CREATOR = object : Parcelable.Creator<SoldaNoLimitData> {
            override fun createFromParcel(parcel: Parcel): SoldaNoLimitData {
                return SoldaNoLimitData(
                    parcel.createStringArrayList()!!,
                    parcel.readInt(),
                    parcel.createStringArrayList()!!,
                    mutableMapOf<String, Long>().apply {
                        // The map is read back as a count followed by that many key/long pairs.
                        // The `!!` asserts throw if a list or string was written as null.
                        repeat(parcel.readInt()) {
                            put(parcel.readString()!!, parcel.readLong())
                        }
                    },
                    parcel.createStringArrayList()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt()
                )
            }
            override fun newArray(size: Int): Array<SoldaNoLimitData?> {
                // newArray returns an array of `size` nulls, as Parcelable.Creator expects.
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returning 0 declares that no file descriptors are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeStringList(specimenInProductCodes)
        parcel.writeInt(specimenType)
        parcel.writeStringList(barcodePool)
        // The size goes first so that the reader knows how many pairs follow; a map {"A"=2} is
        // written as 1, "A", 2L.
        parcel.writeInt(skuCountMap.size)
        skuCountMap.forEach { (k, v) ->
            parcel.writeString(k)
            parcel.writeLong(v)
        }
        parcel.writeStringList(categoryList)
        parcel.writeString(inOrgId)
        parcel.writeString(inOrgName)
        parcel.writeInt(toType)
    }
}
