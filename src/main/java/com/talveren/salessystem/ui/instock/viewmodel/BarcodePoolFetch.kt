/*
 * Fetches the barcode pool through the CommonStockApi suspend service; loadExchangeBarcodePool
 * calls it only when AppStorage.isControlBarcode() is true.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

/** 获取条码池。 */
suspend fun fetchBarcodePool(): HttpData<List<String>> {
    val api = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
    return api.getBarcodePool()
}
