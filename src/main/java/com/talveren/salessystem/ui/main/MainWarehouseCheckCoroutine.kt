/*
 * Asks MainApi whether a master store is enabled, then posts the Boolean as a UIResult success or
 * posts a failure with the server code and message.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

class MainWarehouseCheckCoroutine(private val liveData: MutableLiveData<UIResult<Boolean>>) {
    suspend operator fun invoke() {
        val response: HttpData<Boolean>? = RetrofitUtil.getSuspendService(MainApi::class.java).haveEnableMasterStore()
        // Success needs a response, isRequestSucceed and non-null data, so a succeeded response
        // whose data is null still goes to failure.
        if (null != response && response.isRequestSucceed && null != response.data) {
            liveData.postValue(UIResult.success(response.data))
        } else {
            // With a null response the code is null and the message empty, while exceptions from
            // the call itself are not caught here and reach the caller.
            liveData.postValue(UIResult.failed(response?.code, response?.message?:""))
        }
    }
}
