package com.talveren.salessystem.bean.exchange

/** A product the exchange submit refused for a repeated barcode, as the server lists it. */
data class ExchangeConfirmDuplicateCodeErrorProduct(
    var productCode: String? = null,
    var barcodeList: List<String>? = null
)
