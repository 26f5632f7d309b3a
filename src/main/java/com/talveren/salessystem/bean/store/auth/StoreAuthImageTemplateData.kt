package com.talveren.salessystem.bean.store.auth

/** Store authentication data (StoreAuthImageTemplateData). */
class StoreAuthImageTemplateData {
    var id: String? = null
    var shopId: String? = null
    var status: String? = null
}
