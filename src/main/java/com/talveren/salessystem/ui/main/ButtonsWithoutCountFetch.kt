/*
 * Same flow as the counted variant, but it calls the endpoint without counts. Failures are
 * reported through NetExceptionFilter and come back as null.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.ButtonsSortWithCount
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter

suspend fun MainViewModel.buttonsWithoutCountFetch(): HttpData<ButtonsSortWithCount>? {
    return try {
        repository.getSuspendRetrofitService(MainApi::class.java)
            .getFrontPreferencesWithoutCount()
    } catch (e: Exception) {
        // Callers only see null, so the exception is not rethrown.
        NetExceptionFilter.onFilter(e, true)
        null
    }
}
