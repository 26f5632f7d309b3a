/*
 * Loads one check receipt detail for a strategy type and id, and posts the outcome to the given
 * LiveData as a UIResult; postValue lets this run off the main thread.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.inventory.detail.CheckReceiptDetail
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun DetailCheckReceiptCoroutine(strategyType: String,idStr:String,resultLiveData: MutableLiveData<UIResult<CheckReceiptDetail>>) {
    val api = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
    val httpData = api.getDetailCheckReceipt(checkStrategyType = strategyType, id = idStr)
    // A success needs both a succeeded request and non-null data, so a succeeded response with
    // null data is posted as a failure with the response's code and message.
    if (httpData.isRequestSucceed && httpData.data != null) {
        resultLiveData.postValue(UIResult.success(httpData.data!!))
    } else {
        resultLiveData.postValue(UIResult.failed(httpData.code, httpData.message))
    }
}
