/*
 * Fetches the store list through the MainApi suspend service and posts it to the LiveData, either
 * as success data or as a failure.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal class StoreListByOrgIdFetcher(private val resultLiveData: MutableLiveData<UIResult<List<LightStore>>>) {

    suspend operator fun invoke() {

        val suspendService =
            RetrofitUtil.getSuspendService(MainApi::class.java)

        val httpData = suspendService.getStoreListByOrgId()

        if (httpData.isRequestSucceed) {
            resultLiveData.postValue(UIResult.success(httpData.data))
        } else {
            // The server's code and message are passed on so that observers see why the request
            // was rejected.
            resultLiveData.postValue(UIResult.failed(httpData.code, httpData.message))
        }
    }
}
