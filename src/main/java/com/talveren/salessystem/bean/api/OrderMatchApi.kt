/*
 * Declares Retrofit suspend calls against the invoicing service for receipt matching and barcode
 * lookups. matchOrder and batchConfirmStock share the receipt/{strategyType} route, with
 * strategyType defaulting to "enter", so the same pair of calls can serve other strategies by
 * passing a different segment. The barcode calls each return a flat string list, filtered either
 * by a store-house id the caller must supply or by the organisation id from AppStorage.
 */
package com.talveren.salessystem.bean.api

import app.kv.AppStorage
import com.talveren.salessystem.bean.ordermatch.InStockBatchConfirmRequest
import com.talveren.salessystem.bean.ordermatch.MatchOrderRequestData
import com.talveren.salessystem.bean.ordermatch.MatchOrderResult
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface OrderMatchApi {
    /**
     * With the defaults the route resolves to the invoicing prefix followed by
     * "receipt/enter/autoMatching"; because strategyType is encoded, a value containing a slash
     * would add path segments.
     */
    @Headers("urlname:gree")
    @POST("{sales_path}receipt/{strategyType}/autoMatching") //enter 入库
    suspend fun matchOrder(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Path(encoded = true, value = "strategyType") strategyType: String = "enter",
        @Body data: MatchOrderRequestData,
    ): HttpData<MatchOrderResult>

    /**
     * Unlike matchOrder, menuPath has no default and must be passed explicitly, though null is
     * allowed and then drops the header; this call also sends a customTimeOut header.
     */
    @Headers("urlname:gree", "customTimeOut:60000")
    @POST("{sales_path}receipt/{strategyType}/confirmList")
    suspend fun batchConfirmStock(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Path(encoded = true, value = "strategyType") strategyType: String = "enter",
        @Header("menuPath") menuPath: String?,
        @Body data: InStockBatchConfirmRequest,
    ): HttpData<String>

    /**
     * storeHouseId has no default here, so every caller must name the store house; the response is
     * a list of barcode strings from listPartBarcode.
     */
    @GET("{sales_path}productScan/listPartBarcode")
    @Headers("urlname:gree")
    suspend fun getOutBarcodesByStore(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Query("storeHouseId") storeHouseId: String,
    ): HttpData<List<String>>

    /**
     * Same inputs and result shape as getOutBarcodesByStore, but served by the
     * getBarcodeListByStoreHouseId endpoint.
     */
    @GET("{sales_path}productScan/getBarcodeListByStoreHouseId")
    @Headers("urlname:gree")
    suspend fun getInBarcodesByStore(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Query("storeHouseId") storeHouseId: String,
    ): HttpData<List<String>>

    //获取绑定过采购出库物流码的条形码列表
    @GET("{sales_path}productScan/oms/return/barcode/list/all")
    @Headers("urlname:gree")
    suspend fun getPurchaseOutStockCodeByOrgId(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId") orgId: String = AppStorage.getOrgId(),
    ): HttpData<List<String>>
}
