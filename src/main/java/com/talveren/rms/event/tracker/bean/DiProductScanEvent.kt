package com.talveren.rms.event.tracker.bean

/**
 * A group of scans of one mode and "whether" flag, as sent in the data list of a
 * "Receipt_product_scan" event.
 */
data class DiProductScanEvent(
    val mode: String? = null,
    val count: Int = 0,
    val whether: Boolean = false,
    val warehousingIdentification: String? = null,
    val type: String? = null,
    val scanInfo: MutableList<DiProductScanInfo>? = null,
)
