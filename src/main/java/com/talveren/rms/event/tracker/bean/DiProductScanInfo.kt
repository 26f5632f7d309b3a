package com.talveren.rms.event.tracker.bean

/**
 * One scanned barcode in a product scan event, with the network state and store at scan time.
 */
data class DiProductScanInfo(
    val barcode: String? = null,
    val network: Boolean = false,
    val storeName: String? = null,
    val storeId: String? = null,
)
