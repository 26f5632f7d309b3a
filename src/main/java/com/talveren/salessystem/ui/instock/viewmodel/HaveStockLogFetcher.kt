/*
 * Calls CommonStockApi.haveStockLog for the store given at construction and posts the outcome to a
 * Boolean result LiveData. fetch suspends, so it must run inside a coroutine.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal class HaveStockLogFetcher(
    private val storeId: String,
    private val resultLive: MutableLiveData<UIResult<Boolean>>
) {

    suspend fun fetch() {
        val httpData = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
            .haveStockLog(storeId = storeId)
        // A succeeded response posts its data unchanged. Any other response posts its code and
        // message as a failure. Exceptions thrown by the request are not caught here and reach the
        // caller.
        when {
            httpData.isRequestSucceed -> {
                resultLive.postValue(
                    UIResult.success(
                        httpData.data
                    )
                )
            }
            else -> {
                resultLive.postValue(UIResult.failed(httpData.code, httpData.message))
            }
        }
    }

}
