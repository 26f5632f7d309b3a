/*
 * Keeps the per-barcode results of the rough-inventory scan in one object that the scanner can
 * clear between barcodes through Resettable.
 */
package app.inventory.scan

import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import com.talveren.salessystem.bean.inventory.detail.CheckProductVO
import scan.Resettable

/**
 * The products the rough-inventory scan found for the current barcode: the single sale product,
 * the grouped candidates, every product on the barcode, and the count row it hit.
 */
class ScanProduct : Resettable {
    var product: StockProductsBean? = null
    val otherProducts = mutableListOf<StockProductsBean>()
    val barcodeProducts = mutableListOf<StockProductsBean>()
    var checkProduct: CheckProductVO? = null

    /**
     * The lists are cleared in place, so anyone holding them sees them empty rather than stale.
     */
    override fun reset() {
        product = null
        otherProducts.clear()
        barcodeProducts.clear()
        checkProduct = null
    }
}
