/*
 * Calls the suspending MainApi dealer-config endpoint and returns its HttpData, or null if the
 * call throws.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.DealerConfig
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RetrofitUtil

class DealerConfigFetchCoroutine {
    suspend operator fun invoke(): HttpData<DealerConfig>? {
        // This stays null unless the request returns, so callers must treat null as failure.
        var dealerConfig: HttpData<DealerConfig>? = null
        try {
            dealerConfig = RetrofitUtil.getSuspendService(MainApi::class.java).getDealerConfig()
        } catch (e: Exception) {
            // The exception is passed to NetExceptionFilter and is not rethrown, so control falls
            // through to return null.
            NetExceptionFilter.onFilter(e, true)
        }
        return dealerConfig
    }
}
