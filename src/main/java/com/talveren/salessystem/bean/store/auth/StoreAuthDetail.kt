package com.talveren.salessystem.bean.store.auth

/** Store authentication data (StoreAuthDetail). */
class StoreAuthDetail {
    var id: String? = null
    var shopId: String? = null
    var status: String? = null
}
