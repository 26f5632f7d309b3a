/*
 * Carries the result of matching scanned stock against a transfer order: the lending organisation,
 * matched and unmatched counts, the two product lists and a type. It is passed between Android
 * components as a Parcel, so the secondary constructor must read the fields in exactly the order
 * writeToParcel writes them.
 */
package com.talveren.salessystem.bean.instock

import android.os.Parcel
import android.os.Parcelable

data class TransferInStockOrderMatchBean(
    var lendersOrgId: Long?,
    var lendersOrgName: String?,
    var mateNumber: Long?,
    var notMateNumber: Long?,
    var notMateProductInfoVOList: MutableList<NotMateProductInfoVO>?,
    var productInfoVOList: MutableList<ProductInfoVO>?,
    var type: Long?
):Parcelable{
    /**
     * Nullable Longs go through readValue, so a written null comes back as null, and the as? cast
     * turns any non-Long value into null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.createTypedArrayList(NotMateProductInfoVO),
        parcel.createTypedArrayList(ProductInfoVO),
        parcel.readValue(Long::class.java.classLoader) as? Long
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(lendersOrgId)
        parcel.writeString(lendersOrgName)
        parcel.writeValue(mateNumber)
        parcel.writeValue(notMateNumber)
        // writeTypedList writes a null list as a marker, and createTypedArrayList reads that
        // marker back as null.
        parcel.writeTypedList(notMateProductInfoVOList)
        parcel.writeTypedList(productInfoVOList)
        parcel.writeValue(type)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR because the Android framework looks that name up to rebuild
     * the bean from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<TransferInStockOrderMatchBean> {
        override fun createFromParcel(parcel: Parcel): TransferInStockOrderMatchBean {
            return TransferInStockOrderMatchBean(parcel)
        }

        override fun newArray(size: Int): Array<TransferInStockOrderMatchBean?> {
            return arrayOfNulls(size)
        }
    }
}
