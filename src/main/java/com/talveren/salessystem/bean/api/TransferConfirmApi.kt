/*
 * Declares Retrofit suspend calls for transfer (requisition) orders under the invoicing path
 * prefix. getDetail loads an order by code or id, and both confirm calls post the same body with
 * an optional menuPath header.
 */
package com.talveren.salessystem.bean.api

import com.talveren.salessystem.bean.TransferConfirmBody
import com.talveren.salessystem.bean.TransferOrderDetail
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * In confirmScan, stockType is pasted unescaped between "requisitionSweepCode" and "bound" with no
 * separator. For example, "Out" yields requisitionSweepCodeOutbound.
 */
interface TransferConfirmApi {
    /**
     * A null code or id is left out of the query string.
     */
    @Headers("urlname:gree")
    @GET("{sales_path}requisition/requisitionOrderDetail")
    suspend fun getDetail(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("code") code: String?,
        @Query("id") id: String?,
    ): HttpData<TransferOrderDetail>?

    @Headers("urlname:gree")
    @POST("{sales_path}requisition/requisitionConfirm")
    suspend fun confirm(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Body data: TransferConfirmBody,
        @Header("menuPath") menuPath: String? = null,
    ): HttpData<String>?

    @Headers("urlname:gree")
    @POST("{sales_path}requisition/requisitionSweepCode{stockType}bound")
    suspend fun confirmScan(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Path("stockType", encoded = true) stockType: String,
        @Body data: TransferConfirmBody,
        @Header("menuPath") menuPath: String? = null,
    ): HttpData<String>?
}
