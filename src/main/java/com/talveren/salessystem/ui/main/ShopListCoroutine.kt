/*
 * Fetches the shop location list from the main API and posts it to the given LiveData as a success
 * or failure UIResult.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ShopLoactionList
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal suspend fun shopListCoroutine(liveData: MutableLiveData<UIResult<ShopLoactionList>>) {
    val data = RetrofitUtil.getSuspendService(MainApi::class.java).getShopList()
    // The non-null payload is posted only if isRequestSucceed holds. Unlike the warn fetches, a
    // failure here passes only the message, with no response code, and an empty message when the
    // response is null.
    data?.data?.takeIf { data.isRequestSucceed() }?.also {
        liveData.postValue(UIResult.success(it))
    } ?: liveData.postValue(UIResult.failed(data?.message ?: ""))
}
