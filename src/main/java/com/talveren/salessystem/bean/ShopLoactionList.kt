/*
 * Response holding two lists, shops and warehouses, each null when the server omits it.
 */
package com.talveren.salessystem.bean

/** Shops and stores whose coordinates are missing (selectLongitudeAndLatitudeIsNull). */
class ShopLoactionList {
    var shopList: List<ShopLocation>? = null
    var storeList: List<StoreLocation>? = null
}
