/*
 * Calls the suspend Retrofit order-match service for the purchase out-stock code list. It returns
 * the raw HttpData unchecked and leaves success checks to the caller.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.OrderMatchApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

class PurchaseOutStockCodeFetcher {
    suspend fun fetch() : HttpData<List<String>> {
        val service = RetrofitUtil.getSuspendService(OrderMatchApi::class.java)
        return service.getPurchaseOutStockCodeByOrgId()
    }
}
