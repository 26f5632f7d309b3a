/*
 * Fetches OrgInfo with FranchiseApi's getOrgInfo through the shared RetrofitUtil service,
 * returning null after a caught Exception is passed to NetExceptionFilter.
 */
package com.talveren.salessystem.ui.main

import com.talveren.salessystem.bean.OrgInfo
import com.talveren.salessystem.bean.api.FranchiseApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.model.NetExceptionFilter
import com.evralio.library_base.http.retrofit.RetrofitUtil

suspend fun ShopInfoAwait(): HttpData<OrgInfo>? {
    try {
        return RetrofitUtil.getSuspendService(FranchiseApi::class.java).getOrgInfo()
    } catch (e: Exception) {
        NetExceptionFilter.onFilter(e, true)
    }
    return null
}
