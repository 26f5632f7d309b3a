/*
 * Calls isInOrderWarnRange on MainApi through the MainViewModel repository; any thrown Exception
 * goes to NetExceptionFilter and the function returns null.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter

suspend fun MainViewModel.IsOpenInstallNoOutLimitAwait(): HttpData<Boolean>? {
    try {
        return repository.getSuspendRetrofitService(MainApi::class.java).isInOrderWarnRange()
    } catch (e: Exception) {
        NetExceptionFilter.onFilter(e, true)
    }
    return null
}
