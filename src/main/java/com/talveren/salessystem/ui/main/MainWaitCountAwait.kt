/*
 * Requests the main wait-list count from MainApi through the shared RetrofitUtil service instead
 * of a view model repository, so callers need no MainViewModel instance.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.MainWaitCount
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun MainWaitCountAwait(): HttpData<MainWaitCount>? {
    try {
        return RetrofitUtil.getSuspendService(MainApi::class.java).getMainWaitListCount()
    } catch (e: Exception) {
        NetExceptionFilter.onFilter(e, true)
    }

    return null
}
