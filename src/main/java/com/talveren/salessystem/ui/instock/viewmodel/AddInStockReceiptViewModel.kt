/*
 * Fetches the in-stock receipt dictionary, either alone or together with the warehouse stock info,
 * and publishes each result through its own LiveData.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evralio.library_base.base.BaseViewModel
import com.evralio.library_base.bean.DictMap
import com.evralio.library_base.bean.StockInfoEntity
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.http.retrofit.InvoicingApi

class AddInStockReceiptViewModel(private val api: InvoicingApi) : BaseViewModel() {
    private val _stockInfo = MutableLiveData<StockInfoEntity>()
    /**
     * The public properties are typed MutableLiveData and refer to the same objects as the private
     * fields, so writes from outside reach the same observers.
     */
    val stockInfo: MutableLiveData<StockInfoEntity> = _stockInfo

    private val _dictMap = MutableLiveData<DictMap>()
    val dictMap: MutableLiveData<DictMap> = _dictMap

    /**
     * 单请求：只获取订单结构
     */
    fun loadReceiptData() {
        // This single request uses the invoicing path, like the double request that loads the same receipt
        // data.
        request(
            api.reqInStockReceiptData(ApiConfig.invoicingPath),
            onSuccess = { _dictMap.value = it }
        )
    }

    /**
     * 双请求：同时获取仓库信息和订单结构
     */
    fun loadStockInfoAndReceipt() {
        // The two calls go to requestPair with separate success handlers, so stockInfo and dictMap
        // are each set from their own response.
        requestPair(
            call1 = api.reqStockInfo(ApiConfig.invoicingPath),
            call2 = api.reqInStockReceiptData(ApiConfig.invoicingPath),
            onSuccess1 = { stockInfo.value = it },
            onSuccess2 = { dictMap.value = it }
        )
    }
}
