package com.evralio.library_base.bean

/**
 * A cart line kept in storage: product sku, count and the bargain price.
 */
data class SkuCountBean(
    val skuCode: String?,
    val count: Int,
    val bargain: String?
)
