/*
 * Fetches stores filtered by the given isEnable value and returns the raw HttpData. It returns
 * null instead of throwing when the call raises an exception.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RetrofitUtil

class StoreListRequest(private val isEnable: String) {
    suspend operator fun invoke(): HttpData<List<LightStore>>? {
        try {
            // the first two parameters keep their defaults
            return RetrofitUtil.getSuspendService(MainApi::class.java)
                .getStoreListByOrgId(isEnable = isEnable)
        } catch (exception: Exception) {
            // The exception goes through the shared network filter before null is returned.
            // Callers must therefore treat null as a failed request.
            NetExceptionFilter.onFilter(exception, true)
            return null
        }
    }
}
