/*
 * Submits a receipt confirmation for a strategy type, passing the menu path through
 * CodeFormatter.format, then posts either the returned value string or the failure code and
 * message to the LiveData.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmBody
import com.talveren.salessystem.bean.receiptconfirm.ReceiptConfirmReponseData
import com.talveren.salessystem.utils.CodeFormatter
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun UpdateStockCoroutine(receiptConfirmPath: String, strategyType: String, stockOrderRequestBody: ReceiptConfirmBody, resultLiveData: MutableLiveData<UIResult<String>>) {
    val api = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
    val response = api.updateStock(strategy_type = strategyType, menuPath = CodeFormatter.format(receiptConfirmPath), body = stockOrderRequestBody)
    if (response.isRequestSucceed) {
        // Only isRequestSucceed is checked; data is then cast to ReceiptConfirmReponseData, so
        // null or another type throws and reaches the caller instead of being posted as a failure.
        resultLiveData.postValue(UIResult.success((response.data as ReceiptConfirmReponseData).value))
    } else {
        resultLiveData.postValue(UIResult.failed(response.code, response.message))
    }
}
