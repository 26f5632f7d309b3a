/*
 * Parcelable holder of an unmatched product, with a factory that builds it from a stored product.
 */
package com.talveren.salessystem.bean.receiptconfirm

import android.os.Parcelable
import com.talveren.salessystem.bean.dbproduct.StockProductsBean
import kotlinx.parcelize.Parcelize

/** An unmatched product of a receipt confirmation: its barcodes and count (num = number of barcodes). */
@Parcelize
class UnmatchedProduct(
    var barcodeList: List<String> = ArrayList(),
    var num: Long? = null,
    var productId: Long? = null,
    var productName: String? = null,
    var skuCode: String? = null,
) : Parcelable {
    companion object {
        @JvmStatic
        fun fromStockProductBean(bean: StockProductsBean): UnmatchedProduct {
            // A new ArrayList is made, so later changes to the bean's list do not reach this
            // object; num is its size, e.g. three barcodes give num 3.
            val barcodes = ArrayList(bean.barcodeList)
            return UnmatchedProduct(barcodes, barcodes.size.toLong(), bean.id, bean.name, bean.skuCode)
        }
    }
}
