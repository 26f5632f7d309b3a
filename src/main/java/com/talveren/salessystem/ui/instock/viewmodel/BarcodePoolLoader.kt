/*
 * Fetches the barcode pool through the injected API; success is not checked here.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData

class BarcodePoolLoader(private val api: CommonStockApi) {
    suspend fun load(): HttpData<List<String>> {
        return api.getBarcodePool()
    }
}
