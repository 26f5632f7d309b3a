package com.talveren.salessystem.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A barcode that does not belong to the dealer's sales company (barcode-territory check), with its product. */
@Parcelize
class LocationErrorProductData(
    var barcode: String? = null,
    var skuCode: String? = null,
    var productName: String? = null,
    var productId: Long? = null,
    var salesCompanyName: String? = null,
) : Parcelable
