/*
 * Fetches the barcode pool in one of two ways. For type-130 storage it makes a single call.
 * Otherwise it makes two calls in order, and the business org id from the first call feeds the
 * second.
 */
package com.talveren.salessystem.ui.specimen

import app.kv.AppStorage
import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

/**
 * 加载条码池列表。
 *
 * - [AppStorage.isType130] 为真时：直接请求 getBarcodePool
 * - 否则：先通过 getBusinessOrgId 拿到营业部 id，失败时返回其失败信息，
 *   成功后再以该 id 请求 getBarcodePool
 */
internal suspend fun loadScanLimitBarcodePool(): HttpData<List<String>> {
    if (AppStorage.isType130()) {
        val service = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
        return service.getBarcodePool()
    }

    val orgService = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
    val orgIdResult = orgService.getBusinessOrgId()
    if (!orgIdResult.isRequestSucceed) {
        // Only the message is carried over, and the first response's other fields are dropped.
        return HttpData.failed(orgIdResult.message)
    }

    val service = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
    // data is turned into text by string interpolation, so a null id is sent as the string "null".
    return service.getBarcodePool(orgId = "${orgIdResult.data}")
}
