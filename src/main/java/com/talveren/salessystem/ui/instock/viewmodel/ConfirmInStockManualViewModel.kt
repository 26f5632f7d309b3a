/*
 * Builds the JSON bodies for confirming or temporarily saving a manual in-stock or out-stock
 * receipt, and sends them to the invoicing API. Store ID, receipt code and product list are read
 * from ChannelProvider each time a JSON is built, so they must be set there before submitInStock
 * or saveInStock is called. Both senders invert the screen's stockType into a flag before passing
 * it to the builders, while the URL segment comes from the original stockType. Warehouse info and
 * the receipt dictionary are loaded separately into their own LiveData fields.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import android.util.Log
import androidx.lifecycle.MutableLiveData
import channel.ChannelProvider
import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.receiptconfirm.InventoryReceiptDetailDTO
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.utils.CodeFormatter
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.bean.CommitSaveInStockEntity
import com.evralio.library_base.bean.DictMap
import com.evralio.library_base.bean.InventorySaveReceiptDTO
import com.evralio.library_base.bean.InventorySaveReceiptDetailDTO
import com.evralio.library_base.bean.StockInfoEntity
import com.evralio.library_base.extend.jsonToRequestBody
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.http.retrofit.InvoicingApi
import com.evralio.library_base.utils.JsonUtils2
import com.evralio.library_base.utils.ToastUtil

class ConfirmInStockManualViewModel(private val api: InvoicingApi) : BaseViewModel() {

    private val _jsonResult = MutableLiveData<String>()
    val jsonResult: MutableLiveData<String> = _jsonResult

    private val _stockInfo = MutableLiveData<StockInfoEntity>()
    val stockInfo: MutableLiveData<StockInfoEntity> = _stockInfo

    private val _dictMap = MutableLiveData<DictMap>()
    val dictMap: MutableLiveData<DictMap> = _dictMap

    /**
     * 构建确认入库 JSON
     */
    fun buildReceiptJson(
        relationUnit: String,
        remark: String,
        stockType: Int
    ): String {
        val body = ReceiptConfirmBody()

        // 基础信息
        body.relation = relationUnit
        body.remark = remark

        // 操作类型与单据类型
        if (stockType == 0) {
            body.operationType = 0
            body.type = 5
        } else {
            body.operationType = 1
            body.type = 1
        }

        // 门店 ID
        body.storeId = ChannelProvider.getStoreId()

        // 单据 Code
        body.code = ChannelProvider.getReceiptCode()

        // 商品列表
        body.inventoryReceiptDetailDTOS = ChannelProvider.getProductList()?.map { product ->
            InventoryReceiptDetailDTO().apply {
                // 数量
                nowNumber = product.num?.toLongOrNull()
                // nowNumber is parsed from the product's num text: "3" becomes 3L, while null or
                // non-numeric text stays null. groupedNum copies it. If ChannelProvider has no
                // product list, the detail list itself is null.
                groupedNum = nowNumber
                // 设置商品 Code
                skuCode = product.skuCode
            }
        }

        return JsonUtils2.toJson(body)
    }

    /**
     * 构建 JSON（用于暂存）
     */
    fun buildSaveJson(
        relationUnit: String,
        remark: String,
        stockType: Int
    ): String {
        // 构建基础信息
        val receiptDto = InventorySaveReceiptDTO(
            relation = relationUnit,
            remark = remark,
            storeid = ChannelProvider.getStoreId(),
            code = ChannelProvider.getReceiptCode(),
            paramType = if (stockType == 0) 5 else 1
        )

        // 构建商品详情列表
        val goodsDetailList = mutableListOf<InventorySaveReceiptDetailDTO>()
        // Unlike the confirm body, a null product list gives an empty detail list here, and a
        // quantity that cannot be parsed falls back to 0 instead of null.
        ChannelProvider.getProductList()?.forEach { product ->
            goodsDetailList.add(
                InventorySaveReceiptDetailDTO(
                    groupedNum = product.num?.toIntOrNull() ?: 0,
                    nowNumber = product.num?.toIntOrNull() ?: 0,
                    skuCode = product.skuCode
                )
            )
        }

        // 构建整个数据包
        val dataWrapper = CommitSaveInStockEntity(
            actualStoreId = ChannelProvider.getStoreId(),
            inventoryReceiptDTO = receiptDto,
            inventoryReceiptDetailDTOS = goodsDetailList
        )

        return JsonUtils2.toJson(dataWrapper)
    }

    /**
     * 提交正式入库或出库
     */
    fun submitInStock(relationUnit: String, remark: String, stockType: Int) {
        // The flag is inverted before building. A stockType of 0 becomes 1, so buildReceiptJson
        // writes operationType 1 and type 1 while the path segment below is "enter". Any other
        // stockType becomes 0, which gives operationType 0, type 5 and "out".
        val model = if (stockType == 0) 1 else 0
        val jsonStr = buildReceiptJson(relationUnit, remark, model)
        Log.d("ttt", "initRV: 当前要请求的JSON是：：：：：：：$jsonStr")

        request(
            api.reqInStock(
                ApiConfig.invoicingPath,
                if (stockType == 0) "enter" else "out",
                jsonToRequestBody(jsonStr),
                CodeFormatter.format(
                    when(stockType) {
                        // The last argument is a string resource passed through
                        // CodeFormatter.format, chosen by the same stockType that chooses the path
                        // segment.
                        0 -> GreeApplication.getStringById(R.string.operate_path_instock_new_order)
                        else -> GreeApplication.getStringById(R.string.operate_path_outstock_new_order)
                    }
                ),
            ),
            onSuccess = {
                jsonResult.value = it
            },
            onFail = IgnoreErrorCallback
        )
    }

    /**
     * 加载订单信息
     */
    fun loadReceiptData() {
        request(
            api.reqInStockReceiptData(ApiConfig.invoicingPath),
            onSuccess = { dictMap.value = it }
        )
    }

    /**
     * 暂存单据
     */
    fun saveInStock(relationUnit: String, remark: String, stockType: Int) {
        // This uses the same inversion as submitInStock: a stockType of 0 gives paramType 1 in the
        // saved receipt and the "enter" path, and other values give paramType 5 and "out".
        val model = if (stockType == 0) 1 else 0
        val jsonStr = buildSaveJson(relationUnit, remark, model)
        Log.d("ttt", "initRV: 当前要请求的JSON是：：：：：：：$jsonStr")
        request(
            api.reqSaveInStock(ApiConfig.invoicingPath,
                if (stockType == 0) "enter" else "out",
                jsonToRequestBody(jsonStr)),
            onSuccess = SaveSuccessCallback,
            onFail = IgnoreSaveErrorCallback
        )
    }

    /**
     * 加载仓库信息
     */
    fun loadStockInfo() {
        request(
            api.reqStockInfo(ApiConfig.invoicingPath),
            onSuccess = { stockInfo.value = it }
        )
    }

    /**
     * 忽略提交错误
     */
    private object IgnoreErrorCallback : (Throwable?) -> Unit {
        /**
         * Submission failures are swallowed here, and jsonResult is left unchanged, so observers
         * hear only about successful submissions.
         */
        override fun invoke(error: Throwable?) {
            // do nothing
        }
    }

    /**
     * 提示保存成功
     */
    private object SaveSuccessCallback : (String) -> Unit {
        /**
         * The server's result string is ignored; a success toast is shown on whichever activity is
         * on top.
         */
        override fun invoke(result: String) {
            ToastUtil.showSuccessOnTopActivity("保存成功")
        }
    }

    /**
     * 忽略保存商品错误
     */
    private object IgnoreSaveErrorCallback : (Throwable?) -> Unit {
        override fun invoke(error: Throwable?) {
            // do nothing
        }
    }
}
