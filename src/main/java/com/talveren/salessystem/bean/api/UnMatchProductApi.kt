/*
 * Asks the invoicing service for a warehouse's unmatched products during stock initialisation;
 * setStockId stores the id in storehouseId and returns the request for chaining. The answer parses
 * into Entity, a list of EntityItem, each a product with its barcode head, barcodes, product id
 * and SKU code, all nullable.
 */
package com.talveren.salessystem.bean.api

import app.server.ServerPaths
import com.google.gson.annotations.SerializedName
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestPath

/**
 * 库存初始化：仓库上次保留的未匹配商品（条码）
 */
class UnMatchProductApi : IRequestApi, IRequestPath {

    var storehouseId: String? = null

    fun setStockId(stockId: String): UnMatchProductApi {
        storehouseId = stockId
        return this
    }

    override fun getApi(): String = "inventoryInitializeMain/v1/app/unMatchProduct"

    override fun getPath(): String = ServerPaths.getInvoicingPath()

    class Entity : ArrayList<EntityItem>()

    data class EntityItem(
        @SerializedName("barcodeHead")
        val barcodeHead: String? = null,
        @SerializedName("barcodeList")
        val barcodeList: List<String>? = null,
        @SerializedName("productId")
        val productId: Long? = null,
        @SerializedName("skuCode")
        val skuCode: String? = null
    )
}
