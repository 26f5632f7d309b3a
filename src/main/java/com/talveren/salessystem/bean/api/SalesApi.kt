/*
 * Declares one paged Retrofit call, under the marketing path prefix, for orders that are installed
 * but not yet delivered.
 */
package com.talveren.salessystem.bean.api

import com.talveren.salessystem.bean.CommonSalesOrder
import com.evralio.library_base.http.model.HttpListData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface SalesApi {
    /**
     * With no arguments it asks for page 1 with 10 items, and a null menuPath leaves that header
     * out.
     */
    @Headers("urlname:gree")
    @GET("{sales_path}v1/order/installed-and-not-delivery-orders")
    suspend fun getInstallNoOutOrders(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.marketingPath,
        @Header("menuPath") menuPath: String? = null,
        @Query("currentPage") currentPage: Int = 1,
        @Query("pageSize") pageSize: Int= 10,
    ): HttpListData<CommonSalesOrder>?
}
