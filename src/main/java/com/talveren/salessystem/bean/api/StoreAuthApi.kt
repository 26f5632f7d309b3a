/*
 * Declares Retrofit suspend calls for store authorization, all under the marketing mix web path
 * prefix. They fetch the image template and submit an authorization record. They also look up a
 * shop's parent organization name by orgId and load one record's detail by id. The submit and
 * parent-name calls return plain strings.
 */
package com.talveren.salessystem.bean.api

import com.talveren.salessystem.bean.store.auth.StoreAuthConfirmData
import com.talveren.salessystem.bean.store.auth.StoreAuthDetail
import com.talveren.salessystem.bean.store.auth.StoreAuthImageTemplateData
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Both query-taking calls accept a null id, in which case Retrofit omits that parameter rather
 * than sending it. The prefix is inserted unescaped at the front of each relative URL, with no
 * separator added.
 */
interface StoreAuthApi {
    /**
     * 门店授权图片模板
     */
    @Headers("urlname:gree")
    @GET("{sales_path}auth/getShopSamplePhoto")
    suspend fun getStoreAuthTemplate(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.marketingMixWebPath,
    ): HttpData<StoreAuthImageTemplateData>?

    /**
     * 提交店铺授权记录
     */
    @Headers("urlname:gree")
    @POST("{sales_path}auth/commitShopAuth")
    suspend fun confirmStoreAuth(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.marketingMixWebPath,
        @Body data: StoreAuthConfirmData?
    ): HttpData<String>?

    /**
     * 店铺上级组织名称
     */
    @Headers("urlname:gree")
    @GET("{sales_path}shop/getShopParentOrgName")
    suspend fun getShopParentOrgName(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.marketingMixWebPath,
        @Query("orgId") id: String?
    ): HttpData<String>?

    /**
     * 门店授权记录详情
     */
    @Headers("urlname:gree")
    @GET("{sales_path}shop/viewRecordsDetail")
    suspend fun getStoreAuthDetail(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.marketingMixWebPath,
        @Query("id") id: String?
    ): HttpData<StoreAuthDetail>?

}
