package com.talveren.salessystem.bean.instock

import com.talveren.salessystem.bean.product.MatchProductShowItem
import com.talveren.salessystem.bean.product.UnMatchProductShowItem
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode

/**
 * What ProInOutStockOrderConfirmActivity.launch hands to the confirm screen through AppStorage
 * (as JSON). customMenuPath is the menu path the submit is sent with.
 */
data class InOutStockOrderConfirmStartData(
    val fromType: Int,
    val customMenuPath: String,
    val orderDetail: OrderDetailWithCode,
    val confirmBody: ReceiptConfirmBody,
    val unMatchShowList: ArrayList<UnMatchProductShowItem?>,
    val matchProductShowList: ArrayList<MatchProductShowItem?>?,
    val scanCode: ArrayList<String?>
)
