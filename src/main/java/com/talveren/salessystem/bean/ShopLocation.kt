/*
 * One shop's address level by level, each name paired with its code, plus coordinates as text; the
 * level called county here is called region in StoreLocation.
 */
package com.talveren.salessystem.bean

/** A shop's address and coordinates. */
class ShopLocation {
    var orgId: String? = null
    var shopName: String? = null
    var shopAddress: String? = null
    var shopProvince: String? = null
    var shopProvinceCode: String? = null
    var shopCity: String? = null
    var shopCityCode: String? = null
    var shopCounty: String? = null
    var shopCountyCode: String? = null
    var shopStreet: String? = null
    var shopStreetCode: String? = null
    var latitude: String? = null
    var longitude: String? = null
}
