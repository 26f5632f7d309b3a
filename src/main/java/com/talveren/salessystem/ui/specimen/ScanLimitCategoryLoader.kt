/*
 * Fetches the controlled product categories in one suspend call and returns the service's HttpData
 * unchanged. Errors thrown by the call propagate to the caller.
 */
package com.talveren.salessystem.ui.specimen

import com.talveren.salessystem.bean.api.CommonStockApi
import com.talveren.salessystem.bean.instock.ProductCategory
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

/**
 * 加载限制品类列表。
 */
internal suspend fun loadScanLimitCategories(): HttpData<List<ProductCategory>> {
    val service = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
    return service.getBarcodeCtrlProdCategory()
}
