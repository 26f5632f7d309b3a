/*
 * Starts the main-warehouse check as a child coroutine of the receiver scope and returns its
 * Deferred at once.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RetrofitUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

suspend fun CoroutineScope.haveEnableMainWarehouseAsync(): Deferred<HttpData<Boolean>?> {
    // Awaiting the Deferred gives the response, or null on failure, so the caller can run other
    // requests alongside it.
    return async {
        try {
            RetrofitUtil.getSuspendService(MainApi::class.java)
                .haveEnableMasterStore()
        } catch (e: Exception) {
            NetExceptionFilter.onFilter(e, true)
            null
        }
    }
}
