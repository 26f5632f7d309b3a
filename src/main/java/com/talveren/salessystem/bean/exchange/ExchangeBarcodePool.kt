/*
 * Groups the barcode lists an exchange scan checks, plus the names of its two scan-code sets;
 * every list defaults to null.
 */
package com.talveren.salessystem.bean.exchange

/**
 * Barcode pools an exchange scan checks against: the store's barcode pool, barcodes sent out in
 * the last ninety days, barcodes on the way in a transfer and defective barcodes. The two cache
 * keys name the ScanCodeCache sets of the in-scan and out-scan sides.
 */
class ExchangeBarcodePool(
    var barcodePool: List<String>? = null,
    var ninetyDayOutBarcode: List<String>? = null,
    var transferOnWayBarcode: List<String>? = null,
    var defectiveBarcode: List<String>? = null
) {
    /**
     * Not a constructor parameter, so both keys start empty until assigned.
     */
    var inScanCodeCacheKey: String = ""
    var outScanCodeCacheKey: String = ""
}
