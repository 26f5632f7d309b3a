/*
 * Starts, in the receiving scope, an async request for the sales fifty-day out codes and returns
 * the Deferred HttpData unchecked, so whoever awaits it must test success.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

fun CoroutineScope.SalesFiftyDayCodeCoroutine(): Deferred<HttpData<List<String>>> {
    return async {
        // The service is built inside async, so it is created when the coroutine runs, not when
        // this function is called.
        val api = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
        api.getSalesFiftyDayOutCode()
    }
}
