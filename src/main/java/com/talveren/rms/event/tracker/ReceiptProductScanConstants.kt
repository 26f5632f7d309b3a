/*
 * Holds one compile-time string constant, reachable through the companion object without an
 * instance.
 */
package com.talveren.rms.event.tracker

class ReceiptProductScanConstants {

    companion object {

        const val RECEIPT_PRODUCT_SCAN = "Receipt_product_scan"

    }

}
