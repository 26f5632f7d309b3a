/*
 * Requests the shop auth status through the MainViewModel repository; unlike the other calls, a
 * failure is also reported to the LiveData the caller supplies.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.ShopAuthStatusData
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.model.UIResult

suspend fun MainViewModel.ShopAuthStatusAwait(
    resultLiveData: MutableLiveData<UIResult<Int>>
): HttpData<ShopAuthStatusData>? {
    // postValue in the catch block may run off the main thread, and observers receive the failure
    // later, possibly after this function has already returned null.
    try {
        return repository.getSuspendRetrofitService(MainApi::class.java).getShopAuthStatus()
    } catch (e: Exception) {
        NetExceptionFilter.onFilter(e, true)
        // Report the failure to the caller's result stream
        resultLiveData.postValue(UIResult.failed(e.message ?: ""))
    }
    return null
}
