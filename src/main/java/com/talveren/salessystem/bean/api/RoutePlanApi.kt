/*
 * Declares Retrofit suspend calls for route planning, both under the invoicing path prefix. One
 * fetches an order's location as a string from an order code and a work-order number. The other
 * posts a request body and receives the order locations of a recommended route.
 */
package com.talveren.salessystem.bean.api

import com.talveren.salessystem.bean.OrderLocation
import com.talveren.salessystem.bean.RecommendedRouteRequestData
import com.evralio.library_base.http.model.HttpData
import com.evralio.library_base.http.retrofit.ApiConfig
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * The prefix goes into the relative URL unescaped and with no separator added, and Retrofit drops
 * a null code or orderNo from the query string instead of sending it empty.
 */
interface RoutePlanApi {

    /**
     * 获取订单对应位置
     * @param code 订单号
     * @param orderNo 工单号
     */

    @Headers("urlname:gree")
    @GET("{sales_path}route-planning/v1/getLocation")
    suspend fun getLocationByOrderCodeOrderNo(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Query("code") code: String?,
        @Query("orderNo") orderNo: String?,
    ): HttpData<String>?

    /**
     * 获取推荐路线
     * @param body 请求体包含订单号一个或多个
     */

    @Headers("urlname:gree")
    @POST("{sales_path}route-planning/v1/getRecommendedRoute")
    suspend fun getRecommendRouteByOrderCodes(
        @Path("sales_path", encoded = true) sales_path: String = ApiConfig.invoicingPath,
        @Body body: RecommendedRouteRequestData,
    ): HttpData<List<OrderLocation>>?

}
