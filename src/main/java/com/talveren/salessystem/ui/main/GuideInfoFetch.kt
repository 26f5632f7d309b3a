/*
 * Calls getGuideStoreAndInit through the view model's repository and returns its integer payload.
 * Any exception becomes null after NetExceptionFilter sees it.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter

suspend fun MainViewModel.guideInfoFetch(): HttpData<Int>? {
    return try {
        repository.getSuspendRetrofitService(MainApi::class.java)
            .getGuideStoreAndInit()
    } catch (e: Exception) {
        NetExceptionFilter.onFilter(e, true)
        null
    }
}
