/*
 * Holds one scan log entry in mutable fields. scanResult, code and type are second names that read
 * and write the same backing fields as barcode, content and resultCode. isSuccess is derived from
 * resultCode, so setting either type or resultCode to 0 marks the entry as successful.
 */
package scan

import com.talveren.salessystem.utils.database.scan.ScanResult as ScanBarcode

/**
 * One entry of a scan log: the scanned barcode, its outcome (resultCode 0 = success) and, when a
 * product was recognised, that product's name, SKU code and whether it is a grouped product.
 */
class ScanItem<D> {
    /** The scan that produced this entry. */
    var barcode: ScanBarcode<D>? = null

    /** The same scan as [barcode]. */
    var scanResult: ScanBarcode<D>?
        get() = barcode
        set(value) {
            barcode = value
        }

    /** The scanned text. */
    var content: String? = null

    /** The scanned text, as [content]. */
    var code: String?
        get() = content
        set(value) {
            content = value
        }

    /**
     * Defaults to 0, so a new entry counts as successful until some other code is set.
     */
    var resultCode: Int = 0

    var message: String? = null

    /** The outcome, as [resultCode] (the exchange scans write it under this name). */
    var type: Int
        get() = resultCode
        set(value) {
            resultCode = value
        }

    var name: String? = null

    var skuCode: String? = null

    var isGroupedProduct: Boolean = false

    var isIgnored: Boolean = false

    val isSuccess: Boolean
        get() = resultCode == 0

    fun getErrorMsg(): String? = message

    fun getProductName(): String? = name
}
