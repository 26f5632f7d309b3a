/*
 * Asks the main API whether an order warn range applies and posts the result to the given LiveData
 * as a success or failure UIResult.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal suspend fun isInOrderWarnRangeCoroutine(liveData: MutableLiveData<UIResult<Boolean>>) {
    val data = RetrofitUtil.getSuspendService(MainApi::class.java).isInOrderWarnRange()
    // Success needs both a non-null payload and isRequestSucceed. Any other case, including a null
    // response, posts failure with the response code and message, or an empty message.
    data?.data?.takeIf { data.isRequestSucceed() }?.also {
        liveData.postValue(UIResult.success(it))
    } ?: liveData.postValue(UIResult.failed(data?.code, data?.message ?: ""))
}
