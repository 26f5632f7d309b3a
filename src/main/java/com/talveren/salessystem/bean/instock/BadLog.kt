package com.talveren.salessystem.bean.instock

/** A damaged-goods note of a SKU on the purchase confirm page: the damaged count and the photos taken (their URLs). */
class BadLog(
    var bedNum: Int? = null,
    var bedPhotoFile: List<String>? = null,
    var skuCode: String? = null,
)
