package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * One warehouse (store house) the user may stock into.
 */
class StockInfoEntityItem(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("code")
    val code: String? = null
)
