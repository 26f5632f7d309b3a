/*
 * Combines the server's row data with state used only by the count page. isBlue, unScan, isEditing
 * and editCounting default to false or null. The companion builds a blank row for a scanned
 * product, and noDataExist marks it apart from rows the server sent.
 */
package com.talveren.salessystem.bean.inventory.detail

import com.talveren.salessystem.bean.dbproduct.StockProductsBean

/**
 * One product row of a rough stock count: its scanned barcodes, counted and book numbers, its
 * sub-products, and the row state of the count page (highlighted, being edited, typed count).
 */
class CheckProductVO(
    var barcodes: MutableList<String>? = null,
    var checkNum: Int? = null,
    var inventoryCheckDetailId: Long? = null,
    var isGreeProduct: Long? = null,
    var name: String? = null,
    var skuCode: String? = null,
    var stockNum: Long? = null,
    var subProductList: List<SubProduct>? = null,
    var isBlue: Boolean = false,
    var noDataExist: Boolean = false,
    var barcodeImg: String? = null,
    var unScan: Boolean = false,
    var productId: Long? = null
) {
    /** The row the user is counting now. */
    var isEditing: Boolean = false

    /** The count typed on the page, not yet confirmed. */
    var editCounting: String? = null

    /**
     * The factory sets checkNum and stockNum to zero and leaves isGreeProduct, barcodeImg and the
     * page flags at their defaults.
     */
    companion object {
        /**
         * A row for a scanned product that the count order does not list yet: no barcodes or
         * counts so far, its set members as sub-products, marked as missing from the order data.
         */
        @JvmStatic
        fun fromStockProductBean(
            product: StockProductsBean,
            relatedProducts: List<StockProductsBean>?,
            inventoryCheckDetailId: Long
        ): CheckProductVO = CheckProductVO(
            barcodes = mutableListOf(),
            checkNum = 0,
            inventoryCheckDetailId = inventoryCheckDetailId,
            name = product.name,
            skuCode = product.skuCode,
            stockNum = 0L,
            subProductList = relatedProducts.orEmpty().map {
                // Each related product becomes a sub-product with an empty barcode list and no
                // counted number; its id becomes a string, or null if the id is null. A null
                // relatedProducts gives an empty list.
                SubProduct(mutableListOf(), it.id?.toString(), it.name, it.skuCode, null)
            },
            noDataExist = true,
            productId = product.id
        )
    }
}
