/*
 * Fetches the dealer configuration through RetrofitUtil directly rather than a view model
 * repository, so it can run outside MainViewModel.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.DealerConfig
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun dealerConfigFetch(): HttpData<DealerConfig>? {
    return try {
        RetrofitUtil.getSuspendService(MainApi::class.java)
            .getDealerConfig()
    } catch (e: Exception) {
        // Errors are filtered, then reported as null.
        NetExceptionFilter.onFilter(e, true)
        null
    }
}
