/*
 * A warehouse with its contact, its address levels region and street with their codes, and
 * coordinates, all held as text. Here type is a String, while RepositoryListBean's row keeps it as
 * a long.
 */
package com.talveren.salessystem.bean

/** A warehouse (store) with its address, contact and coordinates. */
class StoreLocation {
    var id: String? = null
    var orgId: String? = null
    var code: String? = null
    var name: String? = null
    var type: String? = null
    var contactName: String? = null
    var phone: String? = null
    var address: String? = null
    var province: String? = null
    var provinceCode: String? = null
    var city: String? = null
    var cityCode: String? = null
    var region: String? = null
    var regionCode: String? = null
    var street: String? = null
    var streetCode: String? = null
    var latitude: String? = null
    var longitude: String? = null
}
