/*
 * Requests the print voucher URL for one record id and posts the outcome to the given LiveData.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

//获取打印小票
suspend fun CommonStockViewModel.getPrintVouchersUrl(
    id: String,
    resultLive: MutableLiveData<UIResult<String>>
) {
    val api = RetrofitUtil.getSuspendService(CommonStockApi::class.java)

    // The API takes a list of ids, so the single id is wrapped in a one-element list.
    val response = api.getPrintVouchersUrl(idList = listOf(id))

    if (response.isRequestSucceed()) {
        resultLive.postValue(UIResult.success(response.data))
    } else {
        resultLive.postValue(UIResult.failed(response.code, response.message))
    }
}
