package com.talveren.salessystem.bean.api

import app.kv.AppStorage
import com.talveren.salessystem.bean.LightStore
import com.talveren.salessystem.bean.UnMatchPage
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import io.reactivex.Observable

/**
 * getUnMatchLogPage is the only method here that is not a suspend function. It returns an Observable, so
 * the caller decides how the request runs. strategyType is inserted unescaped between "receipt/"
 * and "/mateProduct".
 */
interface UnMatchLogApi {
    @Headers("urlname:gree")
    @POST("{sales_path}receipt/{strategyType}/mateProduct")
    fun getUnMatchLogPage(
        @Path("sales_path", encoded = true)
        sales_path: String = ApiConfig.invoicingPath,
        @Path("strategyType", encoded = true)
        strategyType: String,
        @Body body: UmMatchLogRequestBody
    ): Observable<UnMatchPage>

    /**
     * Both log queries take an UmMatchLogRequestBody and return an UnMatchPage. getStoreList
     * defaults to the stored orgId and isEnable "2".
     */
    @Headers("urlname:gree")
    @POST("{sales_path}requisition/searchProductListRequisition")
    suspend fun getTransferUnMatchLogPage(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Body body: UmMatchLogRequestBody
    ): HttpData<UnMatchPage>?

    @Headers("urlname:gree")
    @GET("{sales_path}store/getStoreByOrgId")
    suspend fun getStoreList(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId") orgId: String=AppStorage.getOrgId(),
        @Query("isEnable") isEnable: String="2",
    ): HttpData<List<LightStore>>?
}
