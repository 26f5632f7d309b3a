/*
 * Requests the business management URL and posts it to the LiveData as a success, or posts the
 * server's code and message on failure.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun getBusinessManagementUrl(resultLiveData: MutableLiveData<UIResult<String>>) {
    val data = RetrofitUtil.getSuspendService(MainApi::class.java).getBusinessManagementUrl()
    // No null check is made on data.data here, unlike the shop-type request.
    if (data.isRequestSucceed) {
        resultLiveData.postValue(UIResult.success(data.data))
    } else {
        resultLiveData.postValue(UIResult.failed(data.code, data.message))
    }
}
