/*
 * Requests a stock order's detail through the suspend Retrofit service. Unlike the fetchers that
 * return HttpData, it publishes the outcome itself: success with the data, or failure carrying the
 * server's code and message.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.receiptorder.OrderDetail
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 请求单据详情，并将结果发布到 liveData
 */
class OrderDetailFetcher(
    private val strategyType: String,
    private val code: String,
    private val id: String,
    private val punishmentNum: String,
    private val liveData: MutableLiveData<UIResult<OrderDetail>>
) {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope) {
        val apiService = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
        val response = apiService.getStockDetail(
            strategy_type = strategyType,
            code = code,
            id = id,
            punishmentNum = punishmentNum
        )
        // Both checks matter: a request marked succeeded but with null data is still posted as a
        // failure, using the response code and message rather than an exception.
        if (response.isRequestSucceed && response.data != null) {
            liveData.postValue(UIResult.success(response.data))
        } else {
            liveData.postValue(UIResult.failed(response.code, response.message))
        }
    }
}
