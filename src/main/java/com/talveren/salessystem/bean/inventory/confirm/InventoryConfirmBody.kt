/*
 * Request body for confirming a stock count; the companion factory fills it from a
 * ReceiptConfirmBody header and turns the string ids into numbers.
 */
package com.talveren.salessystem.bean.inventory.confirm

import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody

/** The body confirming a stock count (checkReceipt update). */
class InventoryConfirmBody {
    var id: Long? = null
    var type: Long? = null
    var startTime: String? = null
    var storeId: Long? = null
    var code: String? = null
    var inventoryRange: Long? = null
    var remark: String? = null
    var version: Long? = null
    var greeProduct: Long? = null
    var closeReason: String? = null
    var createType: Long? = null
    var recordWay: String? = null
    var differenceTime: Long? = null
    var checkReceiptDetailUpdateDTOS: List<Any>? = null

    companion object {
        /** The count confirm of a receipt body built by the scan confirm screens. */
        @JvmStatic
        fun fromReceiptConfirm(body: ReceiptConfirmBody): InventoryConfirmBody = InventoryConfirmBody().apply {
            // toLongOrNull gives null instead of throwing for a null or non-numeric id; e.g. "12a"
            // gives null, "12" gives 12.
            id = body.id?.toLongOrNull()
            type = body.type
            startTime = body.startTime
            // Same conversion as id: a non-numeric storeId becomes null.
            storeId = body.storeId?.toLongOrNull()
            code = body.code
            inventoryRange = body.inventoryRange
            remark = body.remark
            version = body.version
            recordWay = body.recordWay
            differenceTime = body.differenceTime
            // The list reference is assigned, not copied; greeProduct, closeReason and createType
            // are not set here and stay null.
            checkReceiptDetailUpdateDTOS = body.inventoryReceiptDetailDTOS
        }
    }
}
