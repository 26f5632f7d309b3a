/*
 * Holds a place as a name plus one "longitude,latitude" string, parses the two coordinates back
 * out of that string on demand, and builds a map Poi from them. The fields are written to and read
 * from a Parcel in the same order, location then name.
 */
package com.talveren.salessystem.bean

import android.os.Parcel
import android.os.Parcelable

import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi

class OrderLocation() : Parcelable {
    var location: String? = null
    var locationName: String? = null

    /**
     * Takes the second comma-separated part, so "120.5,30.2" gives 30.2. A null location or one
     * with fewer than two parts gives null, and a non-numeric part throws NumberFormatException.
     */
    val lat: Double?
        get() = location?.split(",")?.takeIf { it.size >= 2 }?.get(1)?.toDouble()

    val lng: Double?
        get() = location?.split(",")?.takeIf { it.size >= 2 }?.get(0)?.toDouble()

    fun toPoi(): Poi {
        // A missing coordinate falls back to 0.0, so the Poi is placed at 0,0 instead of failing.
        return Poi(locationName, LatLng(lat ?: .0, lng ?: .0), "")
    }

    constructor(parcel: Parcel) : this() {
        location = parcel.readString()
        locationName = parcel.readString()
    }

    constructor(address: String?, latitude: Double, longitude: Double) : this() {
        locationName = address
        // Longitude is stored first, which matches lat reading index 1 and lng reading index 0.
        location = "$longitude,$latitude"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(location)
        parcel.writeString(locationName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderLocation> {
        override fun createFromParcel(parcel: Parcel): OrderLocation {
            return OrderLocation(parcel)
        }

        override fun newArray(size: Int): Array<OrderLocation?> {
            return arrayOfNulls(size)
        }
    }
}
