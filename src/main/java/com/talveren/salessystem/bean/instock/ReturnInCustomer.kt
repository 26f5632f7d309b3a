/*
 * Holds a customer's id, name and phone, and moves them through a Parcel as three strings in a
 * fixed order.
 */
package com.talveren.salessystem.bean.instock

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

class ReturnInCustomer(
    val customerId: String? = "",
    val customerName: String? = "",
    val customerPhone: String? = ""
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    @SuppressLint("ParcelClassLoader")
    constructor(parcel: Parcel) : this(
        customerId = parcel.readString(),
        customerName = parcel.readString(),
        customerPhone = parcel.readString()
    ) {
    }

    /**
     * The fields are written in the order the Parcel constructor reads them; writeString and
     * readString keep a null value null, so an absent field does not turn into the "" default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(customerId)
        parcel.writeString(customerName)
        parcel.writeString(customerPhone)
    }

    companion object CREATOR : Parcelable.Creator<ReturnInCustomer> {
        override fun createFromParcel(parcel: Parcel): ReturnInCustomer {
            return ReturnInCustomer(parcel)
        }

        override fun newArray(size: Int): Array<ReturnInCustomer?> {
            return arrayOfNulls(size)
        }
    }
}
