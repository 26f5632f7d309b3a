package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.receiptorder.OrderDetailWithCode
import com.evralio.library_base.http.model.HttpData

/**
 * Loads the codes for the current order, using the order id read at call time.
 */
class OutPurchaseOrderCodeLoader(
    private val api: CommonStockApi,
    // Read when the request runs, not when the loader is created
    private val orderDetailWithCode: () -> OrderDetailWithCode
) {
    suspend fun load(): HttpData<List<String>> {
        // Each call to load reads the supplier again, so a changed order detail is picked up.
        return api.getOutPurchaseOrderCode(
            id = orderDetailWithCode().orderDetail.id
        )
    }
}
