package com.talveren.salessystem.bean.exchange.confirm

/** An exchange line that could not be matched (barcodes missing on the in or the out side). */
data class IssueProductDTO(
    var inBarcodeList: List<String>? = null,
    var inNumber: Int? = null,
    var outBarcodeList: List<String>? = null,
    var productCode: String? = null
)
