package com.talveren.salessystem.bean.inventory.confirm

import com.talveren.salessystem.bean.ordermatch.HistorySubProductDTOS

/** One counted product of a rough stock count as saved and confirmed. */
class CheckReceiptDetailUpdateDTOS(
    var barcodeList: List<String>? = null,
    var checkNum: Long? = null,
    var historySubProductDTOS: List<HistorySubProductDTOS?>? = null,
    var name: String? = null,
    var inventoryCheckDetailId: Long? = null,
    var skuCode: String? = null,
    var stockNum: Long? = null
)
