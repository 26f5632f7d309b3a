/*
 * Carries a nullable string key with a nullable list of strings across Android Parcel boundaries.
 * CREATOR rebuilds instances through the parcel constructor, which reads the same stream that
 * writeToParcel produces.
 */
package com.talveren.salessystem.bean.ordermatch

import android.os.Parcel
import android.os.Parcelable

class CodeMap (
    val key: String?,
    val list: MutableList<String>?
): Parcelable {
    /**
     * Reads must follow writeToParcel's order, key first and then the list, or each value lands in
     * the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeStringList(list)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CodeMap> {
        override fun createFromParcel(parcel: Parcel): CodeMap {
            return CodeMap(parcel)
        }

        override fun newArray(size: Int): Array<CodeMap?> {
            return arrayOfNulls(size)
        }
    }
}
