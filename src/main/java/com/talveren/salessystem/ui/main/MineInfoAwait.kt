/*
 * Loads the user info bean with MainApi's getMineInfo through RetrofitUtil; as a top-level
 * function it needs no view model.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.api.HomeUserInfoApi
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun MineInfoAwait(): HttpData<HomeUserInfoApi.Bean>? {
    try {
        return RetrofitUtil.getSuspendService(MainApi::class.java).getMineInfo()
    } catch (e: Exception) {
        NetExceptionFilter.onFilter(e, true)
    }
    // Null means an Exception was caught and already passed to NetExceptionFilter with true.
    return null
}
