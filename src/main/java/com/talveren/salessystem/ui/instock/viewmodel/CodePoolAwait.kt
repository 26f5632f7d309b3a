/*
 * Fetches the up-shelf product code list for one store house as a Deferred, without suspending the
 * caller.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.api.CommonStockApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async

//异步请求货品码池
fun CoroutineScope.codePoolAwait(storeId: String): Deferred<HttpData<List<String>>> {
    // async starts the request at once in the receiver scope, and the caller gets the response by
    // awaiting it.
    return async {
        val repository =
            RetrofitUtil.getSuspendService(CommonStockApi::class.java)
        repository.getUpShelfProductList(storeHouseId = storeId)
    }
}
