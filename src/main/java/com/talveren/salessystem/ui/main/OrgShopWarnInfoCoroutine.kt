/*
 * Fetches order warning info for one organisation's shops by orgId and posts it to the given
 * LiveData as a success or failure UIResult.
 */
package com.talveren.salessystem.ui.main

import androidx.lifecycle.MutableLiveData
import com.talveren.salessystem.bean.api.MainApi
import com.talveren.salessystem.bean.warn.OrgShopOrderWarnInfo
import com.evralio.library_base.http.model.UIResult
import com.evralio.library_base.http.retrofit.RetrofitUtil

internal suspend fun orgShopWarnInfoCoroutine(orgId: String, liveData: MutableLiveData<UIResult<OrgShopOrderWarnInfo>>) {
    val data = RetrofitUtil.getSuspendService(MainApi::class.java).getOrgShopOrderWarnInfo(orgId = orgId)
    // The payload is used only when it is non-null and isRequestSucceed holds. A null response, a
    // failed request or a missing payload all post failure with the code and message, using an
    // empty message when none is given.
    data?.data?.takeIf { data.isRequestSucceed() }?.also {
        liveData.postValue(UIResult.success(it))
    } ?: liveData.postValue(UIResult.failed(data?.code, data?.message ?: ""))
}
