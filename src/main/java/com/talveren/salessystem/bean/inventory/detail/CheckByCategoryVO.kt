/*
 * Plain holder of one category's code and name, both null until set.
 */
package com.talveren.salessystem.bean.inventory.detail

/** One product category a by-category stock count covers. */
class CheckByCategoryVO {
    var categoryCode: String? = null
    var categoryName: String? = null
}
