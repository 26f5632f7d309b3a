package com.talveren.salessystem.bean.ordermatch

import com.talveren.salessystem.bean.receiptconfirm.UnmatchedProduct

/** Confirms several matched in-stock orders at once, with the unmatched single products. */
class InStockBatchConfirmRequest(
    var requestList: List<Any>? = null,
    var singleItems: List<UnmatchedProduct>? = null,
    var storeName: String? = null,
    var storeId: String? = null,
    var isEnterMode: String? = null,
)
