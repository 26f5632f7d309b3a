package com.talveren.salessystem.bean.exchange.confirm

/** The body confirming an exchange: the document and the scanned barcodes. */
class ExchangeConfirmBody {
    var id: String? = null
    var storeId: String? = null
    var barcodeList: List<String>? = null
}
