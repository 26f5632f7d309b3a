/*
 * Calls getSalesFiftyDayOutCode on the CommonStockApi suspend service from RetrofitUtil with
 * default arguments and returns its HttpData of strings untouched.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

/**
 * 以默认参数请求 getSalesFiftyDayOutCode。
 */
internal object SalesFiftyDayCodeFetcher {
    suspend fun fetch(): HttpData<List<String>> =
        RetrofitUtil.getSuspendService(CommonStockApi::class.java).getSalesFiftyDayOutCode()
}
