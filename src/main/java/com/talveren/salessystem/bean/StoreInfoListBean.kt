/*
 * Holds a franchise store's id, org, name and code, and in a nested DataBean the list of shops.
 * Only ShopListBean is Parcelable. Its Parcel code is generated from its constructor properties,
 * so a property declared in the class body instead would not survive the trip to another screen.
 */
package com.talveren.salessystem.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A franchise store of the account. */
class StoreInfoListBean {
    var id: String? = null
    var orgId: String? = null
    var storeName: String? = null
    var storeCode: String? = null

    /** The shops of the account (shop/selectLongitudeAndLatitudeIsNull). */
    class DataBean {
        /**
         * Null when the response carries no shop list.
         */
        var shopList: List<ShopListBean>? = null

        /** One shop with its address and coordinates (0 when not located yet); the location screen gets it as a Parcelable. */
        @Parcelize
        class ShopListBean(
            var shopId: String? = null,
            var orgId: String? = null,
            var shopName: String? = null,
            var shopTypeName: String? = null,
            var shopPerson: String? = null,
            var shopPersonMobile: String? = null,
            var shopAddress: String? = null,
            var shopProvince: String? = null,
            var shopProvinceCode: String? = null,
            var shopCity: String? = null,
            var shopCityCode: String? = null,
            var shopCounty: String? = null,
            var shopCountyCode: String? = null,
            var shopStreet: String? = null,
            var shopStreetCode: String? = null,
            var longitude: Double = 0.0,
            var latitude: Double = 0.0,
        ) : Parcelable
    }
}
