/*
 * Requests the front preference buttons with counts through the view model's repository. Any
 * exception is passed to NetExceptionFilter and turned into a null result.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.ButtonsSortWithCount
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter

suspend fun MainViewModel.buttonsWithCountFetch(): HttpData<ButtonsSortWithCount>? {
    return try {
        repository.getSuspendRetrofitService(MainApi::class.java)
            .getFrontPreferencesWithCount()
    } catch (e: Exception) {
        // A null return means the request failed, not that the buttons are empty.
        NetExceptionFilter.onFilter(e, true)
        null
    }
}
