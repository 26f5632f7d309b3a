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
    var inventoryRange: String? = null
    var isGreeProduct: String? = null
    var version: Int? = null
    var checkProductVOList: List<Any>? = null
    var checkByCategoryVOList: List<Any>? = null
}
