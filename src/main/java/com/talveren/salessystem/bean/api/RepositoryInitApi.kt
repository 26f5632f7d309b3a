/*
 * Declares Retrofit suspend calls for stock initialisation: one reads the initialisation barcode
 * data for a store house, the other posts a paged query for initialisation receipt records. Both
 * default to the invoicing prefix from ApiConfig.
 */
package com.talveren.salessystem.bean.api

import com.talveren.salessystem.bean.StockInitScanInfo
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import okhttp3.RequestBody

interface RepositoryInitApi {
    /**
     * storeHouseId is marked encoded, so Retrofit appends it to the query string as given and the
     * caller is responsible for any escaping it needs.
     */
    @GET("{sales_path}productScan/getInventoryInitializationBarcodeList")
    @Headers("urlname:gree")
    suspend fun getInitInfo(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Query(encoded = true, value = "storeHouseId") storeHouseId: String,
    ): HttpData<StockInitScanInfo>

    /**
     * The body is a raw okhttp RequestBody, so the caller builds the paging payload itself; the
     * result is a ListBean of StockBean nested in HttpStockDataNewService.
     */
    @POST("{sales_path}receipt/initialization/page")
    @Headers("urlname:gree")
    suspend fun getReposInitLogList(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Body body: RequestBody,
    ): HttpData<HttpStockDataNewService.ListBean<StockBean>>
}
