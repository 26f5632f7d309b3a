/*
 * Declares one Retrofit suspend call that pages through customers available for refund receipts on
 * the invoicing service.
 */
package com.talveren.salessystem.bean.api

import com.talveren.salessystem.bean.instock.ReturnInCustomer
import com.evralio.library_base.http.model.HttpListData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface ReturnInCustomerApi {
    /**
     * With no arguments the call requests currentPage 1 with pageSize 10, that is the first ten
     * customers; the result is an HttpListData rather than HttpData.
     */
    @GET("{sales_path}receipt/getCustomerListForRefundReceipt")
    @Headers("urlname:gree")
    suspend fun getCustomerPage(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Query("currentPage") currentPage: Int = 1,
        @Query("pageSize") pageSize: Int = 10,
    ): HttpListData<ReturnInCustomer>

}
