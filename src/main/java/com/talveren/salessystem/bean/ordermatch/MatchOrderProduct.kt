package com.talveren.salessystem.bean.ordermatch

/**
 * One scanned product sent to the order matching: its barcodes, 1 for a group product (0 for a
 * single one), name, scanned count, product id, SKU, the scanned sub-products of a group and the
 * group size.
 */
class MatchOrderProduct(
    var barcodeList: List<String>? = null,
    var isGroupProduct: Int = 0,
    var name: String? = null,
    var number: Int = 0,
    var productId: Long? = null,
    var skuCode: String? = null,
    var subProductList: List<MatchOrderProduct>? = null,
    var groupNum: Long? = null
)
