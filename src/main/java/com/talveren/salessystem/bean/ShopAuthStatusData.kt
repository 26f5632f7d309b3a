package com.talveren.salessystem.bean

/** shop/getAuthStatus: whether the account has a single shop, and that shop's authentication result. */
data class ShopAuthStatusData(
    var onlyOne: Boolean? = null,
    var authResultId: String? = null,
    var shopName: String? = null,
    var orgId: String? = null,
    var shopId: String? = null,
)
