/*
 * Asks the main API whether the system is updating and posts a Boolean UIResult to the given
 * LiveData.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal suspend fun systemUpdatingCoroutine(liveData: MutableLiveData<UIResult<Boolean>>) {
    val data = RetrofitUtil.getSuspendService(MainApi::class.java).isSystemUpdating()
    // Success is posted, always as false, only when the request succeeded and the payload is null.
    // Any non-null payload, even on a successful request, posts failure with the response message.
    if (data.isRequestSucceed() && data.data == null) {
        liveData.postValue(UIResult.success(false))
    } else {
        liveData.postValue(UIResult.failed(data.message))
    }
}
