/*
 * Holds an address as names with their matching codes at each level from province to street, plus
 * receiver and customer contacts; every field is a nullable string.
 */
package com.talveren.salessystem.bean

/** The delivery address of a sales order (addressDTO). */
class orderDeliveryDataDTOBean {
    var id: String? = null
    var address: String? = null
    var province: String? = null
    var provinceCode: String? = null
    var city: String? = null
    var cityCode: String? = null
    var region: String? = null
    var regionCode: String? = null
    var street: String? = null
    var streetCode: String? = null
    var receiveName: String? = null
    var receivePhone: String? = null
    var customerName: String? = null
    var phone: String? = null
}
