/*
 * Describes a paged inventory-list request to the invoicing server and the response shape it
 * expects. getPath supplies the server base path and getApi a fixed relative endpoint. The three
 * fields hold the page number, storehouse name and page size; each setter returns the same
 * instance so calls can be chained. Gson maps the reply by its SerializedName keys into Entity,
 * whose list holds Bean records that nest Product, SubProduct and UnMatchProduct lists.
 */
package com.talveren.salessystem.bean.api

import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestPath

import app.server.ServerPaths
import com.google.gson.annotations.SerializedName

/**
 * 库存管理
 */
class StockListApi : IRequestPath, IRequestApi {

    /**
     * Stays null until setCurPage is called; pageSize below behaves the same until setPageSize
     * runs.
     */
    var currentPage: Int? = null
    var storehouseName: String = ""
    var pageSize: Int? = null

    /**
     * The endpoint is this base path combined with the relative path from getApi.
     */
    override fun getPath(): String {
        return ServerPaths.getInvoicingPath()
    }

    override fun getApi(): String {
        return "inventoryInitializeMain/v1/app/list"
    }

    fun setCurPage(page: Int): StockListApi {
        currentPage = page
        return this
    }

    fun setStockName(stockName: String): StockListApi {
        storehouseName = stockName
        return this
    }

    /**
     * Calling with no argument stores 20.
     */
    fun setPageSize(pageSize: Int = 20): StockListApi {
        this.pageSize = pageSize
        return this
    }

    /**
     * Page metadata wraps the records: totalPages and totalSize describe the whole result, list
     * only the current page.
     */
    data class Entity(
        @SerializedName("currentPage")
        val currentPage: Int,
        @SerializedName("list")
        val list: List<Bean>,
        @SerializedName("pageSize")
        val pageSize: Int,
        @SerializedName("totalPages")
        val totalPages: Int,
        @SerializedName("totalSize")
        val totalSize: Int
    )

    /**
     * Matched and unmatched products arrive in separate lists with different element types.
     */
    data class Bean(
        @SerializedName("createBy")
        val createBy: String,
        @SerializedName("createTime")
        val createTime: String,
        @SerializedName("productList")
        val productList: List<Product>,
        @SerializedName("storehouseId")
        val storehouseId: String,
        @SerializedName("storehouseName")
        val storehouseName: String,
        @SerializedName("totalNum")
        val totalNum: Int,
        @SerializedName("unMatchProductList")
        val unMatchProductList: List<UnMatchProduct>,
        @SerializedName("updateBy")
        val updateBy: String,
        @SerializedName("updateTime")
        val updateTime: String
    )

    /**
     * Each Product nests its own SubProduct list, one level below Bean.
     */
    data class Product(
        @SerializedName("num")
        val num: Int,
        @SerializedName("productId")
        val productId: Int,
        @SerializedName("skuCode")
        val skuCode: String,
        @SerializedName("subProduct")
        val subProduct: List<SubProduct>
    )

    data class UnMatchProduct(
        @SerializedName("barcodeHead")
        val barcodeHead: String,
        @SerializedName("barcodeList")
        val barcodeList: List<Any>,
        @SerializedName("productId")
        val productId: Int,
        @SerializedName("skuCode")
        val skuCode: String
    )

    /**
     * Carries the same four keys as UnMatchProduct but stays a separate type.
     */
    data class SubProduct(
        @SerializedName("barcodeHead")
        val barcodeHead: String,
        @SerializedName("barcodeList")
        val barcodeList: List<Any>,
        @SerializedName("productId")
        val productId: Int,
        @SerializedName("skuCode")
        val skuCode: String
    )
}
