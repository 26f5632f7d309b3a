/*
 * Plain holder of a category's id, name and code, all null until set.
 */
package com.talveren.salessystem.bean.instock

/** A product category (id, name) for category-controlled receipts. */
class ProductCategory {
    var id: String? = null
    var name: String? = null
    var code: String? = null
}
