/*
 * Requests order codes with status "0" for the current order detail, returning the API's HttpData
 * envelope to the caller.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.evralio.library_base.http.model.HttpData

class UnMatchCodeListLoader(
    private val api: CommonStockApi,
    // Read when the request runs, not when the loader is created
    private val orderDetailWithCode: () -> OrderDetailWithCode
) {
    /**
     * Each load sends a new request; nothing is cached between calls.
     */
    suspend fun load(): HttpData<List<String>> {
        return api.getOrderCode(
            status = "0",
            id = orderDetailWithCode().orderDetail.id
        )
    }
}
