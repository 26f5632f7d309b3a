/*
 * Fetches a check receipt's detail through the suspend Retrofit service and returns the raw
 * HttpData, leaving success checks and error publishing to the caller.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.inventory.detail.CheckReceiptDetail
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 请求盘点单详情
 */
class CheckReceiptDetailFetcher(
    private val strategyType: String,
    private val idStr: String
) {
    /**
     * The scope is not used; strategyType and idStr pass through unchanged as checkStrategyType
     * and id.
     */
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): HttpData<CheckReceiptDetail> {
        val apiService = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
        return apiService.getDetailCheckReceipt(
            checkStrategyType = strategyType,
            id = idStr
        )
    }
}
