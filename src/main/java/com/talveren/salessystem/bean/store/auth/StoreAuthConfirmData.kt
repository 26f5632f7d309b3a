package com.talveren.salessystem.bean.store.auth

/** Store authentication data (StoreAuthConfirmData). */
class StoreAuthConfirmData {
    var id: String? = null
    var shopId: String? = null
    var status: String? = null
}
