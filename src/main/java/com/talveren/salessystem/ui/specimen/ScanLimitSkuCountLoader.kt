/*
 * Fetches the specimen stock counts for one org in a single suspend call.
 */
package com.talveren.salessystem.ui.specimen

import com.talveren.salessystem.bean.api.SoldaNoApi
import com.talveren.salessystem.bean.specimen.SpecimenStock
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil

/**
 * 加载限制 SKU 可用数量。
 *
 * @param orgId 部门编码，原样传给 [SoldaNoApi.getSpecimenableCount]。
 */
internal suspend fun loadScanLimitSkuCount(orgId: String): HttpData<List<SpecimenStock>> {
    val service = RetrofitUtil.getSuspendService(SoldaNoApi::class.java)
    // The org code is sent as the status argument. A null response throws NullPointerException
    // here instead of being returned.
    return service.getSpecimenableCount(status = orgId)!!
}
