package com.talveren.salessystem.bean

/** One failed scan in the scan error log: the barcode, the message shown and the error kind. */
class StockMatchErrorItem @JvmOverloads constructor(
    var barcode: String? = null,
    var errorMsg: String? = null,
    var type: Int = 0,
) {
    fun showCode(): String = barcode ?: ""
}
