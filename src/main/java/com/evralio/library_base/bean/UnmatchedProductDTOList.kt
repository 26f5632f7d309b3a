package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * A scanned barcode that matched no product of the receipt (part of CommitSaveInStockEntity).
 */
class UnmatchedProductDTOList(
    @SerializedName("barcode")
    val barcode: String? = null,
    @SerializedName("skuCode")
    val skuCode: String? = null,
    @SerializedName("name")
    val name: String? = null
)
