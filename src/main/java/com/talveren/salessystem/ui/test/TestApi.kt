/*
 * Declares one suspending Retrofit GET that fetches a list of strings for a store-house id. The
 * path prefix is inserted unencoded, so slashes stay intact, and it defaults to
 * ApiConfig.salesPath.
 */
package com.talveren.salessystem.ui.test

import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface TestApi {
    @Headers("urlname:gree")
    @GET("{sales_path}inventoryReceipt/getUserByBarcodes")
    suspend fun getBarcodesByStore(
        @Path(value = "sales_path", encoded = true) sales_path: String = ApiConfig.salesPath,
        @Query("storeHouseId") storeHouseId: String
    ): Response<List<String>>
}
