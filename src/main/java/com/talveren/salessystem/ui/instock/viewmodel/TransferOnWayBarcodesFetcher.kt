/*
 * Requests the transfer in-transit barcode list by calling the service with no arguments and
 * returns the raw HttpData. The scope parameter is unused, so the request runs in the caller's
 * coroutine.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil
import kotlinx.coroutines.CoroutineScope

/**
 * 请求调拨在途条码，参数均使用接口默认值
 */
class TransferOnWayBarcodesFetcher {
    suspend operator fun invoke(@Suppress("UNUSED_PARAMETER") scope: CoroutineScope): HttpData<List<String>> {
        val apiService = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
        return apiService.getTransferOnWayBarcodes()
    }
}
