/*
 * Holds one error row and gives it an equality built from the SKU and its effective barcodes, so
 * repeated rows compare equal in lists, sets and maps.
 */
package com.talveren.salessystem.bean.instock

/**
 * One product row of a receipt-confirm error (the server sends the list as JSON in the message):
 * its barcodes and their count, the SKU and name, and the matched and unmatched totals. Rows
 * that carry a single barcode are equal when SKU and barcodes are equal.
 */
data class ReceiptConfirmErrorProduct(
    var barcodeList: MutableList<String?>? = null,
    var number: Int? = null,
    var skuCode: String? = null,
    var productName: String? = null,
    var mateNumber: Int? = null,
    var unMateNumber: Int? = null,
    var barcode: String? = null
) {
    /**
     * Puts the barcode into both barcodeList and barcode with number 1, so codes() gives the same
     * list either way.
     */
    constructor(skuCode: String?, barcode: String?) :
            this(mutableListOf(barcode), 1, skuCode, null, null, null, barcode)

    /**
     * Uses the non-null entries of barcodeList, or the single barcode when none are left; e.g.
     * barcodeList [null] with barcode "A" gives ["A"].
     */
    private fun codes(): List<String> = barcodeList?.filterNotNull()?.takeIf { it.isNotEmpty() }
        ?: listOfNotNull(barcode)

    /**
     * Ignores number, name and totals; list order counts, so ["A","B"] and ["B","A"] differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ReceiptConfirmErrorProduct) return false
        return skuCode == other.skuCode && codes() == other.codes()
    }

    /**
     * Built from the same two parts as equals, so equal rows hash alike.
     */
    override fun hashCode(): Int = 31 * (skuCode?.hashCode() ?: 0) + codes().hashCode()
}
