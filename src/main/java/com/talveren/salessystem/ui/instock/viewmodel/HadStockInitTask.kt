/*
 * Asks the stock API whether the organisation stored in AppStorage has been initialised and posts
 * the answer to resultLive. A succeeded response posts its data as success, and any other response
 * posts the server's code and message as a failure.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import app.kv.AppStorage
import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class HadStockInitTask(private val resultLive: MutableLiveData<UIResult<Boolean>>) {
    suspend fun load() {
        val service = RetrofitUtil.getSuspendService(CommonStockApi::class.java)
        val orgId = AppStorage.getOrgId()
        // Suspends until the response arrives. An exception thrown here leaves load without
        // posting anything.
        val hadInit = service.hadInit(orgId = orgId)
        if (hadInit.isRequestSucceed) {
            resultLive.postValue(UIResult.success(hadInit.data))
        } else {
            resultLive.postValue(
                UIResult.failed(
                    hadInit.code,
                    hadInit.message
                )
            )
        }
    }
}
