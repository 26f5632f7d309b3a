/*
 * Holds the Gson-mapped body for committing received stock: a store id, one receipt header and its
 * detail lines.
 */
package com.evralio.library_base.bean

import com.google.gson.annotations.SerializedName

class CommitSaveInStockEntity(
    @SerializedName("actualStoreId")
    val actualStoreId: String,
    @SerializedName("inventoryReceiptDTO")
    val inventoryReceiptDTO: InventorySaveReceiptDTO,
    @SerializedName("inventoryReceiptDetailDTOS")
    val inventoryReceiptDetailDTOS: List<InventorySaveReceiptDetailDTO>
) {
    /**
     * Always null from this constructor, so default Gson output omits this key.
     */
    @SerializedName("unmatchedProductDTOList")
    val unmatchedProductDTOList: List<UnmatchedProductDTOList>? = null
    @SerializedName("version")
    val version: Int = 0
}
