package com.talveren.salessystem.bean.ordermatch

/** The number of products waiting to be received. */
class WaitInProductCountData {
    var count: Int? = null
    var skuCount: Int? = null
}
