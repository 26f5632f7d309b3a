/*
 * Sets a receipt detail's current quantity from a product, choosing the source field by the
 * strategy string fixed at construction.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.product.BaseProduct
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO

class StrategyQuantityApplier(
    private val strategyType: String
) : (BaseProduct, InventoryReceiptDetailDTO) -> Unit {
    override fun invoke(baseProduct: BaseProduct, detailDto: InventoryReceiptDetailDTO) {
        // Only the exact string "check" uses ensureNumInt; any other value, including empty, uses
        // groupProductPartiallyReadyNum, and both are widened to Long.
        if (strategyType == "check") {
            detailDto.nowNumber = baseProduct.ensureNumInt.toLong()
        } else {
            detailDto.nowNumber = baseProduct.groupProductPartiallyReadyNum.toLong()
        }
    }
}
