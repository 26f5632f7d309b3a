/*
 * Calls judgePhone on MainApi through the MainViewModel repository and returns its
 * HttpData<Boolean> unchanged.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter

suspend fun MainViewModel.JudgePhoneAwait(): HttpData<Boolean>? {
    try {
        return repository.getSuspendRetrofitService(MainApi::class.java).judgePhone()
    } catch (e: Exception) {
        NetExceptionFilter.onFilter(e, true)
    }
    // Reached only after an Exception is caught, so null means the request failed.
    return null
}
