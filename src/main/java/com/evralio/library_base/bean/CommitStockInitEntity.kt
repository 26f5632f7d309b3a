package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 库存初始化提交模型（inventoryInitializeMain/v1/app/save）
 */
data class CommitStockInitEntity(
    @SerializedName("productList")
    val productList: List<Product>,
    @SerializedName("storehouseId")
    val storehouseId: String?,
    @SerializedName("storehouseName")
    val storehouseName: String?,
    @SerializedName("totalNum")
    val totalNum: Int,
    @SerializedName("unMatchProductList")
    val unMatchProductList: List<UnMatchProduct>
)
