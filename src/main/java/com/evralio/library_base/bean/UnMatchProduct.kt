package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 库存初始化提交：未匹配成套的单机（条码与台数）
 */
data class UnMatchProduct(
    @SerializedName("barcodeHead")
    val barcodeHead: String?,
    @SerializedName("barcodeList")
    val barcodeList: List<String>,
    @SerializedName("productId")
    val productId: Long?,
    @SerializedName("skuCode")
    val skuCode: String?,
    @SerializedName("num")
    val num: Int
)
