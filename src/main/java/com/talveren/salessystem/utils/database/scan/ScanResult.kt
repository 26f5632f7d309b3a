/*
 * Holds one scanned code with an optional payload and an ML Kit barcode. The time defaults to
 * creation time and the type to 0.
 */
package com.talveren.salessystem.utils.database.scan

import com.google.mlkit.vision.barcode.common.Barcode

open class ScanResult<D>(
    var content: String?,
    var data: D?,
    var barcode: Barcode?,
    var time: Long = System.currentTimeMillis(),
    var type: Int = 0
) {

    companion object {
        fun <D> withContent(content: String?): ScanResult<D> {
            return ScanResult(content, null, null)
        }

        /**
         * The content is an empty string, not null.
         */
        fun <D> empty(): ScanResult<D> {
            return ScanResult("", null, null)
        }
    }

}
