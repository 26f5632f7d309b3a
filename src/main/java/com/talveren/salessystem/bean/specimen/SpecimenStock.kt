/*
 * skuCode and stock are vals initialized to null, so Kotlin code cannot assign them.
 */
package com.talveren.salessystem.bean.specimen

/** A specimen (sample) product in stock. */
class SpecimenStock {
    val skuCode: String? = null
    var name: String? = null
    var number: Int? = null
    val stock: Long? = null//可上样数量
}
