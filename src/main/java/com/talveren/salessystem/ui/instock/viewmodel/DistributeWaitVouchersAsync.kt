/*
 * Starts the voucher request in the receiver scope and returns a Deferred; any error the request
 * throws is rethrown when it is awaited.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.retrofit.RetrofitUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// 异步拉取待分货入库单
fun CoroutineScope.distributeWaitVouchersAsync() = async {
    RetrofitUtil.getSuspendService(CommonStockApi::class.java).getDistributeWaitInVouchers()
}
