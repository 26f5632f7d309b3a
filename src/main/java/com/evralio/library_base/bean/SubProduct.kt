package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * 库存初始化提交：套机下的一个单机（条码头、已扫条码、商品）
 */
data class SubProduct(
    @SerializedName("barcodeHead")
    val barcodeHead: String?,
    @SerializedName("barcodeList")
    val barcodeList: List<String>,
    @SerializedName("productId")
    val productId: Long?,
    @SerializedName("skuCode")
    val skuCode: String?
)
