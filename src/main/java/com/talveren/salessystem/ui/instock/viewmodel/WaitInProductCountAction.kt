/*
 * Suspends on one getWaitInProductCountList request for the given customerId and type. It returns
 * the raw HttpData and leaves both success checks and exceptions to the caller.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.ordermatch.WaitInProductCountData
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal class WaitInProductCountAction(
    private val customerId: String,
    private val type: String
) {
    suspend fun invoke(): HttpData<WaitInProductCountData> =
        RetrofitUtil.getSuspendService(CommonStockApi::class.java)
            .getWaitInProductCountList(customerId = customerId, type = type)
}
