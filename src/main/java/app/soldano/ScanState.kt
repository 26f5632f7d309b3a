/*
 * Gathers one session's scanner results in a single object that Resettable clears between
 * sessions.
 */
package app.soldano

import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import scan.Resettable

/**
 * What the specimen scanner has gathered in one session: the products scanned, how many of each
 * SKU, and the products found for the current barcode.
 */
class ScanState : Resettable {
    val scannedProducts = mutableListOf<StockProductsBean>()
    /**
     * Keys are nullable, so products without a SKU are counted together under the null key.
     */
    val skuCounts = mutableMapOf<String?, Int>()
    val barcodeProducts = mutableListOf<StockProductsBean>()

    override fun reset() {
        scannedProducts.clear()
        skuCounts.clear()
        barcodeProducts.clear()
    }
}
