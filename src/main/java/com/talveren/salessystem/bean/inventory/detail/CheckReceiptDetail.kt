/*
 * Holds one count document with its product rows and covered categories; fields stay null until
 * filled, and isGreeProductBool reads the numeric flag as a boolean.
 */
package com.talveren.salessystem.bean.inventory.detail

/** A stock count document with its products. */
class CheckReceiptDetail {
    var id: String? = null
    var code: String? = null
    var type: String? = null
    var storeId: String? = null
    var comment: String? = null
    var closeReason: String? = null
    var createType: String? = null
    var inventoryRange: Int? = null
    var isGreeProduct: Int? = null
    var storeName: String? = null
    var version: Int? = null
    /**
     * A MutableList, so rows can be added or removed in place.
     */
    var checkProductVOList: MutableList<CheckProductVO>? = null
    var checkByCategoryVOList: List<CheckByCategoryVO?>? = null

    /** 1 marks an order of the brand's own products. */
    val isGreeProductBool: Boolean
        get() = isGreeProduct == 1
}
