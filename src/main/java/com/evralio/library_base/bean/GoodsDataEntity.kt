package com.evralio.library_base.bean

/**
 * One page of goods the user can add to an in-stock receipt.
 */
data class GoodsDataEntity(
    val items: List<MainProduct>? = null,
    val totalPages: Int = 0,
    val totalSize: Int = 0
)
