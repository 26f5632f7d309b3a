/*
 * Declares one Retrofit suspend call that lists the stores of an organisation from the invoicing
 * service, defaulting to the organisation stored in AppStorage.
 */
package com.talveren.salessystem.bean.api

import app.kv.AppStorage
import com.talveren.salessystem.bean.LightStore
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface InventoryApi {

    /**
     * The orgId default is read from AppStorage on each call, so a caller that omits it gets the
     * current stored organisation.
     */
    @GET("{sales_path}store/getStoreByOrgId")
    @Headers("urlname:gree")
    suspend fun getStoreList(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.invoicingPath,
        @Query("orgId") orgId: String = AppStorage.getOrgId(),
    ): HttpData<List<LightStore>>
}
