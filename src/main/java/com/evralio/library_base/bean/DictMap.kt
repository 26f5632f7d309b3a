package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

/**
 * The dictionaries the server returns for codes 1..9, keyed by code. AppStorage.saveDictMap reads
 * them in order (component2..component9).
 */
data class DictMap(
    @SerializedName("1") val dict1: List<Dict>? = null,
    @SerializedName("2") val inStockOrderStatus: List<Dict>? = null,
    @SerializedName("3") val outStockOrderStatus: List<Dict>? = null,
    @SerializedName("4") val inStockType: List<Dict>? = null,
    @SerializedName("5") val outStockType: List<Dict>? = null,
    @SerializedName("6") val inventoryStockType: List<Dict>? = null,
    @SerializedName("7") val newInStockType: List<Dict>? = null,
    @SerializedName("8") val newOutStockType: List<Dict>? = null,
    @SerializedName("9") val contractCompany: List<Dict>? = null
)
