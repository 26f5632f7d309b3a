/*
 * Holds a shared list of stock products, which reset() empties in place.
 */
package app.productlist

import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import scan.Resettable

class ProductListStore: Resettable {
    val products =  mutableListOf<StockProductsBean>()
    override fun reset() {
        products.clear()
    }
}
