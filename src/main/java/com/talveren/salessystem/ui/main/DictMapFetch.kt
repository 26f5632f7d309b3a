/*
 * Loads the dictionary map only when AppStorage holds no contract companies. Otherwise it returns
 * null without making a request.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.bean.DictMap
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RetrofitUtil
import app.kv.AppStorage

suspend fun dictMapFetch(): HttpData<DictMap>? {
    return try {
        // A null or empty company list triggers the request.
        if (AppStorage.getContractCompanies().isNullOrEmpty()) {
            RetrofitUtil.getSuspendService(MainApi::class.java)
                .getDictMap()
        } else null
    } catch (e: Exception) {
        NetExceptionFilter.onFilter(e, true)
        null
    }
}
