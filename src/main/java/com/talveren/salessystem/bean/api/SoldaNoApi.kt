/*
 * Declares Retrofit suspend calls for specimen stock, all under the invoicing path prefix. Three
 * GETs read the barcode list or the per-shop available counts. Three POSTs submit a specimen
 * in/out movement, a quick stock-in, or a quick stock-in recommit. getProductInStore and
 * getSpecimenCodes call the same URL: the first sends no query, and the second adds status "1" and
 * an orgId. The orgId defaults are read from AppStorage each time a call omits them.
 */
package com.talveren.salessystem.bean.api

import app.kv.AppStorage
import com.talveren.salessystem.bean.specimen.SpecimenConfirmBody
import com.talveren.salessystem.bean.specimen.SpecimenQuickInConfirmBody
import com.talveren.salessystem.bean.specimen.SpecimenQuickInReConfirmBody
import com.talveren.salessystem.bean.specimen.SpecimenStock
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Every query here is marked encoded, so its value goes into the URL without escaping. In
 * getSpecimenableCount, the argument named status fills the orgId query. In the three POSTs, the
 * argument named sales_path fills the {receipt} placeholder, and each of them returns an untyped
 * HttpData payload.
 */
interface SoldaNoApi {
    /**
     * 获取已绑定sku列表
     */
    @Headers("urlname:gree")
    @GET("{sales_path}modelProduct/modelProduct/scan/code/getAllBarcodes")
    suspend fun getProductInStore(
        @Path("sales_path", encoded = true)
        sales_path: String = ApiConfig.invoicingPath,
    ): HttpData<List<String>>?

    /**
     * 可用样机库存
     */
    @Headers("urlname:gree")
    @GET("{sales_path}modelProduct/modelProduct/manual/loadingSamples/getShopSkuNum")
    suspend fun getSpecimenableCount(
        @Path("sales_path", encoded = true)
        sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId", encoded = true)
        status: String = AppStorage.getOrgId(),
    ): HttpData<List<SpecimenStock>>?

    /**
     * 获取正在出/入库商品列表
     */
    @Headers("urlname:gree")
    @GET("{sales_path}modelProduct/modelProduct/scan/code/getAllBarcodes")
    suspend fun getSpecimenCodes(
        @Path("sales_path", encoded = true)
        sales_path: String = ApiConfig.invoicingPath,
        @Query("status", encoded = true)
        status: String = "1",
        @Query("orgId", encoded = true)
        orgId: String? = AppStorage.getOrgId(),
    ): HttpData<List<String>>?

    /**
     * 样机出入库提交
     */
    @Headers("urlname:gree")
    @POST("{receipt}modelProduct/modelProduct/manual/loadingSamples")
    suspend fun inOutSpecimenConfirm(
        @Path("receipt", encoded = true)
        sales_path: String = ApiConfig.invoicingPath,
        @Body body: SpecimenConfirmBody,
    ): HttpData<Any>?

    /**
     * 样机快速入库提交
     */
    @Headers("urlname:gree")
    @POST("{receipt}modelProduct/quickLoad/submit")
    suspend fun quickInSpecimenConfirm(
        @Path("receipt", encoded = true)
        sales_path: String = ApiConfig.invoicingPath,
        @Body body: SpecimenQuickInConfirmBody,
    ): HttpData<Any>?

    /**
     * 样机快速入库重新提交
     */
    @Headers("urlname:gree")
    @POST("{receipt}modelProduct/quickLoad/auditReCommit")
    suspend fun quickInSpecimenReConfirm(
        @Path("receipt", encoded = true)
        sales_path: String = ApiConfig.invoicingPath,
        @Body body: SpecimenQuickInReConfirmBody,
    ): HttpData<Any>?
}
