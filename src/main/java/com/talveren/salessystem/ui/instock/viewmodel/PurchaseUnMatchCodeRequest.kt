/*
 * Makes a single suspending getPurchaseInStockUnMatchCode call and returns the raw HttpData.
 * Success checks and thrown errors are left to the caller.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal class PurchaseUnMatchCodeRequest {
    suspend fun invoke(): HttpData<List<String>> =
        RetrofitUtil.getSuspendService(CommonStockApi::class.java)
            .getPurchaseInStockUnMatchCode()
}
