/*
 * Turns a loaded CheckReceiptDetail into an InventoryReceiptRequestBean, sends it through
 * saveInventoryRough, and posts the outcome to a String result LiveData. The header fields are
 * copied first, then one detail bean is built per checked product, with its sub-products nested
 * inside, before the single request is sent.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.TimeUtils
import com.talveren.salessystem.bean.InventoryReceiptRequestBean
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.inventory.detail.CheckProductVO
import com.talveren.salessystem.bean.inventory.detail.CheckReceiptDetail
import com.talveren.salessystem.bean.inventory.detail.SubProduct
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal class InventoryRoughSaver(
    private val orderDetail: CheckReceiptDetail ,
    private val resultLiveData: MutableLiveData<UIResult<String>>
) {

    suspend fun save() {
        val bean = InventoryReceiptRequestBean().apply {
            createType = 2
            id = orderDetail.id.toString()
            // Missing range, flag and version values default to 0. The start time is taken at save
            // time, not from the receipt.
            inventoryRange = orderDetail.inventoryRange?:0
            isGreeProduct = orderDetail.isGreeProduct?: 0
            relation = orderDetail.comment
            storeId = orderDetail.storeId
            type = orderDetail.type.toString()
            version = orderDetail.version?.toLong()?:0L
            startTime = TimeUtils.getNowString()
        }
        val list = arrayListOf<InventoryReceiptRequestBean.InventoryReceiptDetailBean>()
        // A null product list sends an empty detail list rather than skipping the request.
        orderDetail.checkProductVOList?.forEach { checkProductVO: CheckProductVO ->
            val checkNum: Int = checkProductVO.checkNum?:0
            val productId: Long? = checkProductVO.productId
            val productName: String? = checkProductVO.name
            val skuCode: String? = checkProductVO.skuCode
            val stockNum: Long? = checkProductVO.stockNum
            val subProductList: List<SubProduct?>? = checkProductVO.subProductList
            val detailBean = InventoryReceiptRequestBean.InventoryReceiptDetailBean().apply {
                this.checkNum = checkNum
                // Each sub-product becomes a nested detail bean carrying only id, name and
                // skuCode. For example, two sub-products give one detail with two nested beans. A
                // null list leaves historySubProductDTOS unset. Each list element must be
                // non-null, or the !! throws.
                subProductList?.map { subProduct: SubProduct? ->
                    InventoryReceiptRequestBean.InventoryReceiptDetailBean().apply {
                        this.productId = subProduct!!.inventoryCheckDetailProductId.toString()
                        this.name = subProduct.name
                        this.skuCode = subProduct.skuCode
                    }
                }?.let { historySubProductDTOS ->
                    this.historySubProductDTOS = historySubProductDTOS
                }
                this.name = productName
                this.productId = productId.toString()
                this.skuCode = skuCode
                // stockNum must be present, or the !! throws. The Long is narrowed to Int.
                this.stockNum = stockNum!!.toInt()
            }
            list.add(detailBean)
        }
        bean.checkReceiptDetailUpdateDTOS = list
        val httpData: HttpData<String>? =
            RetrofitUtil.getSuspendService(CommonStockApi::class.java).saveInventoryRough(body = bean)
        // A succeeded response posts the whole HttpData, and a failed one is wrapped by
        // failedHttpData. A null response is also reported as a failure.
        if (null != httpData) {
            if (httpData.isRequestSucceed) {
                resultLiveData.postValue(UIResult.success(httpData))
            } else {
                resultLiveData.postValue(UIResult.failedHttpData(httpData))
            }
        } else {
            resultLiveData.postValue(UIResult.failed(""))
        }
    }
}
