/*
 * Bundles the inputs for starting an inventory order confirmation: the order detail, the confirm
 * request body, the matched and unmatched product lists and the scanned codes.
 */
package com.talveren.salessystem.bean.instock

import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode

/**
 * Only matchProductShowList may be null.
 */
data class InventoryOrderConfirmStartData(
    val fromType: Int,
    val orderDetail: OrderDetailWithCode,
    val confirmBody: ReceiptConfirmBody,
    val unMatchShowList: ArrayList<UnMatchProductShowItem>,
    val matchProductShowList: ArrayList<MatchProductShowItem>?,
    val scanCode: ArrayList<String>
)
