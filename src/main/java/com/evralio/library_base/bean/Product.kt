package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 库存初始化提交：一个已匹配的商品（套数与其单机）
 */
data class Product(
    @SerializedName("num")
    val num: Int,
    @SerializedName("productId")
    val productId: Long?,
    @SerializedName("skuCode")
    val skuCode: String?,
    @SerializedName("subProduct")
    val subProduct: List<SubProduct>
)
