/*
 * Declares one Retrofit suspend call that posts an IxbezoConfirmBody to the invoicing service's
 * defective-product create endpoint and returns a string payload.
 */
package com.talveren.salessystem.bean.api

import com.talveren.salessystem.bean.ixbezo.IxbezoConfirmBody
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface IxbezoApi {
    /**
     * menuPath defaults to null, and Retrofit leaves out a header whose value is null, so the
     * request omits it unless the caller supplies one.
     */
    @Headers("urlname:gree")
    @POST("{sales_path}defective-product/v1/create")
    suspend fun confirm(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Header("menuPath") menuPath: String? = null,
        @Body body: IxbezoConfirmBody,
    ): HttpData<String>

}
