/*
 * Starts the store-list request in the receiver scope. The explicit type argument fixes the
 * Deferred's result as HttpData<List<LightStore>>, and any request error is rethrown on await.
 */
package com.talveren.salessystem.ui.instock.viewmodel

import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.api.MainApi
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

// 异步拉取仓库列表
fun CoroutineScope.storeListAsync() = async<HttpData<List<LightStore>>> {
    RetrofitUtil.getSuspendService(MainApi::class.java).getStoreListByOrgId()
}
