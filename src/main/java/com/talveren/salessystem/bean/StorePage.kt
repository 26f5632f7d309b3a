/*
 * Paging counters, all nullable, with rows arriving under records or list.
 */
package com.talveren.salessystem.bean

/** One page of stores. */
class StorePage {
    var total: Int? = null
    var current: Int? = null
    var size: Int? = null
    var records: List<LightStore>? = null
    var list: List<StoreLocation>? = null
}
