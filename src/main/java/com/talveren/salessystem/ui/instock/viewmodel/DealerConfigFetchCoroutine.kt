/*
 * Fetches the dealer configuration through a suspend MainApi service and returns the raw HttpData
 * response as is, without checking whether the request succeeded.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.DealerConfig
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun DealerConfigFetchCoroutine(): HttpData<DealerConfig> {
    val api = RetrofitUtil.getSuspendService(MainApi::class.java)
    return api.getDealerConfig()
}
