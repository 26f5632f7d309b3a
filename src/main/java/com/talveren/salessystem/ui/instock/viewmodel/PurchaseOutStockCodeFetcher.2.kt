package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.OrderMatchApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

/**
 * Returns the raw response; success and failure checks are left to the caller.
 */
internal class PurchaseOutStockCodeFetcher{

    suspend fun fetch(): HttpData<List<String>> =
        RetrofitUtil
            .getSuspendService(OrderMatchApi::class.java)
            .getPurchaseOutStockCodeByOrgId()
}
