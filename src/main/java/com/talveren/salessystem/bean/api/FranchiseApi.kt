/*
 * Groups Retrofit suspend lookups of user, shop, stock-rights and organisation data across three
 * ApiConfig prefixes: the upms path, the marketing-mix web path and the marketing path. Each
 * prefix is a defaulted, encoded path argument, so every call here can be made with no arguments.
 */
package com.talveren.salessystem.bean.api

import com.talveren.salessystem.bean.OrgInfo
import com.talveren.salessystem.bean.StoreInfoListBean
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import com.evralio.library_base.http.retrofit.UserInfoEntity
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Query

interface FranchiseApi {
    /**
     * Only this call carries the gree_upms urlname header, and it adds a clientId query parameter
     * that defaults to ApiConfig.clientId.
     */
    @GET("{upms}upms/v1/exposure/userInfo")
    @Headers("urlname:gree_upms")
    suspend fun getUserInfo(
        @Path(encoded = true, value = "upms") upms: String = ApiConfig.upmsPath,
        @Query("clientId") clientId: String = ApiConfig.clientId,
    ): HttpData<UserInfoEntity>

    /**
     * The response is unwrapped into the Bean type nested in HomeUserInfoApi rather than a type
     * from this package.
     */
    @GET("{marketWeb}getUserInfo")
    @Headers("urlname:gree")
    suspend fun getHomeUserInfo(
        @Path(encoded = true, value = "marketWeb") marketWeb: String = ApiConfig.marketingMixWebPath,
    ): HttpData<HomeUserInfoApi.Bean>

    /**
     * The response is a StoreInfoListBean.DataBean from the selectLongitudeAndLatitudeIsNull shop
     * endpoint on the marketing-mix web prefix.
     */
    @GET("{marketWeb}shop/selectLongitudeAndLatitudeIsNull")
    @Headers("urlname:gree")
    suspend fun getShopList(
        @Path(encoded = true, value = "marketWeb") marketWeb: String = ApiConfig.marketingMixWebPath,
    ): HttpData<StoreInfoListBean.DataBean>

    /**
     * The result arrives as a bare Long rather than a boolean, so callers must compare it against
     * whatever values the server uses.
     */
    @GET("{marketing_mix}v1/inventory/getIsEnableInventory")
    @Headers("urlname:gree")
    suspend fun getStockRights(
        @Path(encoded = true, value = "marketing_mix") marketing_mix: String = ApiConfig.marketingPath,
    ): HttpData<Long>

    @GET("{sales_path}v1/app/customer/shop-info")
    @Headers("urlname:gree")
    suspend fun getOrgInfo(
        @Path(encoded = true, value = "sales_path") sales_path: String = ApiConfig.marketingPath,
    ): HttpData<OrgInfo>
}
