/*
 * Scan-error record whose Parcel code is generated from the constructor properties; @JvmOverloads
 * lets Java callers pass fewer arguments.
 */
package com.talveren.salessystem.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** One failed scan in the scan error log: the barcode, the message shown and the error kind. */
@Parcelize
class StockMatchErrorItem @JvmOverloads constructor(
    var barcode: String? = null,
    var errorMsg: String? = null,
    var type: Int = 0,
) : Parcelable {
    /**
     * Gives an empty string instead of null, so the code can be shown directly.
     */
    fun showCode(): String = barcode ?: ""
}
