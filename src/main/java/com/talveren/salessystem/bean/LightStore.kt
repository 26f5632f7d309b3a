/*
 * Holds a store's id, name, type and enable flag as a Parcelable. The nullable isEnable value is
 * written as a presence flag followed by its value, and the Parcel constructor reads the fields
 * back in the same order.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class LightStore(
    var id: String?,
    var name: String?,
    var type: String?,
    var isEnable: Int? = 1
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        parcel.writeString(type)
        if (isEnable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(isEnable!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LightStore> {
        override fun createFromParcel(parcel: Parcel): LightStore {
            return LightStore(parcel)
        }

        override fun newArray(size: Int): Array<LightStore?> {
            return arrayOfNulls(size)
        }
    }

}
