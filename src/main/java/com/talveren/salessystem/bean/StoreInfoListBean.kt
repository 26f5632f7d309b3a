package com.talveren.salessystem.bean

/** A franchise store of the account. */
class StoreInfoListBean {
    var id: String? = null
    var orgId: String? = null
    var storeName: String? = null
    var storeCode: String? = null
}
