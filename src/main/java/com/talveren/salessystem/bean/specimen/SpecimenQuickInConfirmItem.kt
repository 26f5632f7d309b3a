package com.talveren.salessystem.bean.specimen

/** One sample of a quick-in submission; goodsType 1 scanned, 2 added by hand. */
class SpecimenQuickInConfirmItem(
    val barcode: String,
    val forSale: Int,
    val name: String,
    val imageUrl: String,
    val oldTime: String,
    val seriesName: String,
    val sku: String,
    val goodsType: Int,
)
