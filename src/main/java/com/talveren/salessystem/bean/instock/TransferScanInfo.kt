/*
 * Mutable holder for one transfer scan's barcodes and SKU.
 */
package com.talveren.salessystem.bean.instock

class TransferScanInfo(
        var barcodeList: MutableList<String>,
        var isGroupProduct: Int,
        var skuCode: String,
        var type: Int
)
