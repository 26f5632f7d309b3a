/*
 * Declares a Retrofit suspend call that posts an ExchangeConfirmBody to the invoicing service's
 * sell-exchange create endpoint and returns a string payload. Defaults supply the path prefix from
 * ApiConfig.invoicingPath and the menuPath header from a formatted string resource, so callers
 * normally pass only the body.
 */
package com.talveren.salessystem.bean.api

import com.talveren.salessystem.R
import com.talveren.salessystem.base.GreeApplication
import com.talveren.salessystem.bean.exchange.confirm.ExchangeConfirmBody
import com.talveren.salessystem.utils.CodeFormatter
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The prefix is inserted unencoded and joined to the route with no separator, so it must carry its
 * own trailing slash.
 */
interface ExchangeApi {
    /**
     * 换货
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}sell-exchange/v1/create")
    suspend fun confirmExchange(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Header("menuPath") menuPath: String? = CodeFormatter.formatPath(GreeApplication.getStringById(R.string.operate_path_exchange)),
        @Body body: ExchangeConfirmBody,
    ): HttpData<String>

}
