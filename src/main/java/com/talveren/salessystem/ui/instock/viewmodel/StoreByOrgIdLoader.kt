/*
 * Requests the store list for the organisation. On success it posts the response data, and on
 * failure it posts the response code and message. Unlike the voucher loader, null data is passed
 * through unchanged.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

// 按组织拉取仓库列表，并把结果回传到 LiveData
suspend fun storeByOrgIdLoader(resultLiveData: MutableLiveData<UIResult<List<LightStore>>>) {
    val mainApi = RetrofitUtil.getSuspendService(MainApi::class.java)
    val response = mainApi.getStoreListByOrgId()
    if (response.isRequestSucceed()) {
        resultLiveData.postValue(UIResult.success(response.data))
    } else {
        resultLiveData.postValue(UIResult.failed(response.code, response.message))
    }
}
