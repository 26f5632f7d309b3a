package com.talveren.salessystem.bean.inventory.confirm

/** The body confirming a stock count (checkReceipt update). */
class InventoryConfirmBody {
    var id: String? = null
    var type: String? = null
    var startTime: String? = null
    var checkReceiptDetailUpdateDTOS: List<Any>? = null
}
