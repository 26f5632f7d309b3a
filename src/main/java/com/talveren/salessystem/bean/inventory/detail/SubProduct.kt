package com.talveren.salessystem.bean.inventory.detail

/** A sub-product of a counted set: its barcodes, its count-detail product id, name, SKU and counted number. */
class SubProduct(
    var barcodes: List<String>? = null,
    var inventoryCheckDetailProductId: String? = null,
    var name: String? = null,
    var skuCode: String? = null,
    var checkNum: String? = null
)
