/*
 * Fetches the specimen barcodes for the given org, or for the stored org when none is given.
 */
package com.talveren.salessystem.ui.specimen

import app.kv.AppStorage
import com.talveren.salessystem.bean.api.SoldaNoApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

/**
 * 加载样机条码列表。
 *
 * @param orgId 部门编码；为空时改用 [AppStorage.getOrgId]。
 */
internal suspend fun loadScanLimitSpecimenCodes(orgId: String?): HttpData<List<String>> {
    val service = RetrofitUtil.getSuspendService(SoldaNoApi::class.java)
    // Only null falls back to AppStorage.getOrgId, and an empty string is sent as it is. A null
    // response throws NullPointerException.
    return service.getSpecimenCodes(orgId = orgId ?: AppStorage.getOrgId())!!
}
