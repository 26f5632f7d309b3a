package com.talveren.salessystem.bean.specimen

/** A specimen (sample) receipt confirmation body: the document, store and scanned barcodes. */
class SpecimenConfirmBody {
    var id: String? = null
    var storeId: String? = null
    var barcodeList: List<String>? = null
}
