/*
 * Holds the pending totals with the product list; count and skuCount may be null, so read them
 * null-safely.
 */
package com.talveren.salessystem.bean.ordermatch

import com.talveren.salessystem.bean.product.BaseProduct

/** The number of products waiting to be received, and those products. */
class WaitInProductCountData {
    var count: Int? = null
    var skuCount: Int? = null
    /** The products of the pending receipts, with the quantities still to come in. */
    var productList: List<BaseProduct>? = null
}
