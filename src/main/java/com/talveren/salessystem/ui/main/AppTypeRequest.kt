/*
 * Requests the organisation's shop type and posts it to the given LiveData as a Boolean success,
 * or as a failure carrying the server message.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun getAppType(liveData: MutableLiveData<UIResult<Boolean>>) {
    val data = RetrofitUtil.getSuspendService(MainApi::class.java).getOrgShopType()
    val shopType = data.data
    // Success needs both a succeeded request and a non-null value, so a succeeded response with
    // null data is posted as a failure.
    if (data.isRequestSucceed && shopType != null) {
        liveData.postValue(UIResult.success(shopType))
    } else {
        liveData.postValue(UIResult.failed(data.message))
    }
}
