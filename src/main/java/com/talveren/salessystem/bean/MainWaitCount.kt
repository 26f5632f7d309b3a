/*
 * Three nullable waiting counts, one each for in-stock, out-stock and inventory documents.
 */
package com.talveren.salessystem.bean

/** Counts of documents waiting on the work tab. */
class MainWaitCount {
    var inStockCount: Int? = null
    var outStockCount: Int? = null
    var inventoryCount: Int? = null
}
