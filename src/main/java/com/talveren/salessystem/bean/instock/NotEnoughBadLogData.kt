package com.talveren.salessystem.bean.instock

/** Data of the damaged-goods correction dialog: matched sets, unmatched units and the SKUs to correct. */
class NotEnoughBadLogData(
    var matchedNum: Int? = null,
    var unMatchedNum: Int = 0,
    var products: MutableList<NotEnoughBadLogProduct> = mutableListOf(),
)
