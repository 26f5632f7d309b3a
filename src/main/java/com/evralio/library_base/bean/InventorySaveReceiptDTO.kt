package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * Receipt header of a manual in-stock save (part of CommitSaveInStockEntity).
 */
class InventorySaveReceiptDTO(
    @SerializedName("relation")
    val relation: String? = null,
    @SerializedName("remark")
    val remark: String? = null,
    @SerializedName("storeid")
    val storeid: String? = null,
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("paramType")
    val paramType: Int = 0
)
