/*
 * Pairs a count document with its barcode-controlled categories; both getters read through to the
 * document on every call, so they reflect later changes to it.
 */
package com.talveren.salessystem.bean.inventory.detail

import com.talveren.salessystem.bean.instock.ProductCategory

/** A rough stock-count order with the product categories under barcode control. */
class InventoryDetailWithBarcodeCtrlCategory(
    val checkReceiptDetail: CheckReceiptDetail,
    val productCategoryList: List<ProductCategory>
) {
    val inventoryRange: Int?
        get() = checkReceiptDetail.inventoryRange

    val storeName: String?
        get() = checkReceiptDetail.storeName
}
