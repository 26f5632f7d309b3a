/*
 * Plain holder of a count document's header, all strings and null until set.
 */
package com.talveren.salessystem.bean.inventory.detail

/** A stock count document's header. */
class InventoryOrderDetail {
    var id: String? = null
    var code: String? = null
    var type: String? = null
    var storeId: String? = null
    var storeName: String? = null
    var status: String? = null
}
