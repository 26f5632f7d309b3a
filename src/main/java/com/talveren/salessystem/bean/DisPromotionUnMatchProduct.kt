package com.talveren.salessystem.bean

/** A product the distribution promotion scan could not match, as sent (JSON) to the Flutter dialog. */
class DisPromotionUnMatchProduct(
    var id: String?,
    var code: String?,
    var model: String?,
    var skuCode: String?,
    var name: String?,
    var barcodeCount: Int,
    var barcode: String?,
    var barcodeList: List<String>?
)
