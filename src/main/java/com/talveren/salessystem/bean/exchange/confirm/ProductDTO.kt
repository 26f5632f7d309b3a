package com.talveren.salessystem.bean.exchange.confirm

/** A matched exchange line: the same number of barcodes in and out for one product. */
data class ProductDTO(
    var inBarcodeList: List<String>? = null,
    var inNumber: Int? = null,
    var outBarcodeList: List<String>? = null,
    var productCode: String? = null
)
