package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * A sub-product of a grouped product in a saved receipt detail.
 */
class HistorySaveSubProductDTOS(
    @SerializedName("skuCode")
    val skuCode: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("groupedNum")
    val groupedNum: Int = 0,
    @SerializedName("barcodeList")
    val barcodeList: List<String>? = null
)
