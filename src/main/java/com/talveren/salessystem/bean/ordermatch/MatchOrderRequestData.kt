package com.talveren.salessystem.bean.ordermatch

/** Asks the server for the orders that the scanned barcodes match. */
class MatchOrderRequestData {
    var storeId: String? = null
    var barcodeList: List<String>? = null
    var type: String? = null
}
