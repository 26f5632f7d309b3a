package com.talveren.salessystem.bean.ordermatch

/** Asks the server for the orders that the scanned products match, in one warehouse and channel. */
class MatchOrderRequestData(
    var productList: List<MatchOrderProduct>? = null,
    var storeId: String? = null,
    var channel: String? = null
)
