package com.talveren.salessystem.bean.ixbezo

/** The body confirming an ixbezo receipt: the document and the scanned barcodes. */
class IxbezoConfirmBody {
    var id: String? = null
    var storeId: String? = null
    var barcodeList: List<String>? = null
}
