package com.talveren.salessystem.bean.instock

/** A damaged-goods note of a SKU on the purchase confirm page: the damaged count and the photo taken. */
class BadLog(
    var bedNum: Int? = null,
    var bedPhotoFile: String? = null,
    var skuCode: String? = null,
)
