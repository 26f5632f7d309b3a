/*
 * Builds the request body for one page of stock-initialisation records and sends it as JSON
 * through a suspend Retrofit service, returning the parsed envelope. Status is always 1, and null
 * page arguments fall back to page 1 with 20 rows.
 */
package request

import android.text.TextUtils
import com.alibaba.fastjson.JSON
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.RetrofitUtil
import com.talveren.salessystem.bean.api.HttpStockDataNewService
import com.talveren.salessystem.bean.api.RepositoryInitApi
import com.talveren.salessystem.bean.api.StockBean
import com.talveren.salessystem.bean.api.StockOrderRequestBody
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * 库存初始化记录分页（receipt/initialization/page）的协程请求
 */
class HttpCallback {

    suspend fun fetchStockPage(
        storeName: String?,
        currentPage: Int?,
        pageSize: Int?
    ): HttpData<HttpStockDataNewService.ListBean<StockBean>>? {
        val body = StockOrderRequestBody()
        // An empty name leaves the store list empty, so the request has no store filter.
        body.setStoreIdList(if (TextUtils.isEmpty(storeName)) ArrayList() else arrayListOf(storeName!!))
        body.setCurrentPage(currentPage ?: 1)
        body.setStatus(1)
        body.setPageSize(pageSize ?: 20)
        // Runs in the caller's coroutine; nothing here catches a failed call, so its exception
        // reaches the caller.
        return RetrofitUtil.getSuspendService(RepositoryInitApi::class.java)
            .getReposInitLogList(body = JSON.toJSONString(body).toRequestBody("application/json".toMediaType()))
    }
}
