/*
 * Holds one mutable location record with address text, coordinates, region codes and names, and a
 * selection flag; @Parcelize generates the Parcelable code for passing it between components.
 */
package com.evralio.library_base.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LocInfoEntity(
    var mainAddress:String = "",
    var subAddress:String = "",
    var distance:String = "",
    var lat:Double = 0.0,
    var lon:Double = 0.0,
    var detailAddress:String = "",
    var codeProvince:String = "",
    var codeCity:String = "",
    var codeAd:String = "",
    var codeStreet:String = "",
    var provinceName:String = "",
    var cityName:String = "",
    var adName:String = "",
    var streetName:String = "",
    var country:String = "",
    var countryCode:String = "",
    var isCheck:Boolean = false,
): Parcelable{
    /**
     * Empty fields still leave the separator, e.g. distance "" and subAddress "Main St" give " |
     * Main St".
     */
    fun getDistanceAddress():String{
        return "$distance | $subAddress"
    }
}
