package com.talveren.salessystem.bean.instock

/** The damaged-goods note of one SKU as the Flutter edit window (editWornInfoWindow) returns it. */
class BadLogFlutter(
    var skucode: String? = null,
    var num: Int? = null,
    var maxnum: Int? = null,
    var url: List<String?>? = null,
)
