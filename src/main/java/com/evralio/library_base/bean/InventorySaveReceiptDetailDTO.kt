/*
 * Gson-mapped receipt detail line: counts for one SKU code, optional barcodes, and sub-product
 * history.
 */
package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

class InventorySaveReceiptDetailDTO(
    @SerializedName("groupedNum")
    val groupedNum: Int,
    @SerializedName("nowNumber")
    val nowNumber: Int,
    @SerializedName("skuCode")
    val skuCode: String
) {
    @SerializedName("barcodeList")
    val barcodeList: List<Any>? = null
    /**
     * The only var here, so history can be set after construction.
     */
    @SerializedName("historySubProductDTOS")
    var historySubProductDTOS: List<HistorySaveSubProductDTOS>? = null
}
